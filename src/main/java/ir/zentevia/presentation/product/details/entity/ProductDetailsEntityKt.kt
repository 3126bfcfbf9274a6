/*
 * Packs a product's id, name, category and price into an event Bundle; the item_brand entry always
 * holds the same constant string.
 */
@file:JvmName("ProductDetailsEntityKt")

package ir.zentevia.presentation.product.details.entity

import android.os.Bundle

fun ProductDetailsEntity.getEventBundle() : Bundle {
    val bundle = Bundle()
    bundle.putString("item_id", id.toString())
    bundle.putString("item_name", itemName)
    bundle.putString("item_category", categoryName)
    bundle.putString("item_brand", "This is brand")
    bundle.putInt("price", price)
    return bundle
}
