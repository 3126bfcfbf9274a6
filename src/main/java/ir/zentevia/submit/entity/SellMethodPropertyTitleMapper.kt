/*
 * Copies the domain headings into the entity's PropertyTitle, returning null rather than throwing
 * when there is no input.
 */
package ir.zentevia.submit.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.submitProduct.entity.SubmitProductModel

class SellMethodPropertyTitleMapper :
    Mapper<SubmitProductModel.SellMethodProperties.PropertyTitle?, SellMethodPropertiesEntity.PropertyTitle?> {
    override fun map(obj: SubmitProductModel.SellMethodProperties.PropertyTitle?): SellMethodPropertiesEntity.PropertyTitle? {
        // A null obj makes obj!! throw NullPointerException, which the catch below turns into a
        // null result.
        return try {
            SellMethodPropertiesEntity.PropertyTitle(
                size = obj!!.size,
                color = obj.color,
                guaranty = obj.guaranty
            )
        } catch (e: Exception) {
            null
        }
    }
}
