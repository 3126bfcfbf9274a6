/*
 * Handles a tap on the message thread's add-image control by opening an image picker, then queues
 * the chosen photo URI on the fragment's view model for upload and appends it to the fragment's
 * image adapter.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.message.messageThread

import android.view.View
import ir.zentevia.app.R
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.ImagePickerBottomSheet

internal class MessageThreadAddImageListener internal constructor(private val fragment: MessageThreadFragment): View.OnClickListener {

    override fun onClick(view: View) {
        val bottomSheet = ImagePickerBottomSheet.newInstance()
        // The limit counts images already in the adapter, so once three are shown a further tap
        // only shows the error toast.
        if(fragment.imageAdapter.items.size >= 3) {
            fragment.showToast(R.string.err_max_image_is_three)
            return
        }
        bottomSheet.listener = { photoUri ->
            fragment.viewModel.addImageForUpload(photoUri)
            fragment.imageAdapter.addImage(photoUri)
        }
        bottomSheet.show(fragment)
    }
}
