/*
 * Holds the seller's request list, its paging network state and the result of answering a request,
 * all exposed read-only to the fragment. Page loads go through
 * BaseViewModel.convertRxToPagination, which turns each page into a Set. Note changes copy the
 * current set, change one item's noteId, and post the set back. postValue makes these methods
 * callable off the main thread.
 */
package ir.zentevia.presentation.discount.seller

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.zentevia.core.extensions.copy
import ir.zentevia.core.model.ConditionalResponse
import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.domain.discount.entity.DiscountSellerModel.BodyAnswerSeller
import ir.zentevia.domain.discount.entity.DiscountSellerModel.ItemSeller
import ir.zentevia.domain.discount.usecase.GetListDiscountProductsSellerUseCase
import ir.zentevia.domain.discount.usecase.GetListDiscountProductsSellerUseCaseParams
import ir.zentevia.domain.discount.usecase.SubmitAnswerSellerToDiscountUseCase
import ir.zentevia.views.adapter.PagingAdapter.PagingNetworkState
import ir.zentevia.views.viewmodel.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class DiscountSellerViewModel @Inject constructor(
    private val getListDiscountProductsSellerUseCase: GetListDiscountProductsSellerUseCase,
    private val submitAnswerSellerToDiscountUseCase: SubmitAnswerSellerToDiscountUseCase
) : BaseViewModel() {

    private val mutableNetworkState = MutableLiveData<PagingNetworkState>()
    val networkState: LiveData<PagingNetworkState>
        get() = mutableNetworkState

    /**
     * Kept as a Set built with toSet, which keeps insertion order. Because of that order,
     * elementAt(position) can match an adapter position. Items that are equal merge into one
     * entry.
     */
    private val mutableDiscountRequests = MutableLiveData<Set<ItemSeller>>()
    val discountRequests : LiveData<Set<ItemSeller>>
        get() = mutableDiscountRequests

    private val mutableAnswerToDiscountRequest = ResultMutableLiveData<ConditionalResponse>()
    val answerToDiscountRequest : ResultLiveData<ConditionalResponse>
        get() = mutableAnswerToDiscountRequest

    fun discountRequests(page : Int, isRefresh : Boolean = false) {
        convertRxToPagination(
            GetListDiscountProductsSellerUseCaseParams(page),
            getListDiscountProductsSellerUseCase, mutableDiscountRequests, mutableNetworkState, isRefresh
        ) { it.toSet() }
    }

    fun answerToDiscountRequest(body: BodyAnswerSeller) {
        mutableAnswerToDiscountRequest.convertRxToLiveData(body, submitAnswerSellerToDiscountUseCase)
    }

    /**
     * Drops every item with this offer id. Nothing is posted while the list has no value yet.
     */
    fun removeItemFromList(id: Long) {
        val list = mutableDiscountRequests.copy()
        list?.filterNot{
            it.lowerPriceOfferId == id
        }?.toSet()?.let {
            mutableDiscountRequests.postValue(it)
        }
    }

    fun removeNoteInList(position: Int) {
        val list = mutableDiscountRequests.copy()
        // Positions at or past the end of the set, and a list with no value yet, are ignored.
        if (list != null && list.size > position) {
            // Sets noteId to 0 to mark the item at this position as having no note.
            list.elementAt(position).noteId = 0
            mutableDiscountRequests.postValue(list)
        }
    }

    fun addNoteInList(position: Int) {
        val list = mutableDiscountRequests.copy()
        if (list != null && list.size > position) {
            // Sets noteId to 1 to mark the item as having a note, without knowing the real id.
            list.elementAt(position).noteId = 1
            mutableDiscountRequests.postValue(list)
        }
    }
}
