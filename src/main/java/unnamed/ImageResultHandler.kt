/*
 * Sends the picked image through UCrop into a new file in the app's cache directory.
 */
package unnamed

import android.net.Uri
import com.yalantis.ucrop.UCrop
import ir.zentevia.presentation.image.ImagePickerBottomSheet
import java.io.File

/**
 * ImagePickerBottomSheet's gallery/camera result: the picked image goes to UCrop (square when the
 * sheet asks for 1x1); the cropped image comes back to the sheet under UCrop's request code.
 */
class ImageResultHandler(private val sheet: ImagePickerBottomSheet, private val uri: Uri?) : () -> Unit {
    override fun invoke() {
        // The time-stamped name gives each crop its own file, so repeated crops do not reuse one
        // name unless two start in the same millisecond.
        val destination = Uri.fromFile(File(sheet.requireContext().cacheDir, "cropped_${System.currentTimeMillis()}.jpg"))
        // The !! makes a null uri throw NullPointerException before UCrop starts.
        val crop = UCrop.of(uri!!, destination)
        // Only the 1x1 setting sets a ratio; for any other value no aspect ratio is applied to the
        // crop.
        if (sheet.aspectRatio == ImagePickerBottomSheet.ASPECT_RATIO_1_X_1) crop.withAspectRatio(1f, 1f)
        crop.start(sheet.requireContext(), sheet)
    }
}
