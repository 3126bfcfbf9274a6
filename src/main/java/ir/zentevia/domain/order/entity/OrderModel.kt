/*
 * Plain data holders for order requests and order listings, grouped as nested classes with no
 * behaviour of their own. The classes whose names start with Body carry a few inputs such as ids,
 * page numbers and day counts. The other classes hold one record each, and no class here reads or
 * converts another. Nothing checks values, so a negative count or a blank string is kept as given.
 * Equality, hashing and copy() come from Kotlin's data-class rules, so they cover every
 * primary-constructor field.
 */
package ir.zentevia.domain.order.entity

/**
 * OrderModel has no members of its own and only groups the nested types. They are nested rather
 * than inner, so they are built without an OrderModel instance, as in OrderModel.Detail(...).
 */
class OrderModel {



    /**
     * pageNumber and filter are stored exactly as passed. Which number counts as the first page is
     * not set here.
     */
    data class BodyPagingWithFilter(
        val pageNumber: Int,
        val filter: String
    )

    /**
     * Has the same fields as BodyMismatch but is a separate type. Data-class equals checks the
     * type first, so the two are never equal even when id and desc match.
     */
    data class BodyNotReceived(
        var id: Long,
        var desc: String
    )

    data class BodyMismatch(
        var id: Long,
        var desc: String
    )

    /**
     * All four fields are var, so a holder can be changed after it is built. Any such change also
     * changes its equals and hashCode results.
     */
    data class BodyIncreasePostTime(
        var sellerId: Long,
        var itemId : Long,
        var purPayItemId : Long,
        var numOfDays : Int
    )

    data class BodyAskToDelayPost(
        var extendDays: Int,
        var answer: Boolean,
        var itemId : Long,
        var purPayItemId : Long,
    )

    /**
     * totalPrice is stored as given and is not derived from products. An empty products list is
     * accepted.
     */
    data class Detail(
        val id : Long,
        val totalPrice : Int,
        val products : List<Item>
    ){
        /**
         * Referred to from outside as Detail.Item. Each entry carries its own price, count and
         * postPrice.
         */
        data class Item(
            val itemId : Long,
            val price : Int,
            val itemName : String,
            val category : Int,
            val count : Int,
            val postPrice : Int,
            val type : String
        )
    }


    /**
     * disputeId is typed Any?, so it may be null or any type, and callers must check it before
     * use. The var fields hasDelayRequest, isAllowedToAddDelayTime, itemName and price can be
     * changed in place. Doing so while the object sits in a HashSet or is a map key breaks
     * lookups, because hashCode changes.
     */
    data class TrackItem(
        val auctionBidCount : Int,
        val auctionOrFixPriceId : Int,
        val catId : Int,
        val count : Int,
        val date : String,
        val discountPercent : Int,
        val disputeId : Any?,
        val fileName : String,
        var hasDelayRequest : Boolean,
        val hasFeedback : Boolean,
        val purPayItemId : Long,
        var isAllowedToAddDelayTime: Boolean,
        val isAuction : Boolean,
        val isSold : Boolean,
        val itemLink : String,
        val itemSmallThumbUrl : String,
        val itemType : Int,
        val mainImage : String,
        val oldPrice : Int,
        val postPrice :Int,
        val postReceiptNumber : String,
        val postRemainTime : String,
        val postTypeId : Int,
        val postTypeImageUrl : String,
        val purchaseStatusCode : Int,
        val purchaseStatusText : String,
        val remainSecondAmazing : Int,
        val remainSeconds : Int,
        val remainSecondsDiscount : Int,
        val remainTimeIsCritical : Boolean,
        val reqAmount : Int,
        val sellerId : Long,
        val sellerUsername : String,
        val time : String,
        val delayInMinute : Long,
        val id : Long,
        var itemName : String,
        var price : Int,
        val itemBigThumbUrl : String
    )

    /**
     * catId is Long here but Int in the other records, so moving it between them needs an explicit
     * conversion.
     */
    data class Exclusive(
        val auctionBidCount : Int,
        val auctionOrFixPriceId : Int,
        val catId : Long,
        val discountPercent : Int,
        val isAuction : Boolean,
        val isSold : Boolean,
        val itemLink : String,
        val itemSmallThumbUrl : String,
        val itemType : Int,
        val mainImage : String,
        val numberOfRemain : Int,
        val oldPrice : Int,
        val postPrice : Int,
        val remainSecondAmazing : Int,
        val remainSeconds : Int,
        val remainSecondsDiscount : Int,
        val remainTimeIsCritical : Boolean,
        val sellerId : Long,
        val sellerUsername : String,
        val id : Long,
        var itemName : String,
        var price : Int,
        val itemBigThumbUrl : String
    )

    data class BodyExclusive(
        val pageNumber: Int,
        val isDeleted: Boolean,
    )

    /**
     * sellerId is Int here, while TrackItem and Exclusive use Long.
     */
    data class Successful(
        val allowToUpdateFeedback: Boolean,
        val auctionBidCount : Int,
        val auctionOrFixPriceId : Int,
        val catId : Int,
        val date : String,
        val discountPercent : Int,
        val fileNameIfFile : String,
        val hasFeedback : Boolean,
        val idDispute : Int,
        val purPayItemId : Long,
        val idRank : Int,
        val isAuction : Boolean,
        val isSold : Boolean,
        val itemLink : String,
        val itemSmallThumbUrl : String,
        val itemType : Int,
        val mainImage : String,
        val quantity : Int,
        val oldPrice : Int,
        val postPrice : Int,
        val remainSecondAmazing : Int,
        val remainSeconds : Int,
        val remainSecondsDiscount : Int,
        val remainTimeIsCritical : Boolean,
        val rowCnt : Int,
        val sellerId : Int,
        val sellerUsername : String,
        val soldPrice : Int,
        val timeInt : Int,
        val id : Long,
        var itemName : String,
        var price : Int,
        val itemBigThumbUrl : String
    )

    /**
     * fetchedTime is set from the clock each time the default is used, and it takes part in
     * equals. Two otherwise identical records built at 1000 ms and 1001 ms are therefore unequal.
     * copy() keeps the old timestamp unless a new one is passed. isSelected starts false.
     */
    data class SuccessfulDetail(
        val auctionBidCount : Int,
        val auctionOrFixPriceId : Int,
        val catId : Int,
        val discountPercent : Int,
        val feedbackDescription : String,
        val feedbackScore : Int,
        val hasFeedback : Boolean,
        val idPurchaser : Int,
        val purPayItemId : Long,
        val isAllowedToSaveFeedback : Boolean,
        val isAuction : Boolean,
        val isSold : Boolean,
        val itemLink : String,
        val itemSmallThumbUrl : String,
        val itemType : Int,
        val mainImage : String,
        val numberOfItem: Int,
        val oldPrice : Int,
        val purchaseDate : String,
        val readyToShipDate : String,
        val remainSecondAmazing : Int,
        val remainSeconds : Int,
        val remainSecondsDiscount : Int,
        val remainTimeIsCritical : Boolean,
        val sellerId : Int,
        val sellerUsername : String,
        val id : Long,
        var itemName : String,
        var price : Int,
        val itemBigThumbUrl : String,
        val fetchedTime: Long = System.currentTimeMillis(),
        var isSelected: Boolean = false
    )

    /**
     * The purchase-item id is named idPurPayItem here, not purPayItemId, so code that maps between
     * records must use this name.
     */
    data class UnSuccessful(
        val auctionBidCount : Int,
        val auctionOrFixPriceId : Int,
        val catId : Int,
        val date : String,
        val discountPercent : Int,
        val idPurPayItem : Long,
        val idRank : Int,
        val isAuction : Boolean,
        val isSold : Boolean,
        val itemLink : String,
        val itemSmallThumbUrl : String,
        val itemType : Int,
        val mainImage : String,
        val noOfWantIfFp: Int,
        val oldPrice : Int,
        val postPrice : Int,
        val problem : String,
        val remainSecondAmazing : Int,
        val remainSeconds : Int,
        val remainSecondsDiscount : Int,
        val remainTimeIsCritical : Boolean,
        val rowCnt : Int,
        val sellerId : Int,
        val sellerUsername : String,
        val soldPrice : Int,
        val ssdispute : Boolean,
        val ssrefunded : Boolean,
        val timeInt : Int,
        val id : Long,
        var itemName : String,
        var price : Int,
        val itemBigThumbUrl : String
    )
}
