package ir.zentevia.presentation.product.details.utils

import android.content.Context
import ir.zentevia.presentation.R
import ir.zentevia.presentation.product.details.entity.ProductDetailsEntity

class ProductItemDetailUtility {

    companion object {

        fun calculatePostPrice(context: Context, product: ProductDetailsEntity): String {

            return when (product.postType) {
                2 -> context.resources.getString(R.string.free)
                3 -> context.resources.getString(R.string.post_price_paskeraye)
                else -> context.getString(R.string.show)
            }
        }
    }


}
