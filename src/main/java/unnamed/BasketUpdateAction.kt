package unnamed

import ir.zentevia.domain.basket.entity.BasketEntity
import ir.zentevia.presentation.MainActivity

/** MainActivity's local basket: a signed-out user's toolbar counter counts its items. */
class BasketUpdateAction(private val list: List<*>?, private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        if (!activity.isLogin())
            activity.onUpdateBasketCount(list.orEmpty().sumOf { (it as BasketEntity.ItemLocal).quantity })
    }
}
