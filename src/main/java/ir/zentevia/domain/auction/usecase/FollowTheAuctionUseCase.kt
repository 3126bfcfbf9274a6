/*
 * Delegates one follow request to AuctionRepository, wrapped as a SingleUseCase that the injector
 * can build through its @Inject constructor.
 */
package ir.zentevia.domain.auction.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.auction.repository.AuctionRepository
import javax.inject.Inject

class FollowTheAuctionUseCase @Inject constructor(
    private val repository: AuctionRepository
) : SingleUseCase<FollowTheAuctionUseCaseParams, ResultState<Int>> {
    /**
     * Passes auctionOrFixPriceId on unchanged; the returned Single and its ResultState come
     * straight from the repository.
     */
    override operator fun invoke(params: FollowTheAuctionUseCaseParams): Single<ResultState<Int>> =
        repository.followTheAuction(params.auctionOrFixPriceId)
}
