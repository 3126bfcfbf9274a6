/*
 * Carries one product's details for the details screen as a data class with derived members, two
 * nested Parcelable types for price variants and property labels, and post-type constants. Most
 * fields are read-only, while the var fields (follow, favourite, seller lock, remaining seconds,
 * bid price, dates) can be changed in place after the object is built. The images and
 * completeLinkItem members are derived from the constructor fields.
 */
package ir.zentevia.presentation.product.details.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Only constructor parameters take part in the generated equals, hashCode, toString and copy, so
 * completeLinkItem and typeValue are left out, and copy() resets typeValue to 0. The outer class
 * is not Parcelable, though its nested types are.
 */
data class ProductDetailsEntity(
    val id: Long,
    val checkItemInManage: Boolean,
    val allowBestOffer: Boolean,
    val alopaykprice: Int,
    val bidCount: Int,
    val auctionOrFixPriceId: Long,
    val buyNowPrice: Int,
    val catCode: Long,
    val catId: Long,
    val discountPercent: Int,
    val fileFormat: String,
    val fileName: String,
    val fixPrice: Int,
    val hasRequestForPay: Boolean,
    val hasWinner: Boolean,
    val image2: String,
    val image3: String,
    val image4: String,
    val image5: String,
    val isAllowedToPayBuyRequest: Boolean,
    val isAuction: Boolean,
    val isAvailable: Boolean,
    val isBuyItNowAuctionSold: Boolean,
    val isFreeShipping: Boolean,
    val isLock: Boolean,
    val isPaskerayeh: Boolean,
    val isPayableAuctionBuyNowPrice: Boolean,
    var isSellerLock: Boolean,
    val isSellerSellLock: Boolean,
    val isSold: Boolean,
    val isStarted: Boolean,
    val isWinnerAllowToPay: Boolean,
    var isFollowedByUser: Boolean,
    val itemBigThumbUrl: String,
    val condition: String,
    val shortDesc: String,
    val itemLink: String,
    val itemName: String,
    val itemType: Int,
    val mainImage: String,
    val maxBidPrice: Int,
    val numberOfRemain: Int,
    val followingCount: Int,
    val numberOfView: Int,
    val oldPrice: Int,
    val postPrice: Int,
    val price: Int,
    val privateItemUserId: Long,
    val privateItemUsername: String,
    val purPayItemId: Long,
    val remainSecondForPayAuction: Long,
    var remainSeconds: Long,
    val discountRemainTime: Long,
    val remainTimeIsCritical: Boolean,
    val reservePrice: Int,
    val sellerCity: String,
    val sellerId: Long,
    var sellerVacationEndDate: String,
    var shippingPostSeller: String,
    val visitorActiveMobile: Boolean,
    var userBidPrice: Int,
    val visitorCity: String,
    val winnerUserId: Long,
    val sellerPayRequestPrice: Int,
    var isReserveConfirm: Boolean,
    var auctionStartPrice: Int,
    var reListCount: Int,
    var persianSoldDate: String,
    var endDatePersian: String,
    val sellerUsername: String,
    val amazingRemainTime: Long,
    val postType: Int,
    val freePostForCitizen: Boolean,
    val purchaserId: Long,
    val prices: List<Price>,
    val isFake: Boolean?,
    val propertiesTitle: PropertyTitle,
    val categoryName: String,
    var isFavorite: Boolean = false,
    var followingAuctionCount: Int = 0,
    val partnerClassName: String,
    val description: String,
    val isPartner: Boolean,
    val listAttribute:List<ProductDetailAttributeEntity>
) {

    // A new list is built on each read, and mainImage is always first even when it is empty. Each
    // later slot is added only if it is non-empty, keeping order: with image2 "a", image3 "",
    // image4 "b" and image5 "", the result is [mainImage, "a", "b"].
    val images: List<String>
        get() {
            val images = mutableListOf<String>()
            images.add(mainImage)

            if (image2.isNotEmpty()) {
                images.add(image2)
            }

            if (image3.isNotEmpty()) {
                images.add(image3)
            }

            if (image4.isNotEmpty()) {
                images.add(image4)
            }

            if (image5.isNotEmpty()) {
                images.add(image5)
            }
            return images
        }

    val completeLinkItem: String = "www.marketplace.example" + itemLink

    // Read only by the HMS favourite button; the details response carries no type value, so it is 0
    // (no favourite call) until one is set.
    var typeValue: Int = 0

    // One purchasable variant of the item, identified by its colour, guaranty and size ids. Only
    // price and isDefault can be changed after creation.
    @Parcelize
    data class Price(
        val id: Long,
        val itemId: Long,
        var price: Int,
        val oldPrice: Int,
        val count: Int,
        var isDefault: Boolean,
        val colorTitle: String,
        val colorCode: String,
        val colorId: Long,
        val guarantyTitle: String,
        val guarantyId: Long,
        val sizeTitle: String,
        val sizeId: Long
    ) : Parcelable

    // Labels for the size, colour and guaranty properties, all mutable.
    @Parcelize
    data class PropertyTitle(
        var size: String,
        var color: String,
        var guaranty: String
    ) : Parcelable

    companion object {

        /**
         * Values compared against postType; any other number matches none of these three.
         */
        const val POST_TYPE_PAY_BY_PURCHASER = 1
        const val POST_TYPE_FREE = 2
        const val POST_TYPE_PAKERAYE = 3

    }
}
