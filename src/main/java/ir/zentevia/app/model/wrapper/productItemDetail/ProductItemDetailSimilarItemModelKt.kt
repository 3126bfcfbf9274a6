/*
 * Builds a Firebase Analytics Bundle for a similar-product row by mapping its id, title, category
 * name, price and position to standard item parameters.
 */
@file:JvmName("ProductItemDetailSimilarItemModelKt")

package ir.zentevia.app.model.wrapper.productItemDetail

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

fun ProductItemDetailSimilarItemModel.getEventBundle() = Bundle().apply {
    putString(FirebaseAnalytics.Param.ITEM_ID, this@getEventBundle.id.toString())
    putString(FirebaseAnalytics.Param.ITEM_NAME, this@getEventBundle.title)
    putString(FirebaseAnalytics.Param.ITEM_CATEGORY, this@getEventBundle.categoryName)
    putInt(FirebaseAnalytics.Param.PRICE, this@getEventBundle.price)
    // The Int position is widened to Long before it is stored under INDEX.
    putLong(FirebaseAnalytics.Param.INDEX, this@getEventBundle.position.toLong())
}
