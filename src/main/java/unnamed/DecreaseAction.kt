/*
 * Passes the basket button's current value to its listener.
 */
package unnamed

import ir.zentevia.views.customviews.bottonBasket.ButtonBasket

/** ButtonBasket's minus button: reports the new quantity to the listener. */
class DecreaseAction(private val view: ButtonBasket) : () -> Unit {
    override fun invoke() {
        view.listener(view.value)
    }
}
