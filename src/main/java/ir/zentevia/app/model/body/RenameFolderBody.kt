package ir.zentevia.app.model.body

import f.a.d.x.c

/**
 * Request body for renaming a folder; id is sent under its own property name.
 */
data class RenameFolderBody(
    val id: Long,
    @c("folder_name") val folderName: String,
)
