/*
 * An extension for any BaseFragment that makes its toolbar visible again.
 */
package ir.zentevia.presentation.order.exclusive

import android.view.View
import ir.zentevia.views.fragment.BaseFragment

/** Written from ExclusiveOrderFragment: once a page of the list has come, the toolbar (with its filter) shows again. */
fun BaseFragment.showToolbarContainer() {
    // Does nothing when the fragment has no toolbar.
    toolbar?.visibility = View.VISIBLE
}
