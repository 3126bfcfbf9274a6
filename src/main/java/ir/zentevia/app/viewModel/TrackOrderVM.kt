/*
 * Backs the order-tracking list: pages of orders, server actions on a single order, and local
 * edits that keep the list in step. Each server call (delay answer, post-time extension, dispute)
 * reports into its own ResponseLiveData and leaves the list untouched. The update and remove
 * helpers then change the cached set by position or id and post it again. The first page is
 * requested when the ViewModel is created.
 */
package ir.zentevia.app.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import ir.zentevia.app.liveData.ResponseLiveData
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.PagingNetworkState
import ir.zentevia.app.model.body.AnswerToDelayPostBody
import ir.zentevia.app.model.body.ExtendPostTimeBody
import ir.zentevia.app.model.body.MismatchBody
import ir.zentevia.app.model.body.NotReceviedBody
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.myEsam.TrackOrderResponse
import ir.zentevia.app.repository.TrackOrderRepo
import ir.zentevia.app.utility.extension.copy
import ir.zentevia.app.utility.extension.remove

class TrackOrderVM(repo: TrackOrderRepo, private val savedStateHandle: SavedStateHandle) :
    BaseViewModel<TrackOrderRepo>(repo) {

    private val _trackOrders = MutableLiveData<MutableSet<TrackOrderResponse>>()
    val trackOrders: LiveData<MutableSet<TrackOrderResponse>> = _trackOrders

    private val _networkState = MutableLiveData<PagingNetworkState>()
    val networkState: LiveData<PagingNetworkState> = _networkState

    private val _answerToDelayPost = ResponseMutableLiveData<Int>()
    val answerToDelayPost: ResponseLiveData<Int> = _answerToDelayPost

    private val _extendPostTime = ResponseMutableLiveData<Int>()
    val extendPostTime: ResponseLiveData<Int> = _extendPostTime

    private val _submitDispute = ResponseMutableLiveData<BaseAPIResponse<*>?>()
    val submitDispute: ResponseLiveData<BaseAPIResponse<*>?> = _submitDispute

    init {
        trackOrders(1, true)
    }

    /**
     * The position goes to the repo together with the body; the hasDelayRequest flag in the list
     * is cleared only by a separate call to updateAnswerToDelayPost.
     */
    fun answerToDelayPost(body: AnswerToDelayPostBody, position: Int) {
        convertObservableToLiveData(repo.answerToDelayPost(body, position), _answerToDelayPost)
    }

    fun extendPostTime(body: ExtendPostTimeBody, position: Int) {
        convertObservableToLiveData(repo.extendPostTime(body, position), _extendPostTime)
    }

    /**
     * Matches by id rather than position, so it still finds the right order after earlier removals
     * have shifted positions.
     */
    fun removeItemFromList(id: Long) {
        _trackOrders.remove { it.id == id }
    }

    /**
     * Both bodies default to null and are passed to the repo unchanged, so the caller supplies
     * whichever kind of dispute applies.
     */
    fun submitDispute(
        mismatchBody: MismatchBody? = null,
        notReceviedBody: NotReceviedBody? = null
    ) {
        convertObservableToLiveData(repo.submitDispute(mismatchBody, notReceviedBody), _submitDispute)
    }

    fun trackOrders(page: Int, refresh: Boolean = false) {
        convertObservableToPagination(repo.trackOrders(page), _trackOrders, _networkState, refresh)
    }

    /**
     * The position is checked only against size. An out-of-range position leaves the list as it is
     * and posts nothing.
     */
    fun updateAnswerToDelayPost(position: Int) {
        _trackOrders.copy()?.apply {
            if (size > position) {
                elementAt(position).hasDelayRequest = false
                _trackOrders.postValue(this)
            }
        }
    }

    /**
     * Works like updateAnswerToDelayPost but clears allowedToAddDelayTime on the element at that
     * position.
     */
    fun updateExtendPostTime(postion: Int) {
        _trackOrders.copy()?.apply {
            if (size > postion) {
                elementAt(postion).allowedToAddDelayTime = false
                _trackOrders.postValue(this)
            }
        }
    }


}
