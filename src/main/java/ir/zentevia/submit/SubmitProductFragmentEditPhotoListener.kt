/*
 * Routes the edit-photo sheet's two actions: setting the main photo changes only the view model's
 * local list, while a removal is checked against the adapter and then sent as a server request.
 */
package ir.zentevia.submit

import ir.zentevia.domain.submitProduct.entity.SubmitProductModel
import ir.zentevia.presentation.R
import ir.zentevia.submit.bottomsheet.EditPhotoBottomSheet
import ir.zentevia.views.extensions.showToast

/**
 * این کلاس شامل کارهایی هست که موقع ویرایش عکس محصول زدن آیتم حذف یا انتخاب
 * عکس اصلی انجام میشه
 * اگر تعداد عکس های محصول برابر با یک عکس باشد دیگر امکان حذف عکس وجود ندارد
 */
class SubmitProductFragmentEditPhotoListener(private val fragment: SubmitProductFragment) :
    EditPhotoBottomSheet.IEditPhotoBottomSheet {
    override fun onSetMainPhotoClick(index: Int) {
        // index must lie within the photos list, since changeMainPhoto indexes it directly.
        fragment.viewModel.changeMainPhoto(index)
    }

    /**
     * The index is zero-based here, while the body sent to removePhoto gets index + 1, e.g. index
     * 0 is sent as 1.
     */
    override fun onRemoveClick(index: Int) {
        with(fragment) {
            // Removing the only photo is refused with a toast, since a product must keep at least
            // one photo.
            if (submitPhotoAdapter.items.isNotEmpty()) {
                // An empty adapter skips this check, and the request is still sent.
                if (submitPhotoAdapter.items.size == 1) {
                    showToast(R.string.err_product_must_has_at_least_one_item)
                    return
                }
            }
            // Kept so the fragment knows which item to drop once the removal call returns.
            indexOfRemovedImage = index
            // The outcome arrives on the view model's removePhoto result as an Int.
            viewModel.removePhoto(SubmitProductModel.BodyRemovePhoto(viewModel.itemId, index + 1))
        }
    }
}
