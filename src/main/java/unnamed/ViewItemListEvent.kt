/*
 * Fills an analytics bundle for the slider. The items come from the set's getEventBundle with the
 * fragment's title and 0, and the list name is set to that same title.
 */
package unnamed

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import ir.zentevia.presentation.slider.SliderFragment
import ir.zentevia.presentation.slider.entity.SliderEntity
import ir.zentevia.presentation.slider.entity.getEventBundle

/**
 * Lost lambda of SliderFragment: fills the "view_item_list" analytics event with the shown products
 * and the list's title.
 */
class ViewItemListEvent(private val list: Set<SliderEntity>, private val fragment: SliderFragment) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        // putParcelableArrayList needs an ArrayList, so the returned list is copied into one. The
        // items' order is the set's iteration order.
        bundle.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, ArrayList(list.getEventBundle(fragment.title, 0)))
        bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, fragment.title)
    }
}
