/*
 * Holds plain data types for discount features: a listed item with price, seller and countdown
 * fields, a body that accepts or rejects a discount request and can carry cart details, and a body
 * that asks for a discount. None of them hold logic or shared state.
 */
package ir.zentevia.domain.discount.entity

class DiscountModel {
    /**
     * Only itemName, price, isAccepted and sellerPrice are var, so only these can change in place
     * after the item is built.
     */
    data class Item(
        val acceptedDate: String,
        val auctionBidCount: Int,
        val auctionOrFixPriceId: Long,
        val catId: Long,
        val categoryCode: Int,
        val categoryName: String,
        val discountPercent: Int,
        val lowerPriceOfferId: Long,
        val idStore: Int,
        var isAccepted: Int,
        val isAuction: Boolean,
        val isSold: Boolean,
        val itemLink: String,
        val itemSmallThumbUrl: String,
        val itemType: Int,
        val lowerPrice: Int,
        val mainImage: String,
        val numberOfWant: Int,
        val oldPrice: Int,
        val remainSecondAmazing: Int,
        val remainSeconds: Int,
        val remainSecondsDiscount: Int,
        val remainTimeIsCritical: Boolean,
        val remainTimeLowerPrice: String,
        val remainTimeLowerPriceTitle: String,
        val remainTimeSecondLowerPrice: Int,
        val sellerId: Long,
        val sellerUsername: String,
        val id: Long,
        var itemName: String,
        var price: Int,
        val itemBigThumbUrl: String,
        val hasSellerRequest: Boolean,
        var sellerPrice: Int,
    )

    /**
     * The cart fields default to 0 or an empty string, so a body built from just the three
     * discount fields carries zero cart values until they are set.
     */
    data class BodyItemToCart(
        val discountRequestId: Long,
        val isAccept: Boolean,
        val price: Int,
        //ForCart
        var productId: Long = 0,
        var catId: Long = 0,
        var productPrice: Int = 0,
        var productName: String = "",
        var quantity: Int = 0,
        var position: Int = 0,
    )
    /**
     * Every field is required, with no defaults.
     */
    data class BodyRequestForDiscount(
        val amount: Int,
        val price: Int,
        val count: Int,
        val auctionOrFixPriceId: Long,
        val desc: String,
    )
}
