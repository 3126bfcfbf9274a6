/*
 * Runs a camera barcode scanner. onCreate builds a CameraSource that draws onto the graphic
 * overlay, runs CameraStartTask, and observes the workflow model's state and detected barcode.
 * onResume attaches a fresh BarcodeProcessor and sets the workflow to DETECTING, and onPause stops
 * the preview. The workflow model's live flag stops the preview from being started or stopped
 * twice. Permission callbacks either start the preview or show a snackbar whose action retries the
 * request or opens the app settings.
 */
package ir.zentevia.presentation.barcode

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.MenuItem
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.snackbar.Snackbar
import com.google.mlkit.md.barcodedetection.BarcodeProcessor
import com.google.mlkit.md.camera.CameraSource
import com.google.mlkit.md.camera.CameraSourcePreview
import com.google.mlkit.md.camera.GraphicOverlay
import com.google.mlkit.md.camera.WorkflowModel
import com.google.mlkit.md.camera.WorkflowModel.WorkflowState
import ir.zentevia.core.extensions.tryCatch
import ir.zentevia.core.utils.PermissionHelper
import ir.zentevia.presentation.R
import ir.zentevia.views.activity.BaseActivity
import ir.zentevia.views.extensions.action
import ir.zentevia.views.extensions.showToast
import java.io.IOException
import unnamed.AnnouncementCountObserver
import unnamed.BasketCountObserver
import unnamed.CameraStartTask

class BarcodeActivity : BaseActivity(R.layout.activity_barcode), PermissionHelper.PermissionCallback {

    /**
     * Built in onCreate for CAMERA with request code 1002, and receives results forwarded from
     * onRequestPermissionsResult.
     */
    var permissionHelper: PermissionHelper? = null
    /**
     * Null before onCreate, after onDestroy, and after a failed preview start, so every use checks
     * for null first.
     */
    private var cameraSource: CameraSource? = null
    private lateinit var graphicOverlay: GraphicOverlay
    private var workflowState: WorkflowState? = null
    private val permissionRequestCode = 1002
    /**
     * Scoped by viewModels(), so it outlives configuration changes; each BarcodeProcessor receives
     * it and the observers read from it.
     */
    val workflowModel: WorkflowModel by viewModels()


    companion object {
        const val DEFAULT_FLAGS = 0
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionHelper = PermissionHelper(this, arrayOf(Manifest.permission.CAMERA), permissionRequestCode)
        graphicOverlay = findViewById(R.id.camera_preview_graphic_overlay)
        cameraSource = CameraSource(graphicOverlay)
        tryCatch(CameraStartTask(this))
        workflowModel.workflowState.observe(this, BasketCountObserver(this, 1))
        workflowModel.detectedBarcode.observe(this, AnnouncementCountObserver(this, 0))
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_white_back)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun onPermissionHelper() {
        tryCatch(CameraStartTask(this))
    }

    /**
     * postValue lets this run off the main thread; going back to DETECTING lets scanning continue
     * after a rejected barcode.
     */
    fun showErrorBarcode() {
        workflowModel.workflowState.postValue(WorkflowState.DETECTING)
        showToast(R.string.err_correct_barcode)
    }

    @Suppress("DEPRECATION")
    fun vibrate() {
        // The cast is nullable, so a device without a vibrator service skips vibration instead of
        // throwing.
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        if (vibrator != null) {
            // API 26 and later use a one-shot VibrationEffect at default amplitude, and older
            // versions use the deprecated vibrate(long); both last 500 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(500L, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                vibrator.vibrate(500L)
            }
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        tryCatch {
            cameraSource?.release()
            // Clearing the field makes any later startCameraPreview return early.
            cameraSource = null
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }

    public override fun onPause() {
        super.onPause()
        workflowState = WorkflowState.NOT_STARTED
        // The preview is stopped on every pause, and onResume clears the live flag again before
        // detection restarts.
        stopCameraPreview()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    public override fun onResume() {
        super.onResume()
        tryCatch {
            // Marking the camera frozen makes isCameraLive false, so the next startCameraPreview
            // really starts the preview.
            workflowModel.markCameraFrozen()
            workflowState = WorkflowState.NOT_STARTED
            // A new processor is attached on each resume and bound to the same overlay and
            // workflow model.
            cameraSource?.setFrameProcessor(BarcodeProcessor(graphicOverlay, workflowModel))
            workflowModel.setWorkflowState(WorkflowState.DETECTING)
        }
    }

    fun startCameraPreview() {
        val cameraSource = this.cameraSource ?: return
        // The flag is set before start, so a repeat call while the preview is live does nothing.
        if (!workflowModel.isCameraLive) {
            try {
                workflowModel.markCameraLive()
                val cameraSourcePreview =
                    findViewById<CameraSourcePreview>(R.id.preview)
                cameraSourcePreview.start(cameraSource)
            } catch (e: IOException) {
                cameraSource.release()
                this.cameraSource = null
            }
        }
    }

    fun stopCameraPreview() {
        tryCatch {
            // Stops only a live preview, so stopping twice in a row is harmless.
            if (workflowModel.isCameraLive) {
                workflowModel.markCameraFrozen()
                val cameraSourcePreview =
                    findViewById<CameraSourcePreview>(R.id.preview)
                cameraSourcePreview.stop()
            }
        }
    }

    /**
     * A partial grant is handled like a denial: the snackbar offers a retry.
     */
    override fun onIndividualPermissionGranted(grantedPermission: Array<String>) {
        showSnack(R.string.msgPermissionCamera) {
            onPermissionHelper()
        }
    }

    override fun onPermissionGranted() {
        startCameraPreview()
    }

    override fun onPermissionDenied() {
        showSnack(R.string.msgPermissionCamera) {
            onPermissionHelper()
        }
    }

    /**
     * When the system will no longer show the dialog, the action opens the app details screen
     * instead of retrying.
     */
    override fun onPermissionDeniedBySystem() {
        showSnack(R.string.msgSettingActivityPermissionCameraBarcode) {
            permissionHelper?.openAppDetailsActivity()
        }
    }

    fun showSnack(@StringRes messageRes: Int, callback: () -> Unit) {
        tryCatch {
            val constraintLayout =
                findViewById<ConstraintLayout>(R.id.container)
            val message = constraintLayout.resources.getString(messageRes)
            val snackbar = Snackbar.make(constraintLayout, message, Snackbar.LENGTH_LONG)
                .apply { tryCatch { view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).maxLines = 7 } }
            snackbar.action(R.string.btnAllow) { callback.invoke() }
            snackbar.show()
        }
    }
}
