/*
 * Lets the user pick an image from the camera or the gallery in a bottom sheet. The camera row
 * goes through PermissionHelper. Once permission is granted, a temp file is created, its path is
 * kept in photoPath (saved across recreation), and its FileProvider URI is handed to the camera
 * app. A camera shot or a single gallery pick goes to UCrop, and the cropped file's path goes to
 * listener. A multiple gallery pick skips cropping and sends URI strings to listenerMultiple. The
 * crop ratio comes from the arguments set by newInstance.
 */
package ir.zentevia.presentation.image

import android.Manifest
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

import ir.zentevia.core.constants.REQUEST_CODE_CAMERA
import ir.zentevia.core.constants.REQUEST_CODE_GALLERY
import ir.zentevia.core.extensions.tryCatch
import ir.zentevia.core.utils.PermissionHelper
import ir.zentevia.presentation.R
import ir.zentevia.views.bottomsheet.BaseBottomSheet
import ir.zentevia.views.extensions.action

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class ImageMultiPickerBottomSheet : BaseBottomSheet(), PermissionHelper.PermissionCallback {
    /**
     * Empty until createImageFile runs; read back when the camera result arrives.
     */
    private var photoPath: String = ""

    companion object {
        const val ASPECT_RATIO_1_X_1 = 1
        const val ASPECT_RATIO_ALL = 2
        private const val ASPECT_RATIO = "aspect_ratio"
        private const val PHOTO_PATH = "photo_path"

        /**
         * Any value other than ASPECT_RATIO_1_X_1 leaves the crop ratio free.
         */
        fun newInstance(aspectRatio: Int = ASPECT_RATIO_ALL): ImageMultiPickerBottomSheet {
            val fragment = ImageMultiPickerBottomSheet()
            val args = Bundle()
            args.putInt(ASPECT_RATIO, aspectRatio)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Receives the file path of the cropped image.
     */
    var listener: ((String) -> Unit)? = null
    /**
     * Receives the string forms of the picked URIs rather than file paths.
     */
    var listenerMultiple: ((List<String>) -> Unit)? = null

    private var aspectRatio = ASPECT_RATIO_ALL //Default aspect ratio is all
    override var titleRes: Int? = R.string.choose_image

    override fun getLayout(): Int {
        return R.layout.bottom_sheet_image_picker
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        // createTempFile inserts random characters between the prefix and suffix, so two shots in
        // the same second still get different names. The empty file is created on disk.
        return File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            photoPath = absolutePath
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored, and the sheet stays open.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                UCrop.REQUEST_CROP -> {
                    val resultUri: Uri? = UCrop.getOutput(data!!)
                    // The sheet is dismissed only when UCrop returned a usable path.
                    if (resultUri != null && resultUri.path != null) {
                        listener?.invoke(resultUri.path!!)
                        dismiss()
                    }
                }
                REQUEST_CODE_GALLERY -> { // picked from the gallery
                    tryCatch {
                        // clipData is set when the gallery returns several images. A single pick
                        // arrives in data.data and goes to the cropper instead.
                        if (data!!.clipData != null) {
                            val count = data.clipData!!.itemCount
                            val imagesPath = ArrayList<String>()

                            for (i in 0 until count) {
                                val imageUri: String = data.clipData!!.getItemAt(i).uri.toString()
                                imagesPath.add(imageUri)
                            }
                            listenerMultiple?.invoke(imagesPath)
                            dismiss()
                        } else {
                            openImageCropper(data.data)
                        }
                    }
                }
                REQUEST_CODE_CAMERA -> { // taken with the camera
                    // photoPath was set by createImageFile before the camera started, or restored
                    // in onCreate if the fragment was recreated in the meantime.
                    openImageCropper(Uri.fromFile(File(photoPath)))
                }
            }
        }
    }

    private fun openImageCropper(uri: Uri?) {
        // Does nothing when the fragment is no longer attached to a context.
        context?.let {
            tryCatch {
                val destination =
                    Uri.fromFile(File(requireContext().cacheDir, "cropped_${System.currentTimeMillis()}.jpg"))
                val crop = UCrop.of(uri!!, destination)
                if (aspectRatio == ASPECT_RATIO_1_X_1) crop.withAspectRatio(1f, 1f)
                // Starting the crop with this fragment sends its result back to onActivityResult
                // as UCrop.REQUEST_CROP.
                crop.start(requireContext(), this)
            }
        }
    }

    /**
     * Does nothing until onCreate has built the helper.
     */
    private fun onPermissionHelper() {
        tryCatch {
            permissionHelper?.request(this)
        }
    }

    private var permissionHelper: PermissionHelper? = null
    private val permissionRequestCode = 1002

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only CAMERA is requested; the gallery intent needs no runtime permission.
        permissionHelper =
            PermissionHelper(this, arrayOf(Manifest.permission.CAMERA), permissionRequestCode)
        arguments?.let {
            aspectRatio = it.getInt(ASPECT_RATIO, ASPECT_RATIO_ALL)
        }
        // Restores the camera file path, so a result arriving after recreation still finds the
        // photo.
        savedInstanceState?.getString(PHOTO_PATH)?.let { photoPath = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(PHOTO_PATH, photoPath)
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        rootView.findViewById<LinearLayout>(R.id.lneCamera)
            .setOnClickListener { onPermissionHelper() }
        rootView.findViewById<LinearLayout>(R.id.lneGallery).setOnClickListener {
            // GET_CONTENT with EXTRA_ALLOW_MULTIPLE lets the gallery return one image or several;
            // onActivityResult handles the two cases separately.
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            startActivityForResult(intent, REQUEST_CODE_GALLERY)
        }
    }

    override fun onPermissionGranted() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If no app can handle image capture, or creating the file throws an IOException, the
        // camera is never started.
        intent.resolveActivity(requireActivity().packageManager)?.also {
            val photoFile: File? = try {
                createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
                null
            }
            // Continue only if the File was successfully created
            photoFile?.also {
                // The authority must match a FileProvider declared in the manifest, or
                // getUriForFile throws.
                val photoURI: Uri = FileProvider.getUriForFile(
                    requireActivity().applicationContext,
                    "ir.zentevia.app.provider",
                    it
                )
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(intent, REQUEST_CODE_CAMERA)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * A partial grant and a plain denial show the same message, and its action asks again.
     */
    override fun onIndividualPermissionGranted(grantedPermission: Array<String>) {
        showSnack(R.string.msgPermissionCamera) {
            onPermissionHelper()
        }
    }

    override fun onPermissionDenied() {
        showSnack(R.string.msgPermissionCamera) {
            onPermissionHelper()
        }
    }

    /**
     * Here the action opens the app details screen instead of asking again.
     */
    override fun onPermissionDeniedBySystem() {
        showSnack(R.string.msgSettingActivityPermissionCameraBarcode) {
            permissionHelper?.openAppDetailsActivity()
        }
    }

    private fun showSnack(@StringRes messageRes: Int, onAction: () -> Unit) {
        tryCatch {
            // view!! needs the sheet's view to exist at the time this is called.
            val container: LinearLayout = view!!.findViewById<LinearLayout>(R.id.container)
            val message: String = container.resources.getString(messageRes)
            val snack = Snackbar.make(container, message, Snackbar.LENGTH_LONG)
            tryCatch {
                val tv =
                    snack.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                // Raises the line limit so a long permission message is not cut off.
                tv.maxLines = 7
            }
            snack.action(R.string.btnAllow) { onAction() }
            snack.show()
        }
    }
}
