/*
 * Picks the shipping-price label for a product detail from the post type, reading the text from
 * the given Context's string resources so it follows the app's locale.
 */
package ir.zentevia.presentation.product.details.utils

import android.content.Context
import ir.zentevia.presentation.R
import ir.zentevia.presentation.product.details.entity.ProductDetailsEntity

class ProductItemDetailUtility {

    companion object {

        fun calculatePostPrice(context: Context, product: ProductDetailsEntity): String {

            // Only the free and pakeraye post types have their own labels, and any other value
            // falls back to the generic show string.
            return when (product.postType) {
                ProductDetailsEntity.POST_TYPE_FREE -> context.resources.getString(R.string.free)
                ProductDetailsEntity.POST_TYPE_PAKERAYE -> context.resources.getString(R.string.post_price_paskeraye)
                else -> context.getString(R.string.show)
            }
        }
    }


}
