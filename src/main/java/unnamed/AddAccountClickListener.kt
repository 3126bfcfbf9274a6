package unnamed

import android.view.View
import ir.zentevia.core.extensions.openURL
import ir.zentevia.presentation.product.resell.UpdateResellProductDialog
import ir.zentevia.presentation.R
import ir.zentevia.presentation.slider.ExcludedCatsDialog
import ir.zentevia.presentation.slider.SliderFragment
import ir.zentevia.submit.fragment.createProduct.CreateNewProductFragment
import ir.zentevia.views.extensions.showToast

/**
 * Lost click lambda, picked by its trailing number.
 * 16: SliderFragment's excluded-categories row lists the hidden categories, or says there are none.
 * 25: CreateNewProductFragment's close icon on the category suggestions closes them.
 * 12: UpdateResellProductDialog's reserve price help opens the help page on reserve prices.
 */
class AddAccountClickListener(private val owner: Any, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (id) {
            16 -> {
                val fragment = owner as SliderFragment
                val cats = fragment.viewModel.excludedCats.value
                if (cats.isNullOrEmpty())
                    fragment.showToast(R.string.err_there_is_no_filtered_group)
                else
                    ExcludedCatsDialog.newInstance(ArrayList(cats)).show(fragment)
            }
            25 -> (owner as CreateNewProductFragment).setSuggestedCategoriesVisible(false)
            12 -> (owner as UpdateResellProductDialog).openURL("https://shop.example/Service/Help.aspx?order=3_13")
        }
    }
}
