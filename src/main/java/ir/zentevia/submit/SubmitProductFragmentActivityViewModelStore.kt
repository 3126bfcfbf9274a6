/*
 * Supplies the activity's view-model store each time it is called.
 */
package ir.zentevia.submit

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Uses the activity's store, so the view model is shared with the activity and its other
 * fragments.
 */
class SubmitProductFragmentActivityViewModelStore(private val fragment: Fragment) :
    () -> ViewModelStore {
    /**
     * requireActivity throws if the fragment is not attached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
