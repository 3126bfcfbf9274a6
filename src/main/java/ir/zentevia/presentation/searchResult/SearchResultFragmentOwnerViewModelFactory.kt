/*
 * Picks the view-model factory when one is first needed rather than when the screen is set up.
 */
package ir.zentevia.presentation.searchResult

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SearchResultFragmentOwnerViewModelFactory(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    /**
     * Prefers the owner's default factory when the owner provides one; otherwise falls back to the
     * fragment's own default factory.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerLazy.value here creates the owner on the first request; the cast fails only
        // for an owner without a default factory.
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
