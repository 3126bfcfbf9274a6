/*
 * Works as a function object that yields the ViewModelProvider.Factory for this package's lookup.
 * Each invoke calls FragmentViewModelFactoryHelper again with the fragment, alongside the store
 * and extras lambdas here.
 */
package ir.zentevia.submit.fragment.sellingMethod

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import unnamed.FragmentViewModelFactoryHelper

class SubmitSellingMethodFragmentActivityViewModelFactory(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    /**
     * Uses the activity's default factory, so it stays matched to the activity-scoped store above.
     */
    override fun invoke(): ViewModelProvider.Factory =
        FragmentViewModelFactoryHelper.activityViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory")
}
