/*
 * Converts one domain sell-method property item into a SellMethodPropertiesEntity.Item, copying
 * its id and title in constructor order.
 */
package ir.zentevia.submit.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.submitProduct.entity.SubmitProductModel

class SellMethodItemMapper: Mapper<SubmitProductModel.SellMethodProperties.Item, SellMethodPropertiesEntity.Item> {

    override fun map(obj: SubmitProductModel.SellMethodProperties.Item): SellMethodPropertiesEntity.Item {
        return obj.run {
            SellMethodPropertiesEntity.Item(id,title)
        }
    }
}
