/*
 * Builds analytics Bundles for slider products, for a whole set or a single item, using shared
 * item_id, item_name, item_category, price and index keys.
 */
@file:JvmName("SliderEntityKt")

package ir.zentevia.presentation.slider.entity

import android.os.Bundle

fun Set<SliderEntity>.getEventBundle(categoryName: String?,posOfLastItemInList:Int):List<Bundle> {
    // Index is pre-incremented, so with posOfLastItemInList 5 the first bundle gets 6 and the next
    // 7, in the set's iteration order.
    var index = posOfLastItemInList.toLong()
    return this.map {
           Bundle().apply {
            putString("item_id", "${it.id}")
            putString("item_name", it.itemName)
            // A null category name becomes an empty string.
            putString("item_category", "${categoryName ?: ""}")
            putString("item_brand", "This is brand")
            putInt("price", it.price)
            putLong("index", ++index)
        }
    }
}

fun SliderEntity.getEventBundle(index:Int,categoryName: String?):Bundle {
      return Bundle().apply {
        putString("item_id", "$id")
        putString("item_name", itemName)
        putString("item_category", "${categoryName ?: ""}")
        putInt("price", price)
        // Unlike the set version, the index is stored exactly as passed, with no offset.
        putLong("index", index.toLong())
    }
}
