/*
 * A pick travels through the static pending request. getRequest stores the request and builds the
 * intent, and onCreate starts the system picker once. onActivityResult then either hands a single
 * pick to uCrop or collects the addresses and delivers them, and after that it clears pending and
 * finishes. A second getRequest before the first result replaces pending, so only one pick can be
 * in flight.
 */
package ir.zentevia.submit

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.yalantis.ucrop.UCrop
import java.io.File

/**
 * The photo picker that SubmitProductFragment starts: it opens the system's image picker and hands
 * the addresses of the picked images to the action set on the request, then closes. A single photo
 * is cropped by uCrop first and handed on as the path of the cropped file.
 */
class StartActivity : AppCompatActivity() {

    /** One pick: set the action, then start getRequest() from the fragment. */
    class PickRequest(internal val multiple: Boolean) {
        var uploadMultiPhotoAction: ((List<String>?) -> Unit)? = null
        var uploadPhotoAction: ((String) -> Unit)? = null

        fun Fragment.getRequest(): Intent {
            // The intent carries only the multiple flag; the callbacks stay on this object, which
            // the result finds through pending.
            pending = this@PickRequest
            return Intent(requireContext(), StartActivity::class.java).putExtra(EXTRA_MULTIPLE, multiple)
        }

        internal fun deliver(uris: List<String>) {
            // A multiple request gets the whole list, even an empty one; a single request gets the
            // first address, or nothing when the list is empty.
            if (multiple) uploadMultiPhotoAction?.invoke(uris)
            else uris.firstOrNull()?.let { uploadPhotoAction?.invoke(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the picker is not started again, since the first one's result is still to
        // come.
        if (savedInstanceState == null) {
            val pick = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, intent.getBooleanExtra(EXTRA_MULTIPLE, false))
            startActivityForResult(pick, REQUEST_PICK)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PICK && resultCode == Activity.RESULT_OK && data != null) {
            val single = data.data
            if (pending?.multiple == false && single != null) {
                // The crop comes back under UCrop.REQUEST_CROP; this screen stays open until then.
                UCrop.of(single, Uri.fromFile(File(cacheDir, "${System.currentTimeMillis()}.jpg"))).start(this)
                return
            }
            val uris = ArrayList<String>()
            val clip = data.clipData
            // clipData wins over data when both are set; e.g. three picked images give three
            // strings in clip order.
            if (clip != null) for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri.toString())
            else single?.let { uris.add(it.toString()) }
            pending?.deliver(uris)
        }
        if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK && data != null)
            UCrop.getOutput(data)?.path?.let { pending?.deliver(listOf(it)) }
        // Reached after every result, cancel included, so the screen closes after each step except
        // the crop launch.
        pending = null
        finish()
    }

    companion object {
        private const val EXTRA_MULTIPLE = "multiple"
        private const val REQUEST_PICK = 1
        private var pending: PickRequest? = null

        val startPickMultiPhotoActivity: PickRequest get() = PickRequest(true)
        val startPickPhotoActivity: PickRequest get() = PickRequest(false)
    }
}
