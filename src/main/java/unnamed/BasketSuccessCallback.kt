/*
 * Handles a successful server basket by putting its total item quantity on the shared counter.
 */
package unnamed

import ir.zentevia.core.model.BasketCountMutableLiveData
import ir.zentevia.domain.basket.entity.BasketEntity

/** MainActivity's server basket: its item count goes to the shared basket counter of the toolbar. */
object BasketSuccessCallback : (BasketEntity.Item) -> Unit {
    override fun invoke(basket: BasketEntity.Item) {
        // This uses setValue, so it must run on the main thread. Example: items of 1 and 2 plus
        // one of 4 give 7.
        BasketCountMutableLiveData.create().value = basket.sellers.sumOf { seller -> seller.items.sumOf { it.quantity } }
    }
}
