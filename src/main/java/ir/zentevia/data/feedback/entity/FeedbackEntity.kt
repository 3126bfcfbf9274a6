/*
 * Holds the Gson-mapped shapes for feedback: the questions read from the server and the body sent
 * when submitting feedback on a purchase.
 */
package ir.zentevia.data.feedback.entity

import com.google.gson.annotations.SerializedName
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.feedback.entity.FeedbackModel

class FeedbackEntity {

    data class Item(
        @SerializedName("id")
        val id: Long?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("rateValue")
        var rateValue: Int?
    ) : ResponseObject<FeedbackModel.Item> {
        /**
         * Null fields fall back to defaults, so a missing id or rateValue becomes 0 and a missing
         * title becomes empty.
         */
        override fun toDomain(): FeedbackModel.Item {
            return FeedbackModel.Item(
                id ?: 0,
                title ?: "",
                rateValue ?: 0
            )
        }
    }

    /**
     * Serialized keys start with a capital letter, unlike those of Item.
     */
    data class Body(
        @SerializedName("ItemId")
        var itemId: Long,

        @SerializedName("PurPayItemId")
        var purPayItemId: Long,

        @SerializedName("FeedbackScore")
        var score: Int,

        @SerializedName("FeedbackDesc")
        var desc: String,

        @SerializedName("DsrValues")
        var values: HashMap<String, Int>,
    )
}
