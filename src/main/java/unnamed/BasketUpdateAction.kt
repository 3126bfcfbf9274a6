/*
 * Sums the quantities of a captured list and passes the total to the activity's basket counter.
 */
package unnamed

import ir.zentevia.domain.basket.entity.BasketEntity
import ir.zentevia.presentation.MainActivity

/** MainActivity's local basket: the toolbar counter counts its items, for a guest and a signed-in user alike. */
class BasketUpdateAction(private val list: List<*>?, private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        // A null list gives 0. Every element must be a BasketEntity.ItemLocal, or the cast throws.
        activity.onUpdateBasketCount(list.orEmpty().sumOf { (it as BasketEntity.ItemLocal).quantity })
    }
}
