package ir.zentevia.app.model.response

import f.a.d.x.c

/**
 * Both fields are mutable and have no defaults, so every instance needs an id and a description.
 */
data class NoteResponse(
        @c("id") var id: Long,
        @c("description") var desc: String
)
