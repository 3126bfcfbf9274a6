/*
 * A factory producer that gives a fragment's view model request the host activity's default
 * factory.
 */
package ir.zentevia.presentation.product.readyToSell

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Makes the view model factory the host activity's default, so the view model is shared with the
 * activity.
 */
class ReadyToSellFragmentActivityViewModelFactory(
    val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must run only after attachment.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
