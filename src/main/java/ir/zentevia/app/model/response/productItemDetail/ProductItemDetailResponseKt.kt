/*
 * Copies product detail fields into a new Bundle under fixed string keys.
 */
package ir.zentevia.app.model.response.productItemDetail

import android.os.Bundle

fun ProductItemDetailResponse.getEventBundle(): Bundle{
    val bundle = Bundle()
    // The id is stored as a String, while the price below stays an Int.
    bundle.putString("item_id", this.id.toString())
    bundle.putString("item_name", this.itemName)
    bundle.putString("item_category", this.categoryName)
    bundle.putString("item_brand", "This is brand")
    bundle.putInt("price", price)
    return bundle
}
