/*
 * Holds the state for one product-detail row of the ACTION kind. Every field has a default, so
 * callers build it empty and then set its flags, description, attributes and breadcrumb.
 */
package ir.zentevia.presentation.product.details.entity

import ir.zentevia.domain.product.entity.ProductModel

class ProductDetailActionEntity : ProductDetailBaseEntity() {
    /**
     * Fixed to ACTION, so this row's kind can be read from type alone.
     */
    override var type: Int = ProductDetailBaseEntity.ACTION

    var buyNowPrice: Int = -100

    var showSeeMore: Boolean = false
    var checkItemInManage: Boolean = false
    var showBuyButton: Boolean = false
    var showRequestForPay: Boolean = false
    var showTrackOrder: Boolean = false
    var isPartner: Boolean = false

    var description: String = ""

    var listAttribute: List<ProductDetailAttributeEntity> = listOf()

    var partnerClassName: String = ""

    var breadCrumb: List<ProductModel.BreadCrumb> = listOf()

    /*Auction Feature*/
    var allowBestOffer = false
    var bidCount: Int = 0
}
