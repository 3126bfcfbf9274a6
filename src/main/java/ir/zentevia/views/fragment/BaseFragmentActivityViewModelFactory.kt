/*
 * Works as a function object. requireActivity is called inside invoke, so the fragment must be
 * attached when the ViewModel is first requested.
 */
package ir.zentevia.views.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Uses the activity's default factory, matching the activity-scoped store.
 */
class BaseFragmentActivityViewModelFactory(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
