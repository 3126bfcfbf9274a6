/*
 * Holds the state for the payable-auction screen: paged auctions, paging network state, the result
 * of a pay request, and a basket insert whose result is ignored. payableAuctions runs the list use
 * case through BaseViewModel's convertRxToPagination, which fills _payableAuctions with mapped
 * pages and _pagePayableAuctionList with loading state. submitRequestForPay publishes its outcome
 * in _requestForPay. The fragment then calls updateRequestForPayInList with the position, which
 * edits the copy of the current set and posts it again.
 */
package ir.zentevia.presentation.auctions.payable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.kotlin.addTo
import ir.zentevia.core.extensions.copy
import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.domain.auction.entity.AuctionModel
import ir.zentevia.domain.auction.usecase.GetListPayableAuctionsUseCase
import ir.zentevia.domain.auction.usecase.GetListPayableAuctionsUseCaseParams
import ir.zentevia.domain.auction.usecase.SubmitRequestToPayAuctionUseCase
import ir.zentevia.domain.basket.entity.BasketEntity
import ir.zentevia.domain.basket.usecase.AddItemToBasketLocalUseCase
import ir.zentevia.presentation.auctions.entity.AuctionEntity
import ir.zentevia.presentation.auctions.entity.AuctionMapper
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.viewmodel.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class PayableAuctionViewModel @Inject constructor(
    private val getListPayableAuctionsUseCase: GetListPayableAuctionsUseCase,
    private val submitRequestToPayAuctionUseCase: SubmitRequestToPayAuctionUseCase,
    private val addItemToBasketLocalUseCase: AddItemToBasketLocalUseCase
) : BaseViewModel() {

    /**
     * Despite its name, this holds paging network state and is exposed as networkState.
     */
    private val _pagePayableAuctionList: MutableLiveData<PagingAdapter.PagingNetworkState> = MutableLiveData()
    val networkState: LiveData<PagingAdapter.PagingNetworkState>
        get() = _pagePayableAuctionList


    /**
     * The items are kept as a Set, so rows are addressed by position through iteration order, not
     * by index.
     */
    private val _payableAuctions: MutableLiveData<Set<AuctionEntity>> = MutableLiveData()
    val getListPayableAuctions: LiveData<Set<AuctionEntity>>
        get() = _payableAuctions

    private val _requestForPay: ResultMutableLiveData<Int> = ResultMutableLiveData()
    val requestForPay: ResultLiveData<Int>
        get() = _requestForPay


    fun payableAuctions(pageNumber: Int, refresh: Boolean = false) {
        convertRxToPagination(
            body = GetListPayableAuctionsUseCaseParams(pageNumber),
            useCase = getListPayableAuctionsUseCase,
            resultLiveData = _payableAuctions,
            networkStateLiveData = _pagePayableAuctionList,
            refresh = refresh,
        ) { it.map { AuctionMapper().map(it) }.toSet() }
    }

    fun submitRequestForPay(productId: Long, position: Int) {
        // The position is sent in the request body together with the auction id.
        _requestForPay.convertRxToLiveData(
            AuctionModel.BodyPayAuction(id = productId, position = position),
            submitRequestToPayAuctionUseCase
        )
    }


    fun updateRequestForPayInList(position: Int) {
        val auctionsCurrent = _payableAuctions.copy<AuctionEntity>()

        // If there is no current list, or the position is past the end, nothing happens. For
        // example, with size 3, position 3 is skipped and position 2 updates the last element.
        if (auctionsCurrent != null && auctionsCurrent.size > position) {
            // The element is changed in place and found by walking the set, so the position must
            // follow the same order the adapter shows.
            auctionsCurrent.elementAt(position).isReqable = false
            // postValue can be called from any thread, and observers receive the whole set again.
            _payableAuctions.postValue(auctionsCurrent)
        }
    }

    fun addItemToBasketLocal(body: BasketEntity.ItemLocal) {
        // Both the success and error callbacks are empty. The subscription is added to
        // compositeDisposable.
        addItemToBasketLocalUseCase.invoke(body)
            .subscribe({}, {})
            .addTo(compositeDisposable)
    }

}
