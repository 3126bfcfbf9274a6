/*
 * Pairs a note id with its description text, read from the description key.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

data class NoteResponse(
        @SerializedName("id") var id: Long,
        @SerializedName("description") var desc: String
)
