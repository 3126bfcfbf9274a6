package ir.zentevia.presentation.product.resell.entity

import ir.zentevia.domain.product.entity.ProductSellerModel

/**
 * Holds the items whose resell submit did not succeed; starts empty, so reading it before a result
 * is set yields no items.
 */
class SubmitEntityWrapper {
    var unsuccessfulItems : List<ProductSellerModel.BodySubmitResellItem> = ArrayList()

    /**
     * The submitted lines whose item ids the server lists as unsuccessful.
     */
    constructor(body: ProductSellerModel.BodySubmitResell, result: ProductSellerModel.ItemSubmitResell?) {
        unsuccessfulItems = body.items.filter { result?.unsuccessfulItems.orEmpty().contains(it.itemId) }
    }
}
