/*
 * Works as a function object that reads the activity's store inside invoke. requireActivity throws
 * if the fragment is not attached at that moment.
 */
package ir.zentevia.views.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Scopes view models to the host activity, so fragments of one activity share the same instance.
 */
class BaseFragmentActivityViewModelStore(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
