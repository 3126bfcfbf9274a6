/*
 * Shows a bottom sheet that gets an image from the camera or the gallery and reports the chosen
 * file's path through `listener`. A camera tap goes through `PermissionHelper` first, and only
 * `onPermissionGranted` opens the camera; a gallery tap starts a pick intent directly. Results
 * come back in `onActivityResult`, which is keyed by request code. Gallery and camera results are
 * passed to `ImageResultHandler`, while a cropped result invokes the listener and dismisses the
 * sheet. `photoPath` is shared between `createImageFile` and the camera-result branch, and it is
 * saved in instance state so it survives recreation while the camera app is in front.
 */
package ir.zentevia.presentation.image

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.FileProvider
import com.google.android.material.snackbar.Snackbar
import com.yalantis.ucrop.UCrop
import ir.zentevia.core.extensions.tryCatch
import ir.zentevia.core.utils.PermissionHelper
import ir.zentevia.presentation.R
import ir.zentevia.views.bottomsheet.BaseBottomSheet
import ir.zentevia.views.extensions.action
import unnamed.ImageResultHandler
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class ImagePickerBottomSheet : BaseBottomSheet(), PermissionHelper.PermissionCallback {

    /**
     * Request code given to `PermissionHelper`; the matching result reaches the helper through
     * `onRequestPermissionsResult`.
     */
    private val permissionRequestCode = 1002
    /**
     * Set by `createImageFile` before the capture intent starts and read back in the
     * `CAMERA_PHOTO_CODE` branch, because the camera writes into that file instead of returning
     * the image in the result intent.
     */
    private var photoPath = ""
    /**
     * Holds one of the `ASPECT_RATIO_*` constants; `onCreate` overwrites it from the arguments and
     * falls back to `ASPECT_RATIO_ALL`.
     */
    var aspectRatio = ASPECT_RATIO_ALL
    /**
     * Receives a filesystem path taken from `Uri.path`, not a URI string, and is called just
     * before the sheet dismisses itself.
     */
    var listener: ((String) -> Unit)? = null

    @Throws(IOException::class)
    fun createImageFile(): File {
        // The timestamp only makes the prefix readable; `createTempFile` still adds a random part
        // between the prefix and `.jpg`, so two calls in the same second give distinct files.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        val image = File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
        // Stored before returning so the camera result branch can rebuild the URI from this path.
        photoPath = image.absolutePath
        return image
    }

    override var titleRes: Int? = R.string.choose_image

    /**
     * Any result code other than `RESULT_OK`, such as a cancelled pick or capture, falls through
     * with no action and leaves the sheet open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                GALLERY_PHOTO_CODE -> {
                    // A gallery pick returns the chosen image's URI as the intent data.
                    val resultUri = data!!.data

                    if (context != null) {
                        tryCatch(ImageResultHandler(this, resultUri))
                    }
                }

                CROPPED_PHOTO_CODE -> {
                    // `UCrop.getOutput` reads the cropped image's output URI from the result
                    // intent.
                    val resultUri = UCrop.getOutput(data!!)
                    if (resultUri != null) {
                        // For a file URI this is the filesystem path; if it is null, the listener
                        // is not called and the sheet stays open.
                        val uri = resultUri.path
                        if (uri != null) {
                            listener?.invoke(uri)
                            dismiss()
                        }
                    }
                }

                CAMERA_PHOTO_CODE -> {
                    // The capture result data is ignored; the image is in the file created before
                    // launch, so its URI is rebuilt from `photoPath`.
                    val resultUri = Uri.fromFile(File(photoPath))
                    if (context != null) {
                        tryCatch(ImageResultHandler(this, resultUri))
                    }
                }
            }
        }
    }

    override fun getLayout(): Int =
        R.layout.bottom_sheet_image_picker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in `onCreate` so it exists before any click; only the `CAMERA` permission is
        // requested, and the gallery path needs none here.
        permissionHelper =
                PermissionHelper(this, arrayOf(android.Manifest.permission.CAMERA), permissionRequestCode)
        arguments?.let {
            aspectRatio = it.getInt(ARG_ASPECT_RATION, ASPECT_RATIO_ALL)
        }
        // Restores the path after recreation, so a camera result that arrives in a new instance
        // still finds the file.
        savedInstanceState?.getString(STATE_PHOTO_PATH)?.let { photoPath = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_PHOTO_PATH, photoPath)
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        // The camera option goes through the permission check; the camera itself opens only from
        // `onPermissionGranted`.
        rootView.findViewById<LinearLayout>(R.id.lneCamera).setOnClickListener { tryCatch(::checkPermission) }
        rootView.findViewById<LinearLayout>(R.id.lneGallery).setOnClickListener { tryCatch(::openGallery) }
    }

    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        startActivityForResult(intent, GALLERY_PHOTO_CODE)
    }

    private fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // If no app can handle image capture, the method returns before any file is created.
        takePictureIntent.resolveActivity(requireActivity().packageManager) ?: return

        // Create the File where the photo should go
        val photoFile: File? = try {
            createImageFile()
        } catch (ex: IOException) {
            // Error occurred while creating the File
            null
        }
        // Continue only if the File was successfully created
        photoFile?.also {
            // Passes a `FileProvider` content URI so the camera app can write into this app's
            // file; the authority string must match the provider declared for the app.
            val photoURI: Uri = FileProvider.getUriForFile(
                    requireActivity().applicationContext,
                    "ir.zentevia.app.provider",
                    it
            )
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            startActivityForResult(takePictureIntent, CAMERA_PHOTO_CODE)
        }
    }

    //region Permission Handling
    private var permissionHelper: PermissionHelper? = null

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun checkPermission() {
        tryCatch { permissionHelper?.checkPermission() }
    }

    /**
     * A partial grant shows the same retry snackbar as a denial, and its action runs the
     * permission check again.
     */
    override fun onIndividualPermissionGranted(grantedPermission: Array<String>) {
        showSnack(R.string.msgPermissionCamera, ::checkPermission)
    }

    override fun onPermissionGranted() {
        openCamera()
    }

    override fun onPermissionDenied() {
        showSnack(R.string.msgPermissionCamera, ::checkPermission)
    }

    /**
     * Instead of requesting again, the snackbar action opens the app details screen through the
     * helper.
     */
    override fun onPermissionDeniedBySystem() {
        showSnack(R.string.msgSettingActivityPermissionCameraBarcode) {
            permissionHelper?.openAppDetailsActivity()
        }
    }

    fun showSnack(@StringRes messageRes: Int, onAction: () -> Unit) {
        tryCatch {
            // `view!!` requires the sheet's view to exist; this and every later step run inside
            // `tryCatch`.
            val contentRoot = view!!.findViewById<LinearLayout>(R.id.container)

            val message = contentRoot.resources.getString(messageRes)
            val snackbar = Snackbar.make(contentRoot, message, Snackbar.LENGTH_LONG)
            tryCatch {
                // Raises the line limit of the snackbar text so longer permission messages are not
                // cut off.
                snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).maxLines =
                        7
            }
            snackbar.action(R.string.btnAllow) { tryCatch(onAction) }
            snackbar.show()
        }
    }
    //endregion

    companion object {

        /**
         * The three request codes must differ, because `onActivityResult` picks its branch by
         * value alone.
         */
        private const val GALLERY_PHOTO_CODE = 6000
        private const val CAMERA_PHOTO_CODE = 8000
        private const val CROPPED_PHOTO_CODE = 69

        /**
         * The key written by `newInstance` and read in `onCreate`.
         */
        private const val ARG_ASPECT_RATION = "aspect_ratio"
        private const val STATE_PHOTO_PATH = "photo_path"
        const val ASPECT_RATIO_1_X_1 = 1
        const val ASPECT_RATIO_ALL = 2

        fun newInstance(aspectRatio: Int = ASPECT_RATIO_ALL) =
                ImagePickerBottomSheet().apply {
                    arguments = Bundle().apply {
                        putInt(ARG_ASPECT_RATION, aspectRatio)
                    }
                }
    }
}
