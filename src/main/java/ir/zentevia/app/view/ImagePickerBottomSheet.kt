/*
 * Lets the user take a photo or pick one from the gallery, sends it through the uCrop crop screen,
 * and passes the cropped file's path to `listener` before dismissing. Clicks wired in onCreateView
 * start the camera with request code 8000 or the chooser with 6000. onActivityResult turns either
 * result into a Uri for openImageCropper, which starts uCrop against this fragment. The crop
 * result then arrives as UCrop.REQUEST_CROP and goes to returnCroppedImagePath. `currentPhotoPath`
 * carries the camera file from launch to result, and `aspectRatio`, read from arguments in
 * onCreate, decides which crop ratios are offered.
 */
package ir.zentevia.app.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import com.yalantis.ucrop.model.AspectRatio

import ir.zentevia.app.R

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class ImagePickerBottomSheet : BaseBottomSheet() {
    override var title: Int = R.string.choose_image
    /**
     * Written by createImageFile just before the camera launches and read when request 8000
     * returns, so it is empty until a capture has started.
     */
    private var currentPhotoPath: String = ""
    /**
     * Only ASPECT_RATIO_1_X_1 narrows the crop to a square; any other value, including the
     * default, offers four ratios.
     */
    private var aspectRatio = ASPECT_RATIO_ALL
    /**
     * Receives the absolute path of the cropped JPEG under cacheDir; when null the result is
     * dropped, though the sheet still dismisses.
     */
    var listener: ((path: String) -> Unit)? = null

    override val layout: Int
        get() = R.layout.bottom_sheet_image_picker

    companion object {
        const val ASPECT_RATIO_ALL = 2
        const val ASPECT_RATIO_1_X_1 = 1

        /**
         * Stores the ratio under "aspect_ratio", the same key onCreate reads back.
         */
        fun newInstance(aspectRatio: Int = ASPECT_RATIO_ALL): ImagePickerBottomSheet {
            val fragment = ImagePickerBottomSheet()
            val args = Bundle()
            args.putInt("aspect_ratio", aspectRatio)
            fragment.arguments = args
            return fragment
        }
    }

    /** Create image file */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // The timestamp is only a name prefix; createTempFile adds its own unique part, so two
        // captures in the same second still get separate files.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir = context!!.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!

        return File.createTempFile(
            "JPEG_${timeStamp}_",
            ".jpg",
            storageDir
        ).apply {
            // Remembered so the camera result, which carries no Uri of its own, can find the file.
            currentPhotoPath = absolutePath
        }
    }

    /** Open camera and launch camera intent for result */
    private fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // When no app handles image capture, the click does nothing.
        if (takePictureIntent.resolveActivity(context!!.packageManager) != null) {
            // Create the File where the photo should go
            val photoFile: File? = try {
                createImageFile()
            } catch (ex: IOException) {
                // A failed file creation yields null, and the camera is then not launched.
                null
            }
            // Continue only if the File was successfully created
            photoFile?.also {
                // The camera app is given a content Uri from FileProvider rather than a raw file
                // path; the authority string must match a provider declared for the app.
                val photoURI = FileProvider.getUriForFile(
                    context!!,
                    "ir.zentevia.app",
                    it
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // 8000 is the code onActivityResult treats as a camera result.
                startActivityForResult(takePictureIntent, 8000)
            }
        }
    }

    /** Open gallery and launch Gallery intent for result */
    private fun openGallery() {
        val getContentIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
        }

        val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
            type = "image/*"
        }

        // The chooser offers ACTION_GET_CONTENT first and adds ACTION_PICK as an extra initial
        // choice.
        val chooserIntent = Intent.createChooser(getContentIntent, "Select Image").apply {
            putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(pickIntent))
        }
        if (chooserIntent.resolveActivity(context!!.packageManager) != null) {
            // 6000 is the code onActivityResult treats as a gallery result.
            startActivityForResult(chooserIntent, 6000)
        }
    }

    private fun openImageCropper(uri: Uri?) {
        // Returns without cropping if the fragment is no longer attached.
        context ?: return
        // Initialize destination
        val destinationURI =
            System.currentTimeMillis().toString() + ".jpg"
        // Create options for uCrop
        val options
            : UCrop.Options = UCrop.Options().apply {
            setStatusBarColor(ContextCompat.getColor(context!!, R.color.colorPrimaryDark))
            setToolbarColor(ContextCompat.getColor(context!!, R.color.colorPrimary))
            // JPEG quality on a 0–100 scale for the cropped output.
            setCompressionQuality(70)
            setAllowedGestures(
                UCropActivity.SCALE,
                UCropActivity.ROTATE,
                UCropActivity.SCALE
            )
            // Set the aspect ratio options based on the selected aspect ratio
            val aspectRatios = if (aspectRatio == ASPECT_RATIO_1_X_1) {
                arrayOf(AspectRatio("1:1", 1f, 1f))
            } else {
                arrayOf(
                    AspectRatio("1:1", 1f, 1f),
                    AspectRatio("2:3", 2f, 3f),
                    AspectRatio("4:3", 4f, 3f),
                    AspectRatio("16:9", 16f, 9f)
                )
            }
            // Index 0 makes the first entry, "1:1", the ratio selected when the crop screen opens.
            setAspectRatioOptions(0, *aspectRatios)

        }
        // Initialize uCrop object with source and destination image and use the options
        val uCrop = UCrop.of(
            uri!!,
            Uri.fromFile(File(context!!.cacheDir, destinationURI))
        ).withOptions(options)
        // Starting uCrop with the fragment sends its result to this onActivityResult under
        // UCrop.REQUEST_CROP.
        uCrop.start(context!!, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results at any stage are ignored, so the sheet stays open.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // gallery result
                6000 -> {
                    // The gallery result carries the chosen image's Uri in its data.
                    openImageCropper(data!!.data)
                }
                // camera result
                8000 -> {
                    // The camera wrote to the file given in EXTRA_OUTPUT, so the Uri is rebuilt
                    // from the stored path.
                    openImageCropper(Uri.fromFile(File(currentPhotoPath)))
                }
                UCrop.REQUEST_CROP -> {
                    // The output Uri is the file under cacheDir set as uCrop's destination.
                    val resultUri: Uri? = UCrop.getOutput(data!!)
                    resultUri?.path?.let { path -> returnCroppedImagePath(path) }
                }
            }
        }
    }

    /**
     * Return the selected image to client
     * @param path Path of the image to return
     */
    private fun returnCroppedImagePath(path: String) {
        listener?.invoke(path)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Falls back to ASPECT_RATIO_ALL when no ratio was passed.
            aspectRatio = it.getInt("aspect_ratio", ASPECT_RATIO_ALL)
        }
    }

    override fun onCreateView(view: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        view.findViewById<LinearLayout>(R.id.lneCamera).setOnClickListener { openCamera() }
        view.findViewById<LinearLayout>(R.id.lneGallery).setOnClickListener { openGallery() }
    }
}
