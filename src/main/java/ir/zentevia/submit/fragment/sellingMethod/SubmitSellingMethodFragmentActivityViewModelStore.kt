/*
 * Works as a function object that yields the ViewModelStore for this package's lookup. Each invoke
 * calls FragmentViewModelStoreHelper again with the fragment, and the factory and extras lambdas
 * complete the lookup.
 */
package ir.zentevia.submit.fragment.sellingMethod

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import unnamed.FragmentViewModelStoreHelper

class SubmitSellingMethodFragmentActivityViewModelStore(private val fragment: Fragment) :
    () -> ViewModelStore {
    /**
     * Gives the host activity's ViewModelStore, so the ViewModel is shared with that activity and
     * not kept per fragment.
     */
    override fun invoke(): ViewModelStore =
        FragmentViewModelStoreHelper.activityViewModelStore(fragment, "requireActivity().viewModelStore")
}
