package unnamed

import android.view.View
import ir.zentevia.presentation.slider.SliderFilterFragment
import ir.zentevia.presentation.slider.SliderFragment
import ir.zentevia.submit.fragment.createProduct.CreateNewProductFragment

/**
 * Lost click lambda, picked by its trailing number.
 * 15: SliderFragment's filter row opens the filter screen with the list's filters; its result
 * comes back with request code 1000.
 * 22: a tap on the dimmed area around CreateNewProductFragment's category suggestions closes them.
 */
class FilterClickListener(private val owner: Any, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (id) {
            15 -> {
                val fragment = owner as SliderFragment
                fragment.filters?.let { fragment.push(SliderFilterFragment.newInstance(it), requestCode = 1000) }
            }
            22 -> (owner as CreateNewProductFragment).setSuggestedCategoriesVisible(false)
        }
    }
}
