/*
 * Turns product list entities into Android Bundles with item_id, item_name, item_category, price
 * and index keys. The Set version numbers items after a given position. The single version takes
 * its index as given. JvmName makes Java callers see these functions on ProductListEntityKt.
 */
@file:JvmName("ProductListEntityKt")

package ir.zentevia.presentation.product.list.entity

import android.os.Bundle

fun Set<ProductListEntity>.getEventBundle(
    categoryName: String?,
    posOfLastItemInList: Int
): List<Bundle> {
    // Example: with posOfLastItemInList 9 and three items, the pre-increment gives indexes 10, 11
    // and 12 in iteration order.
    var index: Long = posOfLastItemInList.toLong()

    val itemList = ArrayList<Bundle>()

    fun getBundleForItem(entity: ProductListEntity): Bundle {
        val bundle = Bundle()
        bundle.putString("item_id", entity.id.toString())
        bundle.putString("item_name", entity.itemName)
        // A null category is stored as an empty string.
        bundle.putString("item_category", categoryName ?: "")
        bundle.putString("item_brand", "This is brand")
        bundle.putInt("price", entity.price)
        // Positions continue after the last item already in the list
        bundle.putLong("index", ++index)
        return bundle
    }

    this.forEach { entity ->
        itemList.add(getBundleForItem(entity))
    }

    return itemList
}

/**
 * Unlike the Set version, this bundle has no item_brand key.
 */
fun ProductListEntity.getEventBundle(index: Int, categoryName: String?): Bundle {
    val bundle = Bundle()
    bundle.putString("item_id", this.id.toString())
    bundle.putString("item_name", this.itemName)
    bundle.putString("item_category", categoryName ?: "")
    bundle.putInt("price", this.price)
    bundle.putLong("index", index.toLong())
    return bundle
}
