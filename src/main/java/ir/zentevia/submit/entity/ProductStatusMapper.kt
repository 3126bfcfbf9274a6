/*
 * Converts a domain product status into a ProductStatusEntity, copying status, title and flag in
 * constructor order.
 */
package ir.zentevia.submit.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.submitProduct.entity.SubmitProductModel

class ProductStatusMapper: Mapper<SubmitProductModel.ProductStatus, ProductStatusEntity> {

    override fun map(obj: SubmitProductModel.ProductStatus): ProductStatusEntity {
        return obj.run {
            ProductStatusEntity(status, title,flag)
        }
    }
}
