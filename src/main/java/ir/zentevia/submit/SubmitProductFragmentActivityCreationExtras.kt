/*
 * Supplies creation extras for a view model kept in the activity's store.
 */
package ir.zentevia.submit

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * requireActivity runs only when function is null, and then throws if the fragment is not
 * attached.
 */
class SubmitProductFragmentActivityCreationExtras(
    private val function: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * Extras supplied by the caller take precedence; when none are given, the activity's default
     * creation extras are used.
     */
    override fun invoke(): CreationExtras =
        function?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
