/*
 * Gson-mapped folder record; uId reads JSON key uid, and absent keys keep their defaults.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

data class FolderResponse(
    @SerializedName("uid") val uId: Long = 0,
    val id: Long = 0,
    var title: String = ""
)
