/*
 * Returns the activity's default factory each time it is called; requireActivity throws if the
 * fragment is not attached.
 */
package ir.zentevia.submit

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class SubmitProductFragmentActivityViewModelFactory(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    /**
     * The factory comes from the activity, matching the activity-scoped store.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
