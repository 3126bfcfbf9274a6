/*
 * Removes the basket item by sending quantity 0 to the view's listener.
 */
package unnamed

import ir.zentevia.views.customviews.bottonBasket.ButtonBasket

/** ButtonBasket's minus button at quantity 1: reports quantity 0, i.e. remove the item. */
class RemoveAction(private val view: ButtonBasket) : () -> Unit {
    override fun invoke() {
        view.listener(0)
    }
}
