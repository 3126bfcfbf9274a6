/*
 * Exposes the repository's penalty list and pay-penalty results as they are, and starts each
 * request in viewModelScope so that it is cancelled when the view model is cleared; nothing loads
 * until penalty is called.
 */
package ir.zentevia.app.viewModel

import androidx.lifecycle.viewModelScope
import ir.zentevia.app.liveData.ResponseLiveData
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.PenaltyResponse
import ir.zentevia.app.repository.PenaltyRepo
import kotlinx.coroutines.launch

class PenaltyVM(repo: PenaltyRepo) :
    BaseViewModel<PenaltyRepo>(repo) {

    val penalty: ResponseLiveData<BaseAPIResponse<List<PenaltyResponse>>> = repo.penalty

    val payPenalty: ResponseLiveData<BaseAPIResponse<*>> = repo.payPenalty

    fun payPenalty(id: Long) {
        viewModelScope.launch {
            repo.payPenalty(id)
        }
    }

    fun penalty() {
        viewModelScope.launch {
            repo.penalty()
        }
    }
}
