package ir.zentevia.data.delivery.entity

import ir.zentevia.domain.delivery.entity.DeliveryModel
import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject

/**
 * Serves only as a namespace that groups the nested entity classes and holds no state.
 */
class DeliveryEntity {

    /**
     * A post type from the server; a missing id becomes 0 and missing titles become empty strings.
     */
    data class PostType(
        @SerializedName("id")
        val id: Long?,
        @SerializedName("english_title")
        val titleEn: String?,
        @SerializedName("title")
        val titleFa: String?
    ): ResponseObject<DeliveryModel.PostType> {
        override fun toDomain(): DeliveryModel.PostType {
            return DeliveryModel.PostType(
                id ?: 0,
                titleEn ?: "",
                titleFa ?: ""
            )
        }
    }

    /**
     * In JSON, type is sent under the PostType key and orderId under ShoppingCardId.
     */
    data class BodyMotorCourier(
        @SerializedName("PostType")
        val type: Int,
        @SerializedName("ShoppingCardId")
        val orderId: Long
    )

    /**
     * puPayItemIds is sent as a JSON array under id_purpayitem, together with one receipt number
     * and post name.
     */
    data class BodyPostReceipt(
        @SerializedName("id_purpayitem")
        var puPayItemIds: List<Long>,
        @SerializedName("post_reciept_number")
        var postReceipt: String,
        @SerializedName("post_name")
        var postName: String
    )

    data class BodyAskToDelayPost(
        @SerializedName("Id_item")
        var productId: Long,
        @SerializedName("id_purpayitem")
        var purPayItemId: Long,
        @SerializedName("id_purchaser")
        var purchaserId: Long,
        @SerializedName("minutes")
        var minutes: Int
    )

    /**
     * numOfDays is serialized under the extend_days key.
     */
    data class BodyIncreasePostTime(
        @SerializedName("SellerId")
        var sellerId: Long,
        @SerializedName("id_item")
        var itemId: Long,
        @SerializedName("id_purpayitem")
        var purPayItemId: Long,
        @SerializedName("extend_days")
        var numOfDays: Int
    )

    data class BodyReplyToDelayPost(
        @SerializedName("extend_days")
        var extendDays: Int,
        @SerializedName("answer")
        var answer: Boolean,
        @SerializedName("id_item")
        var itemId: Long,
        @SerializedName("id_purpayitem")
        var purPayItemId: Long
    )

    data class BodyReasonNotPost(
        @SerializedName("id_purpayitem")
        var purPayItemId: Long,
        @SerializedName("reason_id")
        var reasonId: Int
    )

    /**
     * isActive arrives as a string rather than a boolean and is passed through unchanged,
     * defaulting to empty.
     */
    data class ItemReason(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("is_active")
        val isActive: String?,
        @SerializedName("title")
        val title: String?
    ): ResponseObject<DeliveryModel.ItemReason> {
        override fun toDomain(): DeliveryModel.ItemReason {
            return DeliveryModel.ItemReason(
                id ?: 0,
                isActive ?: "",
                title ?: ""
            )
        }
    }

    /**
     * isSelected is a var, unlike typeId and title, so it can be reassigned after parsing; a
     * missing value maps to false.
     */
    data class ItemWayToDelivery(
        @SerializedName("isSelected")
        var isSelected: Boolean?,
        @SerializedName("posttypeid")
        val typeId: Int?,
        @SerializedName("title")
        val title: String?
    ): ResponseObject<DeliveryModel.ItemWayToDelivery> {
        override fun toDomain(): DeliveryModel.ItemWayToDelivery {
            return DeliveryModel.ItemWayToDelivery(
                isSelected ?: false,
                typeId ?: 0,
                title ?: ""
            )
        }
    }

    /**
     * Dates stay as raw strings; missing ids become 0 and missing dates become empty strings in
     * the domain model.
     */
    data class ItemHoliday(
        @SerializedName("end_date")
        val endDate: String?,
        @SerializedName("id_vacation_period")
        val vacationPeriodId: Long?,
        @SerializedName("user_uid")
        val useId: Long?,
        @SerializedName("start_date")
        val startDate: String?
    ): ResponseObject<DeliveryModel.ItemHoliday> {
        override fun toDomain(): DeliveryModel.ItemHoliday {
            return DeliveryModel.ItemHoliday(
                endDate ?: "",
                vacationPeriodId ?: 0,
                useId ?: 0,
                startDate ?: ""
            )
        }
    }

    data class BodyHoliday(
        @SerializedName("start_date")
        var startDate: String,
        @SerializedName("end_date")
        var endDate: String
    )
}


/**
 * Each toData below passes fields by position, so the argument order must match the entity
 * constructor. For example, BodyAskToDelayPost takes productId, purPayItemId, purchaserId, minutes
 * in that order.
 */
fun DeliveryModel.BodyHoliday.toData() = DeliveryEntity.BodyHoliday(startDate, endDate)

fun DeliveryModel.BodyMotorCourier.toData() = DeliveryEntity.BodyMotorCourier(type, orderId)

fun DeliveryModel.BodyPostReceipt.toData() = DeliveryEntity.BodyPostReceipt(puPayItemIds, postReceipt, postName)

fun DeliveryModel.BodyAskToDelayPost.toData() = DeliveryEntity.BodyAskToDelayPost(productId, purPayItemId, purchaserId, minutes)

fun DeliveryModel.BodyIncreasePostTime.toData() = DeliveryEntity.BodyIncreasePostTime(sellerId, itemId, purPayItemId, numOfDays)

fun DeliveryModel.BodyReplyToDelayPost.toData() = DeliveryEntity.BodyReplyToDelayPost(extendDays, answer, itemId, purPayItemId)

fun DeliveryModel.BodyReasonNotPost.toData() = DeliveryEntity.BodyReasonNotPost(purPayItemId, reasonId)
