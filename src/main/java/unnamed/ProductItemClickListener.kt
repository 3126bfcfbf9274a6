package unnamed

import android.view.View
import ir.zentevia.presentation.slider.ExcludedCatsAdapter
import ir.zentevia.presentation.slider.entity.ExcludeCatEntity

/**
 * Lost click lambda, picked by its trailing number.
 * 5: ExcludedCatsAdapter's remove button reports the row's category id.
 */
class ProductItemClickListener(private val first: Any, private val second: Any?, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (id) {
            5 -> (first as ExcludedCatsAdapter).onRemoveClickListener?.invoke((second as ExcludeCatEntity).catId)
        }
    }
}
