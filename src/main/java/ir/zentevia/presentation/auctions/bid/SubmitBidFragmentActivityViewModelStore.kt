/*
 * Gives a view model lookup the host activity's store instead of the fragment's own. The store is
 * read at each call rather than once at construction.
 */
package ir.zentevia.presentation.auctions.bid

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

/**
 * Supplies the activity's ViewModelStore, so the resulting view model is shared with the activity
 * and its other fragments.
 */
class SubmitBidFragmentActivityViewModelStore(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        return fragment.requireActivity().viewModelStore
    }
}
