/*
 * Immutable announcement item: text, a drawable resource id and a tint, all defaulted.
 */
package ir.zentevia.presentation.product.details.entity

import androidx.annotation.DrawableRes

data class ProductDetailItemAnnounceEntity(
    val desc: String = "",
    @DrawableRes val icon: Int = 0,
    val tintColor: Int = -100
)
