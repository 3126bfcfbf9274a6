package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName as c
import java.util.HashMap

data class FeedbackBody(
    @c("ItemId")
    var itemId: Long,
    @c("PurPayItemId")
    var purPayItemId: Long,
    @c("FeedbackScore")
    var score: Int,
    @c("FeedbackDesc")
    var desc: String
) {
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and toString.
     */
    @c("DsrValues")
    var values: HashMap<String, Int>? = null
}
