/*
 * Adds keys to a bundle the caller supplies rather than building its own, so whatever the bundle
 * already holds stays.
 */
package ir.zentevia.presentation.slider

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import ir.zentevia.presentation.slider.entity.SliderEntity
import ir.zentevia.presentation.slider.entity.getEventBundle

/**
 * Lost lambda of SliderFragment: fills the "select_item" analytics event with the tapped product,
 * its position and the list's title.
 */
class SelectItemEvent(
    private val item: SliderEntity,
    private val position: Int,
    private val fragment: SliderFragment
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        // ITEMS holds a nested bundle built from the product, its position in the list and the
        // list title.
        bundle.putBundle(FirebaseAnalytics.Param.ITEMS, item.getEventBundle(position, fragment.title))
        bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, fragment.title)
    }
}
