/*
 * Gson body that moves message ids into one folder; Gson sends the vararg LongArray as a JSON
 * array.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

class MoveToFolderBody(
    @SerializedName("folder_id")
    val folderId: Long,
    @SerializedName("id_message")
    vararg val messagesIds: Long,
)
