/*
 * Packs a similar product's id, title, category, price and list position into an event Bundle,
 * with the id as a String and the position as a Long.
 */
@file:JvmName("ProductDetailSimilarEntityKt")

package ir.zentevia.presentation.product.details.entity

import android.os.Bundle

fun ProductDetailSimilarEntity.getEventBundle() :Bundle {
    val bundle = Bundle()
    bundle.putString("item_id", id.toString())
    bundle.putString("item_name", title)
    bundle.putString("item_category", categoryName)
    bundle.putInt("price", price)
    bundle.putLong("index", position.toLong())
    return bundle
}
