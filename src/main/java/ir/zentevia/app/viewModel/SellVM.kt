/*
 * Routes note and re-list requests for a sale listing from the UI to SellRepo. Each result
 * LiveData is the repository's own instance, exposed unchanged. Each same-named function only runs
 * the repository call in a coroutine on viewModelScope, so the call is cancelled once the
 * ViewModel is cleared. Observers see results only through these fields, never as return values.
 */
package ir.zentevia.app.viewModel

import androidx.lifecycle.viewModelScope
import ir.zentevia.app.liveData.ResponseLiveData
import ir.zentevia.app.model.body.UpdateNoteBody
import ir.zentevia.app.model.body.UpdateReListBody
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.CreateReListResponse
import ir.zentevia.app.model.response.NoteResponse
import ir.zentevia.app.repository.SellRepo
import kotlinx.coroutines.launch

/**
 * The parameter is handed to BaseViewModel, whose repo is read by the property initialisers below.
 */
class SellVM(auctionRepo: SellRepo) :
    BaseViewModel<SellRepo>(auctionRepo) {

    // **** get note methods ****
    val note: ResponseLiveData<BaseAPIResponse<NoteResponse>> = repo.note
    fun note(auctionOrFixPriceId: Long) {
        viewModelScope.launch {
            repo.note(auctionOrFixPriceId)
        }
    }

    // **** remove note methods ****
    val removeNote: ResponseLiveData<BaseAPIResponse<*>> = repo.removeNote
    fun removeNote(auctionOrFixPriceId: Long) {
        viewModelScope.launch {
            repo.removeNote(auctionOrFixPriceId)
        }
    }

    // **** add or update note methods ****
    val updateNote: ResponseLiveData<BaseAPIResponse<*>> = repo.updateNote
    fun updateNote(body: UpdateNoteBody) {
        viewModelScope.launch {
            repo.updateNote(body)
        }
    }

    // **** update re-List methods ****
    val updateReList: ResponseLiveData<BaseAPIResponse<List<CreateReListResponse>>> = repo.updateReList
    fun updateReList(body: UpdateReListBody) {
        viewModelScope.launch {
            repo.updateReList(body)
        }
    }
}
