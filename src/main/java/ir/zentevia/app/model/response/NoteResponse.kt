package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName as c

/**
 * Both fields are mutable and have no defaults, so every instance needs an id and a description.
 */
data class NoteResponse(
        @c("id") var id: Long,
        @c("description") var desc: String
)
