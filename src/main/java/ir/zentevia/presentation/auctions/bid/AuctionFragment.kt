/*
 * Treats the product details page as the host of the bid table. The extension pops the page on top
 * and pushes the given fragment with request code 3000, so its result comes back to the details
 * page.
 */
package ir.zentevia.presentation.auctions.bid

import androidx.fragment.app.Fragment
import ir.zentevia.presentation.product.details.ProductDetailsFragment

/** The fragment that opens the bid table (request code 3000): the product details page. */
typealias AuctionFragment = ProductDetailsFragment

/** Puts the given page in place of the bid table on top of the product details; results come back to it. */
fun AuctionFragment.replaceFragment(fragment: Fragment, addToBackStack: Boolean) {
    pop()
    push(fragment, requestCode = 3000)
}
