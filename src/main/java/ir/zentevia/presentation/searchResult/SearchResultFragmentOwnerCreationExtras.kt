/*
 * Produces the creation extras used when a view model is built, and resolves the lazy owner only
 * when the caller gives no producer.
 */
package ir.zentevia.presentation.searchResult

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * An owner that lacks HasDefaultViewModelProviderFactory yields CreationExtras.Empty rather than
 * an error.
 */
class SearchResultFragmentOwnerCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Precedence runs explicit producer first, then the owner's default extras, then
        // CreationExtras.Empty, so the result is never null.
        return extrasProducer?.invoke()
            ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
