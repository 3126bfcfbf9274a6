/*
 * Turns a product's postType into a label string from app resources through one stateless
 * companion method. Values 2 and 3 get their own strings.
 */
package ir.zentevia.app.utility.listener

import android.content.Context

import ir.zentevia.app.R
import ir.zentevia.app.model.response.productItemDetail.ProductItemDetailResponse

class ProductItemDetailUtility {

    companion object {
        fun calculatePostPrice(context: Context, product: ProductItemDetailResponse): String {
            // Any postType other than 2 or 3, including unknown values, falls back to
            // R.string.show.
            val productPrice = when(product.postType ) {
                2 -> context.resources.getString(R.string.free)

                3 -> context.resources.getString(R.string.post_price_paskeraye)

                else -> context.getString(R.string.show)
            }

            return productPrice
        }
    }
}
