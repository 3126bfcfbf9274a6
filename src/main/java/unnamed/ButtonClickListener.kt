package unnamed

import android.view.View
import ir.zentevia.presentation.product.details.adapter.ProductItemDetailAdapter
import ir.zentevia.presentation.product.details.entity.ProductDetailBaseInfoEntity

/**
 * Lost click lambdas picked by their trailing number.
 * 1: ProductItemDetailAdapter's product id text reports the id to the screen (which copies it).
 */
class ButtonClickListener(private val owner: Any, private val target: Any?, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (id) {
            1 -> (owner as ProductItemDetailAdapter).listener.onIdClick((target as ProductDetailBaseInfoEntity).id)
        }
    }
}
