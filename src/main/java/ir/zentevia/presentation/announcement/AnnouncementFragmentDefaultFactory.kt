package ir.zentevia.presentation.announcement

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the default [ViewModelProvider.Factory] of the lazily resolved owner,
 * or the one of [fragment] when the owner does not provide one.
 *
 * @param fragment the fragment whose default factory is used as a fallback.
 */
internal class AnnouncementFragmentDefaultFactory(
    private val fragment: Fragment,
    ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    private val owner by ownerLazy

    override fun invoke(): ViewModelProvider.Factory {
        // Reading the delegated property resolves the lazy owner here, on the first call, not when
        // this factory is built.
        val owner = this.owner
        // Any owner that is not a HasDefaultViewModelProviderFactory falls back to the factory of
        // the fragment.
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory
        else fragment.defaultViewModelProviderFactory
    }
}
