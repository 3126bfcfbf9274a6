/*
 * Defers both creating the owner and choosing the factory until a view model is first built on the
 * slider screen.
 */
package ir.zentevia.presentation.slider

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the ViewModel factory lazily: prefers the owner's default factory and falls back to the
 * fragment's own when the owner has none.
 */
class SliderFragmentOwnerViewModelFactory(
        private val fragment: Fragment,
        private val lazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // factoryPromise is null only when the owner does not implement
        // HasDefaultViewModelProviderFactory, which sends control to the fragment's factory.
        val factoryPromise =
                (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        // Resolving the lazy owner here forces it on first factory request, so the owner must be
        // available by then.
        return factoryPromise ?: fragment.defaultViewModelProviderFactory
    }
}
