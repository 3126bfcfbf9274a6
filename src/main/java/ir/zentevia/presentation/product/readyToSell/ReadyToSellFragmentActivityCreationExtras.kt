/*
 * A function object that yields ViewModel creation extras for a fragment, preferring the supplied
 * producer; requireActivity throws when the fragment has no host activity.
 */
package ir.zentevia.presentation.product.readyToSell

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ReadyToSellFragmentActivityCreationExtras(
    val extrasProducer: (() -> CreationExtras)?,
    val fragment: Fragment
) : () -> CreationExtras {
    // Falls back to the host activity's default creation extras
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }

}
