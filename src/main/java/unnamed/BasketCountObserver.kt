/*
 * Serves two uses from one Observer class, with id choosing the body: a plain forwarder, or
 * control of the barcode camera. target must match its id or the cast throws.
 */
package unnamed

import androidx.lifecycle.Observer
import com.google.mlkit.md.camera.WorkflowModel.WorkflowState
import ir.zentevia.presentation.barcode.BarcodeActivity

/**
 * An Observer whose body is picked by [id]: 0 passes each value to the (T?) -> Unit action it
 * wraps (core.extensions.observe); 1 is BarcodeActivity's scan state, which starts the camera
 * preview while detecting and stops it once a barcode is detected.
 */
class BasketCountObserver<T>(private val target: Any, private val id: Int) : Observer<T> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: T) {
        when (id) {
            // The cast is unchecked, so a target that is not a function fails only when it is
            // called.
            0 -> (target as (T?) -> Unit)(value)
            1 -> (target as BarcodeActivity).run {
                // A null state, or any state other than these two, leaves the preview as it is.
                when (value as WorkflowState?) {
                    WorkflowState.DETECTING -> startCameraPreview()
                    WorkflowState.DETECTED -> stopCameraPreview()
                    else -> {}
                }
            }
        }
    }
}
