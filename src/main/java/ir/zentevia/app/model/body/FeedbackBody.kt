/*
 * Gson request body with a score and text of feedback on an item.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName
import java.util.HashMap

data class FeedbackBody(
    @SerializedName("ItemId")
    var itemId: Long,
    @SerializedName("PurPayItemId")
    var purPayItemId: Long,
    @SerializedName("FeedbackScore")
    var score: Int,
    @SerializedName("FeedbackDesc")
    var desc: String
) {
    /**
     * This is declared outside the constructor, so it starts null and is set after construction,
     * and by default Gson leaves null fields out.
     */
    @SerializedName("DsrValues")
    var values: HashMap<String, Int>? = null
}
