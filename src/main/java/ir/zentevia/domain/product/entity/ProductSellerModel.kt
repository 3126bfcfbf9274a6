/*
 * Holds the seller-side product shapes: response records for a listed item (summary, readiness,
 * permissions, attribute groups, seller info) and for the resell, paid and waiting-to-pay lists,
 * plus the request bodies for paging, updating, removing and reselling. Every response field has a
 * default, so a no-argument constructor gives an empty record, and fetchedTime and initTime take
 * the clock reading at construction. ItemSeller, ItemReady and WaitToPay implement both
 * IMyEsamProductModel and ICopyable, so they can share lists and be duplicated through doCopy.
 * ItemPaidDetails implements IMyEsamProductModel only. ItemReady and ItemPaidDetails are
 * @Parcelize, so they can travel in a Bundle.
 */
package ir.zentevia.domain.product.entity

import android.os.Parcelable
import ir.zentevia.core.base.ICopyable
import ir.zentevia.core.constants.ITEM_TYPE_VIRTUAL
import ir.zentevia.core.model.IMyEsamProductModel
import ir.zentevia.domain.user.entity.UserModel
import kotlinx.android.parcel.Parcelize

/**
 * The seller-side product models (written from ProductSellerEntity's mappers, the data layer's
 * toData() mappers and the screens that build the request bodies). Every response field has a
 * default, so ProductSellerModel.X() is the empty item the mappers fall back to.
 */
data class ProductSellerModel(
    val isAboutToExpire: Boolean = false,
    val itemSeller: ItemSeller = ItemSeller(),
    val permissions: Permissions = Permissions(),
    val itemReady: ItemReady = ItemReady(),
    val productAttributeGroups: List<AttributeGroups> = emptyList(),
    val sellerInfo: SellerInfo = SellerInfo()
) {
    /**
     * A paging request narrowed by a filter string. Like every Body class here, it has no
     * defaults, so each field must be given when it is built.
     */
    data class BodyPagingWithFilter(
        val pageNumber: Int,
        val filter: String
    )

    /**
     * Asks for one page of a named seller's items, by username rather than by numeric id.
     */
    data class BodySellerItem(
        val sellerUsername: String,
        val pageNumber: Int
    )

    /**
     * Unlike the other bodies, every field is var, so a screen can build one instance and adjust
     * prices, count and flags before sending it. Most names mirror ItemReady's editable fields,
     * while count stands where ItemReady has numberOfRemain.
     */
    data class BodyUpdate(
        var itemId: Long,
        var price: Int,
        var buyNowPrice: Int,
        var allowBestOffer: Boolean,
        var isAvailable: Boolean,
        var count: Int,
        var discountPercent: Int,
        var discountDuration: Int,
        var postPaymentType: Int,
        var reservePrice: Int
    )

    /**
     * Removes several items in one request, identified by id.
     */
    data class BodyRemoveItem(val ids: List<Long>)

    /**
     * Wraps resell entries in a list so several items can go in one request.
     */
    data class BodyResell(val items: List<BodyResellItem>)

    /**
     * Each entry needs both the item id and the paid-item id.
     */
    data class BodyResellItem(
        val itemId: Long,
        val purPayItemId: Long
    )

    /**
     * The submit step repeats the resell pair and adds the item name for each entry.
     */
    data class BodySubmitResell(val items: List<BodySubmitResellItem>)

    data class BodySubmitResellItem(
        val itemId: Long,
        val purPayItemId: Long,
        val itemName: String
    )

    /**
     * Sends the attribute choices for one resell entry, keyed by the same item and paid-item pair.
     */
    data class BodySubmitResellDetails(
        val itemId: Long,
        val purPayItemId: Long,
        val values: List<Value>
    ) {
        /**
         * Each choice pairs an attribute with one of its value ids. The names line up with
         * FilterInputDetailsResell's attributeId and id fields.
         */
        data class Value(
            val attributeId: Long,
            val attributeValueId: Long
        )
    }

    /**
     * Holds the updates for several relisted entries in one request.
     */
    data class BodyUpdateResell(val items: List<BodyUpdateResellItem>)

    /**
     * Identified by the relist id, not the item id. Only reservePrice is var, so the reserve can
     * be changed after the entry is built while type and price stay fixed.
     */
    data class BodyUpdateResellItem(
        val reListId: Long,
        val type: String,
        val price: Int,
        var reservePrice: Int
    )

    /** The resell list together with the seller's account balance. */
    data class ItemResellWrapper(
        val amount: UserModel.ItemBalance,
        val items: List<ItemResell>
    )

    /**
     * Reports the outcome of a resell submit as two id lists. Both default to empty, so an empty
     * response reads as nothing succeeded and nothing failed.
     */
    data class ItemSubmitResell(
        val successfulItems: List<Long> = emptyList(),
        val unsuccessfulItems: List<Long> = emptyList()
    )

    /**
     * One resell candidate. It keeps the old price, the current price and the proposed relist and
     * reserve values as separate Ints, each with its own VAT field. Its second counters are Int,
     * while ItemSeller and ItemReady keep remainSeconds as Long.
     */
    data class ItemResell(
        val auctionBidCount: Int = 0,
        val auctionOrFixPriceChange: String = "",
        val auctionOrFixpriceId: Int = 0,
        val catId: Long = 0L,
        val currentPrice: Int = 0,
        val discountPercent: Int = 0,
        val purPayItemId: Long = 0L,
        val reLisId: Long = 0L,
        val isAuction: Boolean = false,
        val isDamagedAuction: Boolean = false,
        val isSold: Boolean = false,
        val itemLink: String = "",
        val itemSmallThumbUrl: String = "",
        val itemType: Int = 0,
        val mainImage: String = "",
        val newRelistPriceChange: Int = 0,
        val newReservePriceChange: Int = 0,
        val oldPrice: Int = 0,
        val oldReservePrice: Int = 0,
        val relistCount: Int = 0,
        val relistPrice: Int = 0,
        val newReserveVat: Int = 0,
        val newRelistVat: Int = 0,
        val remainSecondAmazing: Int = 0,
        val remainSeconds: Int = 0,
        val remainSecondsDiscount: Int = 0,
        val remainTimeIsCritical: Boolean = false,
        val reservePrice: Int = 0,
        val sellerId: Int = 0,
        val startPriceIfa: Int = 0,
        val startPriceIfaChange: Int = 0,
        val id: Long = 0L,
        val itemName: String = "",
        val price: Int = 0,
        val itemBigThumbUrl: String = ""
    )

    /**
     * A minimal item record that still carries itemId and purPayItemId, the pair BodyResellItem
     * needs.
     */
    data class WithoutDetails(
        val id: Long = 0L,
        val price: Int = 0,
        val itemName: String = "",
        val itemBigThumbUrl: String = "",
        val sellerId: Long = 0L,
        val itemId: Long = 0L,
        val purPayItemId: Long = 0L,
        val itemCategoryId: Long = 0L,
        val image: String = ""
    )

    /**
     * One attribute to fill in for a resell. isMandatory marks attributes that must be given a
     * value, and values lists the options to pick from.
     */
    data class InputDetailsResell(
        val id: Long = 0L,
        val attributeTitle: String = "",
        val name: String = "",
        val isMandatory: Boolean = false,
        val values: List<FilterInputDetailsResell> = emptyList()
    )

    /**
     * One option of an attribute. attributeId points back to its InputDetailsResell id.
     */
    data class FilterInputDetailsResell(
        val attributeId: Long = 0L,
        val title: String = "",
        val id: Long = 0L
    )

    /**
     * initTime is taken from the clock when the object is constructed. Because data-class copy
     * reuses the current value, a copy keeps the original initTime instead of taking a new
     * reading.
     */
    data class ItemPaid(
        val id: Long = 0L,
        val purchaserId: Long = 0L,
        val purPayItemId: Long = 0L,
        val payDate: String = "",
        val purchaserUsername: String = "",
        val remainSeconds: Long = 0L,
        val saleOrderId: Long = 0L,
        val notSent: Int = 0,
        val totalPrice: Int = 0,
        val sent: Int = 0,
        val postTime: String = "",
        val initTime: Long = System.currentTimeMillis()
    )

    /**
     * A seller's listed item. It fulfils IMyEsamProductModel through the overridden id, thumbnail,
     * name, price, fetchedTime and isSelected. itemName, price, noteId and isSelected are var, so
     * they can change in place.
     */
    data class ItemSeller(
        val auctionBidCount: Int = 0,
        val auctionOrFixPrice: String = "",
        val categoryCode: Int = 0,
        val city: String = "",
        val discountPercent: Int = 0,
        val feedbackPositive: Double = 0.0,
        val feedbackScoreTotal: Int = 0,
        override val id: Long = 0L,
        val idItem: Int = 0,
        val isAuction: Boolean = false,
        val isFreeShipping: Boolean = false,
        val isPaskerayeh: Boolean = false,
        override val itemBigThumbUrl: String = "",
        val itemLink: String = "",
        override var itemName: String = "",
        val itemSmallThumbUrl: String = "",
        val itemType: Int = 0,
        val itemTypeCode: Int = 0,
        val mainImage: String = "",
        val oldPrice: Int = 0,
        val postPaymentTypeTitle: String = "",
        val postPaymentType: Int = 0,
        override var price: Int = 0,
        val remainSeconds: Long = 0L,
        val sellerId: Int = 0,
        val sellerUsername: String = "",
        val typeValue: Int = 0,
        val auctionOrFixPriceId: Long = 0L,
        val bidNumber: Int = 0,
        val catId: Int = 0,
        val date: String = "",
        val purPayItemId: Long = 0L,
        val isSold: Boolean = false,
        var noteId: Long = 0L,
        val numberOfView: Int = 0,
        val purchaser: String = "",
        val remainSecondAmazing: Int = 0,
        val remainSecondsDiscount: Int = 0,
        val remainTimeIsCritical: Boolean = false,
        val sellerFbScore: Int = 0,
        val soldPrice: Int = 0,
        val time: String = "",
        val endDateAll: String = "",
        val lastBid: Int = 0,
        val lock: Boolean = false,
        val reservePrice: Int = 0,
        val ssrefund: String = "",
        val startPriceIfa: Int = 0,
        val startTimeIntAll: String = "",
        val winnerUsername: String = "",
        val condition: String = "",
        override val fetchedTime: Long = System.currentTimeMillis(),
        override var isSelected: Boolean = false
    ) : IMyEsamProductModel, ICopyable<ItemSeller> {
        // Only unlocked items can be selected: lock = true gives false, whatever isSelected holds.
        override val isSelectable: Boolean get() = !lock
        // Uses the data-class copy, which is shallow and passes every current value through. For
        // example, fetchedTime and isSelected come across unchanged.
        override fun doCopy(): ItemSeller = copy()
    }

    /**
     * One attribute group. productAttributes refer back to it through attributeGroupId, and
     * parentId links it to an enclosing group.
     */
    data class AttributeGroups(
        val id: Int = 0,
        val name: String = "",
        val parentId: Int = 0,
        val productAttributes: List<ProductAttributes> = emptyList()
    )

    /**
     * Every flag defaults to false, so a missing or empty permissions object grants no edits.
     */
    data class Permissions(
        val canChangeBestOfferAllow: Boolean = false,
        val canChangeBuyNowPrice: Boolean = false,
        val canChangeDiscountPercent: Boolean = false,
        val canChangeReservePrice: Boolean = false,
        val canChangeStartPrice: Boolean = false,
        val canChangeDescription: Boolean = false,
        val canChangeLiveAuctionStartTime: Boolean = false,
        val canChangeP2pQuantity: Boolean = false,
        val canChangeInternalPost: Boolean = false,
        val canChangeAmazingRemain: Boolean = false,
        val canChangeAmazingRemainTime: Boolean = false,
        val canChangeEndDate: Boolean = false,
        val canChangePrepostPrice: Boolean = false,
        val canEditImages: Boolean = false,
        val canEditDiscount: Boolean = false,
        val canEnableForLiveActivationGoals: Boolean = false,
        val canSellByPeerToPeerSalesMethod: Boolean = false,
        val canEditPrice: Boolean = false,
        val canUpdateTitle: Boolean = false,
        val canOverrideAmazingPriceResolution: Boolean = false,
        val canOverrideFixPriceResolution: Boolean = false
    )

    /**
     * One attribute of the product. value is a String whatever kind of attribute it is.
     */
    data class ProductAttributes(
        val id: Long = 0L,
        val index: Int = 0,
        val name: String = "",
        val attributeGroupId: Int = 0,
        val value: String = ""
    )

    /**
     * avatarId holds an Avatar wrapper, not a number; the number is in avatarId.id.
     */
    data class SellerInfo(
        val avatarId: Avatar = Avatar(),
        val isFreeShipping: Boolean = false,
        val isOnline: Boolean = false,
        val rate: Double = 0.0,
        val sellerId: Int = 0,
        val sellerName: String = "",
        val isShahrvand: Boolean = false
    )

    data class Avatar(
        val id: Int = 0
    )

    @Parcelize
    data class ItemReady(
        var allowBestOffer: Boolean = false,
        val auctionBidCount: Int = 0,
        val auctionOrFixPriceId: Long = 0L,
        var buyNowPrice: Int = 0,
        val catId: Int = 0,
        var discountPercent: Int = 0,
        val externalPostPrice: Int = 0,
        val hasBid: Boolean = false,
        val imageQualityType: Int = 0,
        val internalPostPrice: Int = 0,
        val isAuction: Boolean = false,
        var isAvailable: Boolean = false,
        val isEditable: Boolean = false,
        val isPrivate: Boolean = false,
        val isSold: Boolean = false,
        val isStarted: Boolean = false,
        val itemLink: String = "",
        val itemSmallThumbUrl: String = "",
        val itemType: Int = 0,
        val lock: Boolean = false,
        val lockReason: String = "",
        val mainImage: String = "",
        var noteId: Long = 0L,
        var numberOfRemain: Int = 0,
        val numberOfView: Int = 0,
        var oldPrice: Int = 0,
        val passkerayeh: Boolean = false,
        val purchaserName: String = "",
        val purchaserUid: Int = 0,
        val remainSecondsAmazing: Int = 0,
        val remainSeconds: Long = 0L,
        val remainSecondsDiscount: Int = 0,
        val remainTimeIsCritical: Boolean = false,
        val sellerId: Int = 0,
        val startPrice: Int = 0,
        var reservePrice: Int = 0,
        var postPaymentType: Int = 0,
        val weight: String = "",
        val isConfirmedByAdmin: Boolean = false,
        val itemId: Long = 0L,
        override var itemName: String = "",
        override var price: Int = 0,
        val itemThumbUrl: String = "",
        val timeToBeginAuction: Long = 0L,
        val allowLockCheckRequest: Boolean = false,
        override val fetchedTime: Long = System.currentTimeMillis(),
        override var isSelected: Boolean = false
    ) : IMyEsamProductModel, ICopyable<ItemReady>, Parcelable {
        // The interface id comes from itemId, since ItemReady has no id field of its own.
        override val id: Long get() = itemId
        // The big thumbnail required by the interface is itemThumbUrl. itemSmallThumbUrl is kept
        // separately.
        override val itemBigThumbUrl: String get() = itemThumbUrl
        // Returns the same value as timeToBeginAuction, under a seconds name.
        val secondsToBeginAuction: Long get() = timeToBeginAuction
        // Returns remainSecondsAmazing under the spelling the sibling classes use for this field.
        val remainSecondAmazing: Int get() = remainSecondsAmazing
        // True only when itemType equals ITEM_TYPE_VIRTUAL.
        val isVirtual: Boolean get() = itemType == ITEM_TYPE_VIRTUAL
        // A shallow data-class copy, so var fields such as price and reservePrice keep their
        // current values.
        override fun doCopy(): ItemReady = copy()
    }

    /**
     * Both fields are nullable and default to null, unlike the String fields elsewhere, which
     * default to "".
     */
    data class MessageData(
        val message: String? = null,
        val title: String? = null
    )

    /**
     * categoryId is a nullable Int next to a non-null catId. remainSecondsForPay, hasBuyerRequest
     * and noteId are var, so they can be changed in place, and doCopy carries whatever values they
     * hold.
     */
    data class WaitToPay(
        val auctionBidCount: Int = 0,
        val auctionOrFixPriceId: Long = 0L,
        val bidNumber: Int = 0,
        val categoryId: Int? = null,
        val discountPercent: Int = 0,
        val endDate: String = "",
        var hasBuyerRequest: Int = 0,
        val isAccepted: Boolean = false,
        val isAuction: Boolean = false,
        val isSold: Boolean = false,
        val itemLink: String = "",
        val itemSmallThumbUrl: String = "",
        val itemType: Int = 0,
        val mainImage: String = "",
        var noteId: Long = 0L,
        val oldPrice: Int = 0,
        val categoryName: String = "",
        val isWaitToCheckOrAccept: Boolean = false,
        val internalPostPrice: Int = 0,
        val catId: Int = 0,
        val remainForPay: String = "",
        val remainSecondAmazing: Int = 0,
        val remainSeconds: Int = 0,
        val remainSecondsDiscount: Int = 0,
        var remainSecondsForPay: Long = 0L,
        val remainTimeIsCritical: Boolean = false,
        val sellerId: Int = 0,
        val startTimeInt: Int = 0,
        val type: String = "",
        val winnerUsername: String = "",
        val winnerFullUsername: String = "",
        override val id: Long = 0L,
        override var itemName: String = "",
        override var price: Int = 0,
        override val itemBigThumbUrl: String = "",
        override val fetchedTime: Long = System.currentTimeMillis(),
        override var isSelected: Boolean = false
    ) : IMyEsamProductModel, ICopyable<WaitToPay> {
        // A shallow data-class copy that keeps fetchedTime and isSelected as they are.
        override fun doCopy(): WaitToPay = copy()
    }

    /**
     * A product as seen on its own page. Here price and oldPrice are Strings and id is an Int,
     * unlike the Int prices and Long ids of the list models.
     */
    data class SingleProduct(
        val id: Int = 0,
        val auctionCurrentPrice: Int = 0,
        val auctionOrFixPriceId: Int = 0,
        val autionBidCount: Int = 0,
        val avatar: String = "",
        val basketCount: Int = 0,
        val booksCountBySubCat: Int = 0,
        val bookType: Int = 0,
        val bookTypeName: String = "",
        val canChatWithSeller: Boolean = false,
        val catId: Int = 0,
        val discountPercent: Int = 0,
        val discountTitle: String = "",
        val docCount: Int = 0,
        val endDate: String = "",
        val favCount: Int = 0,
        val fullStars: Int = 0,
        val galleryImageList: List<Gallery> = emptyList(),
        val isAuction: Boolean = false,
        val isSellerOnline: Boolean = false,
        val isSoldOut: Boolean = false,
        val catSoldout: Boolean = false,
        val itemAavailableCount: Int = 0,
        val itemBookN: String = "",
        val itemGotShop: Boolean = false,
        val itemPercentDiscount: Int = 0,
        val isSavedInUserGallery: Boolean = false,
        val itemDefSize: String = "",
        val itemBigTnumbUrl: String = "",
        val itemLink: String = "",
        val itemName: String = "",
        val itemSmallThumbUrl: String = "",
        val itemType: Int = 0,
        val lovedByUser: Boolean = false,
        val mainImage: String = "",
        val nameOfAdmin: String = "",
        val nameOfStore: String = "",
        val noReviewNotes: Boolean = false,
        val oldPrice: String = "",
        val isService: Boolean = false,
        val price: String = "",
        val ratingPoint: Float = 0f,
        val reviewcount: Int = 0,
        val sellerAVgDeliveryTimeInSecond: Int = 0,
        val sellerAVgDeliveryTimeTitle: String = "",
        val sellerFavcount: Int = 0,
        val sellerId: Int = 0,
        val sellerNear: String = "",
        val sellerNoReviewCount: Int = 0,
        val ratingPointOfSeller: Float = 0f,
        val sellerStorCAt: String = "",
        val sellerUnReadNotes: Int = 0,
        val sellerUsername: String = "",
        val shippingInCityPrice: Int = 0,
        val shippingInCityTip: String = "",
        val shippingInCountryPrice: Int = 0,
        val shippingInCountryTip: String = "",
        val shippingInStatePrice: Int = 0,
        val shippingInStateTip: String = "",
        val simCardId: Int = 0,
        val soldCount: Int = 0,
        val startTimeInt: Int = 0,
        val totalSoldCount: Int = 0,
        val useFixPriceForCheckOut: Boolean = false,
        val youAreOwner: Boolean = false,
        val isWebSiteOwner: Boolean = false,
        val isSoldOutOfAuctionFixPrice: Boolean = false,
        val noShowInGallery: Boolean = false
    )

    /**
     * One gallery entry, which is an image or a video. isVideo selects the video fields.
     */
    data class Gallery(
        val src: String = "",
        val urlName: String = "",
        val isVideo: Boolean = false,
        val videoLink: String = "",
        val videoThumbUrl: String = "",
        val youTubeVideo: String = "",
        val youTubeVideoThumb: String = ""
    )

    /**
     * Has many of WaitToPay's fields, but all are val and several counters and ids are Int. It
     * implements neither interface, so it cannot go into lists of IMyEsamProductModel.
     */
    data class SellerProductInfo(
        val auctionBidCount: Int = 0,
        val auctionOrFixPriceId: Long = 0L,
        val bidNumber: Int = 0,
        val catId: Int = 0,
        val discountPercent: Int = 0,
        val endDate: String = "",
        val hasBuyerRequest: Int = 0,
        val isAccepted: Boolean = false,
        val isAuction: Boolean = false,
        val isSold: Boolean = false,
        val itemLink: String = "",
        val itemSmallThumbUrl: String = "",
        val itemType: Int = 0,
        val mainImage: String = "",
        val noteId: Int = 0,
        val oldPrice: Int = 0,
        val remainForPay: String = "",
        val remainSecondAmazing: Int = 0,
        val remainSeconds: Int = 0,
        val remainSecondsDiscount: Int = 0,
        val remainSecondsForPay: Int = 0,
        val remainTimeIsCritical: Boolean = false,
        val sellerId: Int = 0,
        val startTimeInt: Int = 0,
        val type: String = "",
        val winnerUsername: String = "",
        val winnerFullUsername: String = ""
    )

    /**
     * Parcelable like ItemReady but not ICopyable, so it has no doCopy.
     */
    @Parcelize
    data class ItemPaidDetails(
        val auctionBidCount: Int = 0,
        val auctionOrFixPriceId: Long = 0L,
        val catId: Int = 0,
        val date: String = "",
        var delayedDays: Int = 0,
        val discountPercent: Int = 0,
        val purchaserId: Long = 0L,
        val purPayItemId: Long = 0L,
        val isAuction: Boolean = false,
        val isDelayedAccepted: Boolean = false,
        val isSold: Boolean = false,
        val itemLink: String = "",
        val itemSmallThumbUrl: String = "",
        val itemType: Int = 0,
        val mainImage: String = "",
        val noOfWantIfFp: Int = 0,
        var noteId: Long = 0L,
        val numberOfView: Int = 0,
        val oldPrice: Int = 0,
        val postPrice: Int = 0,
        val postReceipt: String = "",
        val postRemainTimeSecond: Long = 0L,
        val postRemainTimeValue: Int = 0,
        val postTypeId: Int = 0,
        val postTypeTitle: String = "",
        val purchaseStatusCode: Int = 0,
        val purchaseStatusText: String = "",
        val purchaserAddressId: Int = 0,
        val purchaserUsername: String = "",
        var refundPostReqAmount: Int = 0,
        val remainSecondAmazing: Int = 0,
        val remainSeconds: Int = 0,
        val remainSecondsDiscount: Int = 0,
        val remainTimeIsCritical: Boolean = false,
        val orderId: Long = 0L,
        val sellerId: Int = 0,
        val showPostBySeller: Boolean = false,
        val showRequestPost: Boolean = false,
        val soldPrice: Int = 0,
        val isReadyToShip: Boolean = false,
        val ssdispute: Boolean = false,
        val postRemainTime: String = "",
        val showCancelPost: Boolean = false,
        var message: String = "",
        override val id: Long = 0L,
        override var itemName: String = "",
        override var price: Int = 0,
        override val itemBigThumbUrl: String = "",
        val propertiesDetail: String = "",
        val postPaymentType: String = "",
        override val fetchedTime: Long = System.currentTimeMillis(),
        override var isSelected: Boolean = false
    ) : IMyEsamProductModel, Parcelable {
        // Selectable only when showPostBySeller is true.
        override val isSelectable: Boolean get() = showPostBySeller
    }
}
