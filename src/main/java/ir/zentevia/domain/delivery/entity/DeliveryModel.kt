/*
 * Plain data holders for delivery: shipping-post records and their wrapper, reason, post-type and
 * delivery-way items, holiday periods, and a set of classes named with a Body prefix that bundle
 * ids and values. None of these classes has any behavior beyond what Kotlin generates for data
 * classes.
 */
package ir.zentevia.domain.delivery.entity

/**
 * Holds no state; it only groups the nested classes under names like DeliveryModel.ShippingPost.
 */
class DeliveryModel {

    /**
     * Pairs one ShippingPost with two lists of the same type; nothing here checks whether item
     * appears in either list.
     */
    data class ShippingPostWrap(
        val item : ShippingPost,
        val list : List<ShippingPost>,
        val listHistory : List<ShippingPost>,
    )

    data class ShippingPost(
        val id : Long,
        val days : Long,
        val title : String,
        val startDate : String,
        val endDate : String,
    )

    data class BodyCancelMotorCourier(
        val payId : Long,
        val receipt : String,
    )

    data class BodyMotorCourier(
        val type : Int,
        val orderId : Long,
    )

    /**
     * Fields are var, so an instance can change after creation, which also changes its generated
     * equals and hashCode.
     */
    data class BodyPostReceipt(
        var puPayItemIds : List<Long>,
        var postReceipt : String,
        var postName :String,
    )

    data class BodyAskToDelayPost(
        var productId : Long,
        var purPayItemId : Long,
        var purchaserId : Long,
        var minutes : Int,
    )

    /**
     * Position defaults to 0 when not passed, and it still counts in equals and toString.
     */
    data class BodyIncreasePostTime(
        var sellerId : Long,
        var itemId : Long,
        var purPayItemId : Long,
        var numOfDays : Int,
        val position : Int = 0
    )

    data class BodyReplyToDelayPost(
        var extendDays : Int,
        var answer : Boolean,
        var itemId : Long,
        var purPayItemId : Long,
        val position : Int = 0
    )

    data class BodyReasonNotPost(
        var purPayItemId : Long,
        var reasonId : Int
    )



    data class ItemReason(
        val id : Int,
        val isActive : String,
        val title : String
    )

    data class PostType(
        val id : Long,
        val titleEn : String,
        val titleFa : String,
    )


     data class ItemWayToDelivery(
        var isSelected : Boolean,
        val typeId : Int,
        val title : String
     )

    data class BodyDeliveryStatus(
        val shoppingType : Int,
        val isActive : Boolean,
        val position : Int
    )

    /**
     * Dates are kept as plain strings, with no parsing or format check here.
     */
    data class ItemHoliday(
        val endDate: String,
        val vacationPeriodId: Long,
        val useId: Long,
        val startDate: String,
    )

    data class BodyHoliday(
        var startDate: String,
        var endDate: String,
    )

}
