/*
 * A click listener whose id picks the body. Only id 2 has one, so with any other id a click does
 * nothing.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.slider.SliderAdapter
import ir.zentevia.presentation.slider.entity.SliderEntity

/**
 * Lost click lambda, picked by its trailing number.
 * 2: SliderAdapter's remove box on a product asks to hide every product of its category.
 */
class HolderClickListener(
    private val holder: RecyclerView.ViewHolder,
    private val adapter: Any,
    private val item: Any,
    private val id: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (id) {
            2 -> {
                // The item and adapter are cast to the types that id 2 expects, so a call site
                // that pairs them wrongly fails with ClassCastException on click. A null
                // excludeCatListener makes the click do nothing.
                val dataSet = item as SliderEntity
                (adapter as SliderAdapter).excludeCatListener?.invoke(dataSet.catId, dataSet.catName)
            }
        }
    }
}
