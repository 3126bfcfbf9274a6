/*
 * Supplies the creation extras for a view model lookup scoped to the activity. A function given by
 * the caller takes precedence, and the activity's defaults are the fallback.
 */
package ir.zentevia.presentation.auctions.bid

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class SubmitBidFragmentActivityCreationExtras(private val function: (() -> CreationExtras)?, private val fragment: Fragment) :
    Function0<CreationExtras> {
    /**
     * A non-null function wins; only when it is absent, or returns null, are the activity's
     * default creation extras used.
     */
    override fun invoke(): CreationExtras {
        // requireActivity runs only on the fallback path and throws there if the fragment is
        // detached.
        return function?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
