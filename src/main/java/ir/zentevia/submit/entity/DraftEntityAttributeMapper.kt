/*
 * Copies a domain draft attribute into a DraftEntity.Attribute field by field. DraftEntityMapper
 * calls it once for every attribute of a draft.
 */
package ir.zentevia.submit.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.submitProduct.entity.SubmitProductModel

class DraftEntityAttributeMapper: Mapper<SubmitProductModel.Draft.Attribute, DraftEntity.Attribute> {

    override fun map(obj: SubmitProductModel.Draft.Attribute): DraftEntity.Attribute {
        return DraftEntity.Attribute(
            obj.attributeId,obj.attributeValueId,obj.attributeTitle,obj.attributeValueTitle,obj.isMandatory
        )
    }
}
