/*
 * Keeps a paged set of a seller's discount requests, lets the screen answer them, and edits items
 * locally. convertObservableToPagination fills both the discountRequests set and networkState from
 * the repository's pages. Page 1 is loaded with refresh at construction. Local edits work on a
 * copy of the set and post it back without calling the repository.
 */
package ir.zentevia.app.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData as s
import androidx.lifecycle.SavedStateHandle as x
import ir.zentevia.app.liveData.ResponseLiveData
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.PagingNetworkState
import ir.zentevia.app.model.body.AnswerToDiscountRequestBody
import ir.zentevia.app.model.response.ConditionalResponse
import ir.zentevia.app.model.response.myEsam.SellRequestDiscountResponse2
import ir.zentevia.app.repository.SellRequestDiscountRepo
import ir.zentevia.app.utility.extension.copy
import ir.zentevia.app.utility.extension.remove

class SellRequestDiscountVM(repo: SellRequestDiscountRepo, private val savedStateHandle: x) : BaseViewModel<SellRequestDiscountRepo>(repo) {


    private val _discountRequests: s<Set<SellRequestDiscountResponse2>> = s()
    val discountRequests: LiveData<Set<SellRequestDiscountResponse2>> = _discountRequests

    private val _networkState = s<PagingNetworkState>()
    val networkState: LiveData<PagingNetworkState> = _networkState

    init {
        // Only this first load passes refresh = true; callers request later pages with the default
        // false.
        discountRequests(page = 1, refresh = true)
    }

    private val _answerToDiscountRequest: ResponseMutableLiveData<ConditionalResponse> = ResponseMutableLiveData()
    val answerToDiscountRequest: ResponseLiveData<ConditionalResponse> = _answerToDiscountRequest.asReadOnly()


    fun discountRequests(page: Int, refresh: Boolean = false) {
        repo.discountRequests(page).convertObservableToPagination(_discountRequests, _networkState, refresh)
    }


    fun answerToDiscountRequest(body: AnswerToDiscountRequestBody) {
        repo.answerToDiscountRequest(body).convertObservableToLiveData(_answerToDiscountRequest)
    }


    fun removeItemFromList(lowerPriceOfferId: Long) {
        // Matching is on lowerPriceOfferId only, and no server request is made.
        _discountRequests.remove { lowerPriceOfferId == it.lowerPriceOfferId }
    }

    fun removeNoteInList(index: Int) {
        // The index counts positions in the set's iteration order. An index at or beyond size is
        // ignored: with size 3 and index 3, the check 3 > 3 fails and nothing is posted.
        _discountRequests.copy()?.run {
            if (size > index) {
                val item = elementAt(index) as SellRequestDiscountResponse2
                // A noteId of 0 marks the item as having no note.
                item.noteId = 0
                // postValue delivers the update on the main thread later, not at once.
                _discountRequests.postValue(this)
            }

        }
    }

    fun addNoteInList(index: Int) {
        _discountRequests.copy()?.run {
            if (size > index) {
                val item = elementAt(index) as SellRequestDiscountResponse2
                // Mirrors removeNoteInList but sets noteId to 1, with the same bounds check on
                // index.
                item.noteId = 1
                _discountRequests.postValue(this)
            }

        }
    }


}
