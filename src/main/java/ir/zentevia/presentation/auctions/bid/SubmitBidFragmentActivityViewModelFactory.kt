/*
 * Supplies the view model factory for a lookup scoped to the activity, so the view model is built
 * by the factory of the same activity that owns its store.
 */
package ir.zentevia.presentation.auctions.bid

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class SubmitBidFragmentActivityViewModelFactory(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Uses the activity's default factory, matching the activity-scoped store; throws if the
        // fragment is detached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
