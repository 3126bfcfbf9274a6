/*
 * Requests the commission for a price, category and reserve price, and exposes the repository's
 * commission LiveData. The request runs in viewModelScope, which is cancelled when the ViewModel
 * is cleared. Its result arrives only on commission, never as a return value.
 */
package ir.zentevia.app.viewModel.submitProduct

import androidx.lifecycle.viewModelScope
import ir.zentevia.app.liveData.ResponseLiveData
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.CommissionResponse
import ir.zentevia.app.repository.submitProduct.SubmitSellingMethodRepo
import ir.zentevia.app.viewModel.BaseViewModel
import kotlinx.coroutines.launch

class SubmitSellingMethodVM(
    repo: SubmitSellingMethodRepo
) : BaseViewModel<SubmitSellingMethodRepo>(repo) {

    val commission: ResponseLiveData<BaseAPIResponse<CommissionResponse>> = repo.commission

    fun commission(price: Int, categoryId: Long, reservePrice: Int) {
        viewModelScope.launch {
            repo.commission(price, categoryId, reservePrice)
        }
    }

}
