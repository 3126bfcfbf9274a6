/*
 * Holds a paginated set of discount requests that loads its first page as soon as the view model
 * is built. Removing and answering requests go to the repository, each with its own response
 * LiveData. Separate helpers edit the cached set locally, dropping an entry or marking it
 * accepted, and republish it without a network call.
 */
package ir.zentevia.app.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData as s
import androidx.lifecycle.SavedStateHandle as x

import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.PagingNetworkState
import ir.zentevia.app.model.body.BuyAnswerToDiscountRequestBody
import ir.zentevia.app.model.response.ConditionalResponse
import ir.zentevia.app.model.response.myEsam.DiscountRequestResponse
import ir.zentevia.app.repository.DiscountRequestRepo
import ir.zentevia.app.utility.extension.copy
import ir.zentevia.app.utility.extension.remove

class DiscountRequestVM constructor(repo: DiscountRequestRepo, private val savedStateHandle: x) :
    BaseViewModel<DiscountRequestRepo>(repo) {

    /**
     * Filled page by page by the base pagination helper, which also reports progress through
     * _networkState.
     */
    private val _discountRequests = s<Set<DiscountRequestResponse>>()
    val discountRequests: LiveData<Set<DiscountRequestResponse>> = _discountRequests

    private val _networkState = s<PagingNetworkState>()
    val networkState: LiveData<PagingNetworkState> = _networkState

    private val _removeDiscountRequest = ResponseMutableLiveData<Long>()
    val removeDiscountRequest: ResponseMutableLiveData<Long> = _removeDiscountRequest

    private val _answerToDiscountRequest = ResponseMutableLiveData<ConditionalResponse?>()
    val answerToDiscountRequest: ResponseMutableLiveData<ConditionalResponse?> = _answerToDiscountRequest

    init {
        // Loads page 1 at once with force set, so the first load goes through even before any
        // paging state exists.
        this.discountRequests(1, true)
    }

    fun discountRequests(page: Int, force: Boolean = false) {
        super.convertObservableToPagination(
            repo.discountRequests(page),
            _discountRequests,
            _networkState,
            force
        )
    }

    fun removeDiscountRequest(id: Long) {
        super.convertObservableToLiveData(repo.removeDiscountRequest(id), _removeDiscountRequest)
    }

    fun answerToDiscountRequest(body: BuyAnswerToDiscountRequestBody) {
        super.convertObservableToLiveData(repo.answerToDiscountRequest(body), _answerToDiscountRequest)
    }

    /**
     * Removes entries by lowerPriceOfferId from the cached set only; the server-side removal is
     * the separate removeDiscountRequest call.
     */
    fun removeItemFromList(id: Long){
        _discountRequests.remove { it.lowerPriceOfferId == id }
    }

    /**
     * position indexes the set in iteration order, for example position 2 of a 3-element set is
     * its third element. A position equal to or beyond the size changes nothing.
     */
    fun changeToAccepted(position: Int) {
        val array = _discountRequests.copy()
        if (array != null && array.size > position) {
            // The element is mutated in place, then the copied set is posted so observers receive
            // a new value.
            array.elementAt(position).accepted = 1
            _discountRequests.postValue(array)
        }
    }
}
