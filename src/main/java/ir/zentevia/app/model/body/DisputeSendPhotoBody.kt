package ir.zentevia.app.model.body

import f.a.d.x.c

/**
 * The image travels inline as Base64 text, named by fileName.
 */
class DisputeSendPhotoBody(
    @c("IdDispute")
    val disputeId: Long,
    @c("FileName")
    val fileName: String,
    @c("ImageFile")
    val base64: String
)
