/*
 * Packs an item's id, name, price and list position into a Bundle keyed by Firebase Analytics item
 * parameters.
 */
package ir.zentevia.app.model.response

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The category comes from the caller rather than the item's own categoryName property, and index
 * is stored widened to Long.
 */
fun AmazingPriceResponse.getEventBundle(index: Int, categoryName: String) = Bundle().apply {
    putString(FirebaseAnalytics.Param.ITEM_ID, id.toString())
    putString(FirebaseAnalytics.Param.ITEM_NAME, itemName)
    putString(FirebaseAnalytics.Param.ITEM_CATEGORY, categoryName)
    putInt(FirebaseAnalytics.Param.PRICE, price)
    putLong(FirebaseAnalytics.Param.INDEX, index.toLong())
}
