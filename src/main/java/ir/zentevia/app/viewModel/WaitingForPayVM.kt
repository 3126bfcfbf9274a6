/*
 * Holds the paged set of orders waiting for payment and edits it locally as the user acts. Pages
 * come through waitingForPays into _waitingForPays and _networkState, and answerToPay sends the
 * user's answer and reports a ConditionalResponse through _answerToPay. The position-based methods
 * change fields on one element and post the set back, and removeItem drops an entry by id.
 */
package ir.zentevia.app.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import ir.zentevia.app.liveData.ResponseLiveData
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.PagingNetworkState
import ir.zentevia.app.model.body.AnswerToPayBody
import ir.zentevia.app.model.response.ConditionalResponse
import ir.zentevia.app.model.response.myEsam.WaitingForPayResponse2
import ir.zentevia.app.repository.WaitingForPayRepo
import ir.zentevia.app.utility.extension.copy
import ir.zentevia.app.utility.extension.remove
import ir.zentevia.app.utility.global.convertDayToSecond

class WaitingForPayVM(
    waitingForPayRepo: WaitingForPayRepo,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<WaitingForPayRepo>(waitingForPayRepo) {

    private val _waitingForPays =
        MutableLiveData<Set<WaitingForPayResponse2>?>()
    val waitingForPays: LiveData<Set<WaitingForPayResponse2>?> =
        _waitingForPays
    private val _networkState =
        MutableLiveData<PagingNetworkState>()
    val networkState: LiveData<PagingNetworkState> = _networkState

    /**
     * Comes after the two fields it uses; the first page loads with forceLoad true.
     */
    init {
        waitingForPays(1, true)
    }

    fun waitingForPays(page: Int, forceLoad: Boolean = false) =
        getRepo().waitingForPays(page).convertObservableToPagination(
            _waitingForPays,
            _networkState,
            forceLoad
        )

    /**
     * Sets remainSecondsForPay to convertDayToSecond(3) and hasBuyerRequest to 0 on the element at
     * position, without sending any request. A position past the end, or a null set, changes
     * nothing.
     */
    fun acceptPayRequest(position: Int) {
        _waitingForPays.copy()?.let { set ->
            if (set.size > position) {
                set.elementAt(position).apply {
                    remainSecondsForPay = convertDayToSecond(3)
                    hasBuyerRequest = 0
                }
                _waitingForPays.postValue(set)
            }
        }
    }

    /**
     * Sets noteId to 1 under the same size guard; removeNoteInList sets it back to 0.
     */
    fun addNoteInList(position: Int) {
        _waitingForPays.copy()?.let { set ->
            if (set.size > position) {
                set.elementAt(position).noteId = 1
                _waitingForPays.postValue(set)
            }
        }
    }

    fun removeNoteInList(position: Int) {
        _waitingForPays.copy()?.let { set ->
            if (set.size > position) {
                set.elementAt(position).noteId = 0
                _waitingForPays.postValue(set)
            }
        }
    }

    private val _answerToPay = ResponseMutableLiveData<ConditionalResponse>()
    val answerToPay: ResponseLiveData<ConditionalResponse> = _answerToPay

    fun answerToPay(body: AnswerToPayBody) = getRepo().answerToPay(body)
        .convertObservableToLiveData(_answerToPay)


    /**
     * Matches entries on their id field.
     */
    fun removeItem(id: Long) {
        _waitingForPays.remove {
            it.id == id
        }
    }
}
