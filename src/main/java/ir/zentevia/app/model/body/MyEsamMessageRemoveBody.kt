/*
 * Gson body that removes message ids, sent as a JSON array, with an is_trash flag.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

class MyEsamMessageRemoveBody(
    @SerializedName("is_trash")
    val isFromTrash: Boolean,
    @SerializedName("id_message")
    vararg val ids: Long,
)
