/*
 * Builds SellerProductVM for the seller given by username.
 */
package ir.zentevia.app.viewModelFactory

import androidx.lifecycle.ViewModelProvider as b0
import androidx.lifecycle.ViewModel as z

import ir.zentevia.app.repository.SellerProductRepo
import ir.zentevia.app.viewModel.SellerProductVM

@Suppress("UNCHECKED_CAST")
class SellerProductVMFactory(
    private val repo: SellerProductRepo,
    private val sellerUsername: String
) :
    b0.d_2() {
    /**
     * modelClass is ignored and the cast to T is unchecked, so only a SellerProductVM request gets
     * a matching type.
     */
    override fun <T : z?> create(modelClass: Class<T>): T =
        SellerProductVM(repo, sellerUsername) as T
}
