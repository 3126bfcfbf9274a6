/*
 * Holds the state behind the active-auctions screen: a paged set of AuctionEntity, the paging
 * network state, and the result of removing an auction. getListActiveAuctions runs the list use
 * case through BaseViewModel's convertRxToPagination, which maps domain items to entities with
 * ItemListMapper. removeAuctionById sends its result to a separate result LiveData.
 * removeItemFromList and updateBid change the list locally by posting a new value, and updateBid
 * addresses items by their index in the set's iteration order.
 */
package ir.zentevia.presentation.auctions.active

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.zentevia.core.extensions.copy
import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.domain.auction.entity.AuctionModel
import ir.zentevia.domain.auction.usecase.GetListActiveAuctionsUseCase
import ir.zentevia.domain.auction.usecase.GetListActiveAuctionsUseCaseParams
import ir.zentevia.domain.auction.usecase.RemoveAuctionByIdUseCase
import ir.zentevia.domain.auction.usecase.RemoveAuctionUseCaseParams
import ir.zentevia.presentation.auctions.entity.AuctionEntity
import ir.zentevia.presentation.auctions.entity.AuctionMapper
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.viewmodel.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class ActiveAuctionViewModel @Inject constructor(
    private val getListActiveAuctionsUseCase: GetListActiveAuctionsUseCase,
    private val removeAuctionByIdUseCase: RemoveAuctionByIdUseCase
) : BaseViewModel() {

    private val pagingNetworkState = MutableLiveData<PagingAdapter.PagingNetworkState>()
    val networkState: LiveData<PagingAdapter.PagingNetworkState> = pagingNetworkState

    private val mutableListActiveAuctions: MutableLiveData<Set<AuctionEntity>> = MutableLiveData()
    val listActiveAuctions: LiveData<Set<AuctionEntity>> = mutableListActiveAuctions

    private val _removeAuctionResult = ResultMutableLiveData<Long>()
    val removeAuctionById: ResultLiveData<Long> = _removeAuctionResult

    fun removeAuctionById(auctionOrFixPriceId: Long) {
        _removeAuctionResult.convertRxToLiveData(
            body = RemoveAuctionUseCaseParams(id = auctionOrFixPriceId),
            useCase = removeAuctionByIdUseCase
        )
    }

    fun removeItemFromList(auctionOrFixPriceId: Long) {
        // When copy() yields null, nothing is posted. Otherwise every entry with a matching id is
        // dropped, so ids 5, 7 and 9 with 7 removed post a set holding 5 and 9.
        mutableListActiveAuctions.copy()?.filterNot { it.auctionOrFixPriceId == auctionOrFixPriceId }
            ?.toSet()?.let {
                mutableListActiveAuctions.postValue(it)
            }
    }

    fun updateBid(position: Int, price: Int) {
        mutableListActiveAuctions.copy()?.let {
            // Positions at or beyond the size are ignored; with 3 items, position 2 updates the
            // third element in iteration order and position 3 does nothing.
            if (it.size > position) {
                val item = it.elementAt(position)
                // myBid is changed on the entity object itself, and the same set is then reposted
                // so observers are notified.
                item.myBid = price
                mutableListActiveAuctions.postValue(it)
            }
        }
    }

    /**
     * The fragment passes true when it reloads page 1, while the adapter's page callback relies on
     * the default false.
     */
    fun getListActiveAuctions(pageNumber: Int, refresh :Boolean = false) {
        convertRxToPagination(
            body = GetListActiveAuctionsUseCaseParams(
                pageNumber = pageNumber
            ),
            useCase = getListActiveAuctionsUseCase,
            resultLiveData = mutableListActiveAuctions,
            networkStateLiveData = pagingNetworkState,
            refresh = refresh,
            mapToUI = ItemListMapper
        )
    }

    private object ItemListMapper : Function1<List<AuctionModel.Item>,
            Set<AuctionEntity>> {
        override fun invoke(value: List<AuctionModel.Item>): Set<AuctionEntity> {
            // A new AuctionMapper is created for each item, and toSet merges entities that
            // AuctionEntity's equality treats as equal, so the set can be smaller than the page.
            return value.map { AuctionMapper().map(it) }.toSet()
        }
    }
}
