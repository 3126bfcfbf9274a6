/*
 * Routes an incoming link by its first path segment to a product page, an order lookup or a
 * selection list.
 */
package unnamed

import android.net.Uri
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.product.details.ProductDetailsFragment
import ir.zentevia.presentation.slider.SliderFragment

/**
 * MainActivity's deep links: /item/{id} opens the product, /onlinepay?oid= fetches the paid
 * order, /selection/{name} opens the selection list.
 */
class DeepLinkAction(private val uri: Uri, private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        val parts = uri.pathSegments
        // An unknown or missing first segment does nothing, and /item alone pushes nothing; toLong
        // throws on a non-numeric id or oid, as in /item/abc.
        when (parts.firstOrNull()) {
            "item" -> if (parts.size >= 2) activity.push(ProductDetailsFragment.newInstance(parts[1].toLong()))
            "onlinepay" -> uri.getQueryParameter("oid")?.let { activity.mainViewModel.orderDetail(it.toLong()) }
            "selection" -> if (parts.size >= 2) activity.push(SliderFragment.newInstance(parts[1]))
        }
    }
}
