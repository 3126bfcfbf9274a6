/*
 * Asks the activity's permissionHelper to request permission on the activity's behalf. Nothing
 * happens when the helper is null.
 */
package unnamed

import ir.zentevia.presentation.barcode.BarcodeActivity

/** BarcodeActivity's start of the camera: asks for the CAMERA permission; once granted the preview starts. */
class CameraStartTask(private val activity: BarcodeActivity) : () -> Unit {
    override fun invoke() {
        activity.permissionHelper?.request(activity)
    }
}
