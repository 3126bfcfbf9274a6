/*
 * Handles the positive button of a category-removal alert; the button index passed in is ignored.
 */
package ir.zentevia.presentation.slider

import ir.zentevia.views.dialog.AlertDialog

/**
 * Lost lambda of SliderFragment: "yes" on the confirmation stores the category as excluded (Room
 * table category_slider); the list then reloads without its products.
 */
class RemoveCategoryClickListener(
    private val fragment: SliderFragment,
    private val catId: Long,
    private val catTitle: String
) : (Int, AlertDialog) -> Unit {
    override fun invoke(extra: Int, dialog: AlertDialog) {
        // catId and catTitle are fixed when the listener is built, so each alert excludes exactly
        // the category it was opened for.
        fragment.viewModel.insertExcludeCat(catId, catTitle)
        dialog.dismiss()
    }
}
