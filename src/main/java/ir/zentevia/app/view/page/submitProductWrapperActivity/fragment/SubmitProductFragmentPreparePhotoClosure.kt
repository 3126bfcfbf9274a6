/*
 * Handles a tap on a product photo by opening an edit sheet for that position. The sheet's
 * listener either asks the view model to remove the photo or to make it the main photo.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment

import ir.zentevia.app.R
import ir.zentevia.app.model.SubmitPhotoModel
import ir.zentevia.app.model.body.RemovePhotoBody
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.page.submitProductWrapperActivity.fragment.photo.EditPhotoBottomSheet

internal class SubmitProductFragmentPreparePhotoClosure(private val fragment: SubmitProductFragment) :
    (Int, SubmitPhotoModel) -> Unit {
    override fun invoke(position: Int, item: SubmitPhotoModel) {
        val bottomSheet = EditPhotoBottomSheet.newInstance(position)
        bottomSheet.setListener(object : EditPhotoBottomSheet.IEditPhotoBottomSheet {
            override fun onRemoveClick(position: Int) {
                // Removal is refused when the adapter holds exactly one photo, so the product
                // keeps at least one image, and a toast tells the user why.
                if (!fragment.submitPhotoAdapter.items.isNullOrEmpty() && fragment.submitPhotoAdapter.items.size == 1) {
                    fragment.showToast(R.string.err_product_must_has_at_least_one_item)
                    return
                }
                // The removed position is stored on the fragment before the removal request is
                // sent.
                fragment.indexOfRemovedImage =  position
                // The serial is one-based, so the photo at position 0 is sent as serial 1.
                fragment.viewModel.removePhoto(
                    RemovePhotoBody(
                        itemId = fragment.viewModel.itemId,
                        serial = position + 1
                    )
                )
            }

            override fun onSetMainPhotoClick(position: Int) {
                fragment.viewModel.changeMainPhoto(position)
            }
        })
        bottomSheet.show(fragment)
    }
}
