/*
 * Dispatches an excluded-category observer by its integer id; only one id has a body.
 */
package unnamed

import androidx.lifecycle.Observer
import ir.zentevia.presentation.slider.SliderFragment
import ir.zentevia.presentation.slider.entity.ExcludeCatEntity

/**
 * Lost observer lambda, picked by its trailing number.
 * 4: SliderFragment: the stored excluded categories go into the query as comma-separated ids
 * ("exCats") and the list reloads from page 1.
 */
class ExcludedCatsObserver(private val owner: Any, private val id: Int) : Observer<ArrayList<ExcludeCatEntity>> {
    override fun onChanged(value: ArrayList<ExcludeCatEntity>) {
        // Other ids do nothing.
        when (id) {
            4 -> {
                val fragment = owner as SliderFragment
                // Ids 5 and 12 give "5,12"; an empty list writes an empty string rather than
                // removing the key.
                fragment.query[fragment.EXCLUDED_CATS_KEY_QUERY] = value.joinToString(",") { it.catId.toString() }
                fragment.viewModel.getListSlider(fragment.query, 1, true)
            }
        }
    }
}
