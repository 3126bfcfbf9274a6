/*
 * Groups product-related data holders as nested classes under ProductModel, which holds no state
 * of its own, so each type is referenced as ProductModel.X and built without an outer instance.
 * DetailsWrapper joins one Detail with a list of ListItem and a ViewAllApplicationParameters, and
 * Detail in turn carries lists of Price and Attribute plus one PropertyTitle. Only
 * ViewAllApplicationParameters and Attributes implement Parcelable, through @Parcelize, and
 * Attributes sits inside ViewAllApplicationParameters, so both must stay Parcelable together. The
 * remaining types are plain data classes whose equals, hashCode, toString and copy come from their
 * constructor properties.
 */
package ir.zentevia.domain.product.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Acts only as a namespace; nested classes here are not inner, so they never capture a
 * ProductModel.
 */
class ProductModel {

    data class ItemLocked(
        val amount: Int,
        val purPayItemId: Long,
        val itemName: String,
        val lockTitle: String,
        val lockType: Int,
        val rowCnt: Int
    )

    data class BodyDetail(
        val userId: Long,
        val productId: Long,
        val purPayId: Long
    )

    /**
     * followingAuctionCount has a default but sits before a required parameter, so positional
     * construction must still pass it; only named arguments let it fall back to 0.
     */
    data class DetailsWrapper(
        var details: Detail,
        var listSimilar: List<ListItem>,
        var followingAuctionCount: Int = 0,
        var viewAllApplicationParameters: ViewAllApplicationParameters,
    ) {
        /**
         * Declared in the body, so listBreadCrumb is left out of equals, hashCode, toString and
         * copy; a copy() starts with an empty list and must have it set again.
         */
        var listBreadCrumb: List<BreadCrumb> = emptyList()
    }

    data class BreadCrumb(
        val id: Long,
        val code: Long,
        val title: String
    )

    /**
     * Several properties are var, and the generated hashCode reads them, so a Detail mutated after
     * being stored as a HashMap key or HashSet element will no longer be found there.
     */
    data class Detail(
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
        val image2Url: String,
        val image3Url: String,
        val image4Url: String,
        val image5Url: String,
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
        val numberOfView: Int,
        val followingCount: Int,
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
        val listAttribute: List<Attribute>,
        val mainImageUrl: String
    ) {
        // isDefault is mutable and each Price holds its own flag, so nothing in this type limits a
        // prices list to a single default.
        data class Price(
            val id: Long,
            val itemId: Long,
            val price: Int,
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
        )

        // All three fields are var, so a PropertyTitle shared between holders shows edits made
        // through any of them.
        data class PropertyTitle(
            var size: String,
            var color: String,
            var guaranty: String
        )
    }

    data class Attribute(
        val itemId: Long,
        val title: String,
        val value: String
    )

    /**
     * isFake is a nullable Boolean, so null is a third state apart from false and must be checked
     * before use as a condition.
     */
    data class ListItem(
        val auctionBidCount: Int,
        val auctionOrFixPriceId: Int,
        val catId: Long,
        val discountPercent: Int,
        val id: Long,
        var isAuction: Boolean,
        var isFreeShipping: Boolean,
        var isPaskerayeh: Boolean,
        val isSold: Boolean,
        val itemBigThumbUrl: String,
        val itemName: String,
        val itemType: Int,
        val oldPrice: Int,
        val price: Int,
        val remainSeconds: Long,
        val remainSecondsDiscount: Int,
        val remainTimeIsCritical: Boolean,
        val sellerId: Long,
        val showRemainTime: Boolean,
        val catName: String,
        val typeValue: Int,
        val condition: String,
        val isFake: Boolean?
    )

    data class BodyQuestion(
        var content: String,
        var auctionOrFixPriceId: Long
    )

    /**
     * The generated equals compares query by map contents, so two bodies with equal entries and
     * the same pageNumber are equal even if the maps are different instances.
     */
    data class BodyListSlider(
        val query: HashMap<String, String>,
        val pageNumber: Int
    )

    /**
     * Both ids default to 0, so BodyInventoryOfProduct() with no arguments carries zero for each
     * and callers usually set only one of them by name.
     */
    data class BodyInventoryOfProduct(
        val auctionOrFixPriceId: Long = 0,
        val purPayItemId: Long = 0
    )

    @Parcelize
    data class ViewAllApplicationParameters(
        var catCodes: MutableList<Long>?,
        var searchPhrase: String?,
        var includeDescription: String?,
        var sellerName: String?,
        var minPrice: String?,
        var maxPrice: String?,
        var isFreeShipping: String?,
        var hasDiscount: String?,
        var isCitizen: String?,
        var categoryType: Int?,
        var attributes: MutableList<Attributes>?,
        var itemConditions: MutableList<Int>?,
        var priceType: String?,
        var sort: String?,
        var isRelated: Boolean?
    ) : Parcelable

    /**
     * Must remain Parcelable for the attributes list of ViewAllApplicationParameters to be written
     * into a Parcel.
     */
    @Parcelize
    data class Attributes(var name: String, var value: ArrayList<Int>) : Parcelable

    data class BodyReportViolations(
        val itemId: Long,
        val title: String,
        val description: String,
        val username: String,
        val email: String
    )

    /**
     * Holds the same fields as ListItem except isFake, and all are val; being a distinct type, an
     * ItemListSlider never equals a ListItem and one can't be passed where the other is expected.
     */
    data class ItemListSlider(
        val auctionBidCount: Int,
        val auctionOrFixPriceId: Int,
        val catId: Long,
        val discountPercent: Int,
        val id: Long,
        val isAuction: Boolean,
        val isFreeShipping: Boolean,
        val isPaskerayeh: Boolean,
        val isSold: Boolean,
        val itemBigThumbUrl: String,
        val itemName: String,
        val itemType: Int,
        val oldPrice: Int,
        val price: Int,
        val remainSeconds: Long,
        val remainSecondsDiscount: Int,
        val remainTimeIsCritical: Boolean,
        val sellerId: Long,
        val showRemainTime: Boolean,
        val catName: String,
        val typeValue: Int,
        val condition: String,
    )

    /**
     * The id here is an Int, unlike the Long ids used by most other types in this file.
     */
    data class RelatedItems(
        val id: Int,
        val itemList: List<ListItem>,
        val viewAllApplicationParameters: ViewAllApplicationParameters
    )

    /**
     * Date and time come as two separate strings, so any ordering or comparison has to combine
     * them first.
     */
    data class Question(
        val description: String,
        val id: Long,
        val internalMessageTypeId: Int,
        val isRead: Boolean,
        val receiverProfilePic: String,
        val relatedAuctionOrFixPriceId: Long,
        val relatedItemId: Long,
        val senderAvatar: String,
        val senderUid: Long,
        val senderUsername: String,
        val date: String,
        val time: String,
        val visibleToAll: Boolean
    )

}
