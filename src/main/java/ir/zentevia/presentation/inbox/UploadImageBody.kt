package ir.zentevia.presentation.inbox

import android.content.Context
import ir.zentevia.app.utility.ImageUtility
import ir.zentevia.domain.inbox.entity.InboxModel

/** A picked image's path as the upload body: its name after the last "/" and its Base64 bytes. */
fun uploadImageBody(context: Context, path: String) = InboxModel.BodyUploadImage(
    path.substring(path.lastIndexOf("/") + 1),
    ImageUtility.convertBitmapToBase64(ImageUtility.createBitmapFromPath(context, path))
)
