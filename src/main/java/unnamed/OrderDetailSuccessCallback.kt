/*
 * Turns a fetched order detail into one Firebase purchase event. The item count and total go in as
 * ints, and each product's id, price, type and category go in as comma-joined strings in product
 * order.
 */
package unnamed

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import ir.zentevia.core.BuildType
import ir.zentevia.domain.order.entity.OrderModel

/** MainActivity's paid order (online payment deep link): logged as a purchase with its items and total. */
object OrderDetailSuccessCallback : (OrderModel.Detail) -> Unit {
    override fun invoke(detail: OrderModel.Detail) {
        // HMS builds skip the event entirely, so Firebase analytics is never called there.
        if (BuildType.type != BuildType.Type.HMS)
            Firebase.analytics.logEvent(
                FirebaseAnalytics.Event.PURCHASE, Bundle().apply {
                    putInt("item_count", detail.products.size)
                    putInt("price", detail.totalPrice)
                    // All the joined strings follow the same product order, so the nth entry of
                    // ITEM_ID, PRICE, item_type and category_id describes the same product. An
                    // empty product list gives empty strings and a count of 0.
                    putString("ITEM_ID", detail.products.joinToString(",") { it.itemId.toString() })
                    putString("PRICE", detail.products.joinToString(",") { it.price.toString() })
                    // Type "auction" becomes A and any other type becomes F; for example, an
                    // auction followed by a fixed-price item gives "A,F".
                    putString("item_type", detail.products.joinToString(",") { if (it.type == "auction") "A" else "F" })
                    putString("category_id", detail.products.joinToString(",") { it.category.toString() })
                }
            )
    }
}
