/*
 * Asks the user to confirm removing a category's products from the slider, and on a yes tells the
 * view model to exclude that category.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.home.slider

import ir.zentevia.app.R
import ir.zentevia.app.view.ConfirmDialog

internal class SliderFragmentOnCreateViewClosure3(private val fragment: SliderFragment) : Function2<Long, String, Unit> {
    override fun invoke(catId: Long, title: String) {
        // The message is built by formatting the category title into the
        // remove_all_products_of_this_category string.
        ConfirmDialog.newInstance(fragment.getString(R.string.filter_group), String.format(fragment.getString(R.string.remove_all_products_of_this_category), title))
                .apply {
                    setOnYesClick { _, dialog ->
                        fragment.viewModel.excludeCat(catId, title)
                        dialog.dismiss()
                    }
                }.show(fragment)
    }

}
