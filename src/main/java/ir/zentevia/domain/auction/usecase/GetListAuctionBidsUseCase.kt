/*
 * Lists the bids of an auction by passing the request body object, AuctionModel.BodyListBid,
 * straight to the repository, with no separate params wrapper.
 */
package ir.zentevia.domain.auction.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.auction.entity.AuctionModel
import ir.zentevia.domain.auction.repository.AuctionRepository
import javax.inject.Inject

class GetListAuctionBidsUseCase @Inject constructor(
    private val repository: AuctionRepository
) : SingleUseCase<AuctionModel.BodyListBid, ResultState<ArrayList<AuctionModel.ItemListBid>>> {
    /**
     * The caller builds and fills the body, which is forwarded unchanged.
     */
    override fun invoke(params: AuctionModel.BodyListBid): Single<ResultState<ArrayList<AuctionModel.ItemListBid>>> =
        repository.getListAuctionBids(params)
}
