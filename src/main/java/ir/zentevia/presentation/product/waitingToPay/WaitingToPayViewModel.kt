/*
 * Holds the seller's paged list of items waiting for payment, loaded through the shared pagination
 * helper into one set that the screen observes together with a paging network state. Local edits
 * copy the current set, remove or change items in that copy, then post it back so observers
 * redraw. Replies to delayed-payment requests go through a separate use case, and their outcome is
 * exposed as its own result stream.
 */
package ir.zentevia.presentation.product.waitingToPay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.zentevia.core.extensions.convertDayToSecond
import ir.zentevia.core.extensions.copy
import ir.zentevia.core.model.ConditionalResponse
import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.domain.payment.entity.PaymentModel
import ir.zentevia.domain.payment.usecase.SubmitReplySellerToDelayPayUseCase
import ir.zentevia.domain.product.entity.ProductSellerModel
import ir.zentevia.domain.product.usecase.GetListProductsWaitingToPayUseCase
import ir.zentevia.domain.product.usecase.GetListProductsWaitingToPayUseCaseParams
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.viewmodel.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class WaitingToPayViewModel @Inject constructor(
    private val listProductsUseCase: GetListProductsWaitingToPayUseCase,
    private val submitReplyUseCase: SubmitReplySellerToDelayPayUseCase
) : BaseViewModel() {

    fun removeItem(id: Long) {
        // Keeps every item whose id differs from the given one, and posts the result even if no
        // item matched; toSet keeps the original iteration order.
        mutableWaitingToPay.copy()?.filter { it.id != id }
            ?.toSet()?.let {
                mutableWaitingToPay.postValue(it)
            }
    }

    /**
     * Position is an index into the set's iteration order; positions at or past the size are
     * ignored.
     */
    fun acceptPayRequest(position: Int) {
        mutableWaitingToPay.copy()?.let { set ->

            if (set.size > position) {
                val item = set.elementAt(position)
                item.apply {
                    // Restarts the payment countdown at three days, converted to seconds, and
                    // clears the buyer-request flag.
                    remainSecondsForPay = convertDayToSecond(3)
                    hasBuyerRequest = 0
                }
                mutableWaitingToPay.postValue(set)

            }
        }
    }

    fun addNoteInList(position: Int) {
        mutableWaitingToPay.copy()?.let { set ->

            if (set.size > position) {
                val item = set.elementAt(position)
                item.apply {
                    // Sets noteId to 1; removeNoteInList resets the same position back to 0.
                    noteId = 1
                }
                mutableWaitingToPay.postValue(set)

            }
        }
    }

    fun removeNoteInList(position: Int) {
        mutableWaitingToPay.copy()?.let { set ->
            if (set.size > position) {
                val item = set.elementAt(position)
                item.apply {
                    noteId = 0
                }
                mutableWaitingToPay.postValue(set)

            }
        }
    }

    private val mutableNetworkState =
        MutableLiveData<PagingAdapter.PagingNetworkState>()
    val networkState: LiveData<PagingAdapter.PagingNetworkState>
        get() = mutableNetworkState


    private val mutableReplyToDelayPay = ResultMutableLiveData<ConditionalResponse>()
    val replyToDelayPay: ResultLiveData<ConditionalResponse>
        get() = mutableReplyToDelayPay

    fun getListWaitingToPay(pageNumber: Int, refresh: Boolean = false) {
        // Each loaded page is turned into a set, so equal items are merged; refresh is passed
        // through to the shared helper.
        convertRxToPagination(
            GetListProductsWaitingToPayUseCaseParams(pageNumber),
            listProductsUseCase,
            mutableWaitingToPay,
            mutableNetworkState,
            refresh
        ) { it.toSet() }
    }

    private val mutableWaitingToPay =
        MutableLiveData<Set<ProductSellerModel.WaitToPay>>()
    val listWaitingToPay: LiveData<Set<ProductSellerModel.WaitToPay>>
        get() = mutableWaitingToPay

    fun submitReplyToDelayPay(body: PaymentModel.BodyReplyPay) {
        // The outcome of sending the body through the reply use case is delivered to
        // replyToDelayPay.
        mutableReplyToDelayPay.convertRxToLiveData(
            body, submitReplyUseCase
        )
    }
}
