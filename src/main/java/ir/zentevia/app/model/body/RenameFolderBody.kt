/*
 * Gson-mapped JSON payload pairing a folder id with its new name under folder_name.
 */
package ir.zentevia.app.model.body

import com.google.gson.annotations.SerializedName

data class RenameFolderBody(
    val id: Long,
    @SerializedName("folder_name") val folderName: String,
)
