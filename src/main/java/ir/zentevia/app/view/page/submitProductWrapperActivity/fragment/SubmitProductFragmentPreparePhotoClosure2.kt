/*
 * Guards the add-photo button so that the image picker opens only while fewer than five photos are
 * held. Each uri the picker returns goes to the fragment's uploadPhoto.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment

import android.view.View
import ir.zentevia.app.R
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.ImagePickerBottomSheet

internal class SubmitProductFragmentPreparePhotoClosure2(private val fragment: SubmitProductFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // A null photo list counts as zero, so the picker opens. With five or more photos, the
        // toast is shown instead.
        if (fragment.viewModel.photos.value?.size ?: 0 >= 5) {
            fragment.showToast(R.string.err_max_image_is_five)
            return
        }
        val bottomSheet = ImagePickerBottomSheet.newInstance().apply {
            setListener { uri ->
                fragment.uploadPhoto(uri)
            }
        }
        bottomSheet.show(fragment)
    }
}
