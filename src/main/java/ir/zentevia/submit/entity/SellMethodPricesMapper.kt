/*
 * Converts a domain sell-method price into a SellMethodPricesEntity, copying all nine fields
 * positionally. DraftEntityMapper applies it to each price of a draft.
 */
package ir.zentevia.submit.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.submitProduct.entity.SubmitProductModel

class SellMethodPricesMapper: Mapper<SubmitProductModel.SellMethodPrices, SellMethodPricesEntity> {

    override fun map(obj: SubmitProductModel.SellMethodPrices): SellMethodPricesEntity {
        return obj.run {
            SellMethodPricesEntity(colorCode, colorTitle, countOfItem, guarantyTitle, id, idItem, price, setDefault, sizeTitle)
        }
    }
}
