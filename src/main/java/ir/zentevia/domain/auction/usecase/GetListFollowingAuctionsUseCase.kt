/*
 * Loads one page of followed auctions as AuctionModel.Following entries by forwarding the page
 * number to the repository.
 */
package ir.zentevia.domain.auction.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.auction.entity.AuctionModel
import ir.zentevia.domain.auction.repository.AuctionRepository
import javax.inject.Inject

class GetListFollowingAuctionsUseCase @Inject constructor(
    private val repository: AuctionRepository,
) : SingleUseCase<GetListFollowingAuctionsUseCaseParams, ResultState<ArrayList<AuctionModel.Following>>> {
    /**
     * The caller handles scheduling and subscription, since no subscribeOn or observeOn is applied
     * here.
     */
    override operator fun invoke(params: GetListFollowingAuctionsUseCaseParams): Single<ResultState<ArrayList<AuctionModel.Following>>> =
        repository.getListFollowingAuctions(params.pageNumber)
}
