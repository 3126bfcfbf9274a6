/*
 * Holds the bid submission result for the dialogs. submitBidToAuction runs the bid use case into a
 * private mutable result, and observers see it only through the read-only bidToAuction.
 */
package ir.zentevia.presentation.dialogs

import dagger.hilt.android.lifecycle.HiltViewModel
import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.domain.auction.entity.AuctionModel
import ir.zentevia.domain.auction.usecase.SubmitBidUseCase
import ir.zentevia.views.viewmodel.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class DialogsViewModel @Inject constructor(
    private val submitBidUseCase: SubmitBidUseCase
) : BaseViewModel() {

    private val bidResult = ResultMutableLiveData<Int>()
    val bidToAuction: ResultLiveData<Int>
        get() = bidResult

    fun submitBidToAuction(body: AuctionModel.BodySubmitBid) {
        bidResult.convertRxToLiveData(body, submitBidUseCase)
    }
}
