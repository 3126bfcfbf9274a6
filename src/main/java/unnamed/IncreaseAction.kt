/*
 * Does not change the value. It reports whatever value holds at the moment it is called.
 */
package unnamed

import ir.zentevia.views.customviews.bottonBasket.ButtonBasket

/** ButtonBasket's plus button: reports the new quantity to the listener. */
class IncreaseAction(private val view: ButtonBasket) : () -> Unit {
    override fun invoke() {
        view.listener(view.value)
    }
}
