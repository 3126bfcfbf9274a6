/*
 * Works as a no-argument function object, so nothing is read until invoke runs, and each call asks
 * the producer again. Both the producer and the value it returns may be null.
 */
package ir.zentevia.submit.fragment.sellingMethod

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.CreationExtrasHelper

class SubmitSellingMethodFragmentActivityCreationExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * Uses the caller's extras when a producer is given and returns non-null. Otherwise it falls
     * back to the activity's default creation extras.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: CreationExtrasHelper.activityCreationExtras(fragment, "requireActivity().defaultViewModelCreationExtras")
}
