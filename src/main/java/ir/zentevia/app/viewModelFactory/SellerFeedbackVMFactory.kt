/*
 * Builds SellerFeedbackVM for one seller id and a feedback type string.
 */
package ir.zentevia.app.viewModelFactory

import androidx.lifecycle.ViewModelProvider as b0
import androidx.lifecycle.ViewModel as z

import ir.zentevia.app.repository.SellerFeedbackRepo
import ir.zentevia.app.viewModel.SellerFeedbackVM

class SellerFeedbackVMFactory(
    private val repo: SellerFeedbackRepo,
    private val sellerId: Long,
    private val type: String
) :
    b0.d_2() {
    /**
     * Arguments pass through unchanged; any modelClass yields SellerFeedbackVM cast to T.
     */
    override fun <T : z?> create(modelClass: Class<T>): T =
        SellerFeedbackVM(repo, sellerId, type) as T
}
