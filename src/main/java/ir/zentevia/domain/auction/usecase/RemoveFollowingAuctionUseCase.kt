/*
 * Removes a followed auction through AuctionRepository.removeFollowingAuction, returning a Long
 * result instead of the String that the ById variant yields.
 */
package ir.zentevia.domain.auction.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.auction.repository.AuctionRepository
import javax.inject.Inject

class RemoveFollowingAuctionUseCase @Inject constructor(
    private val repository: AuctionRepository,
) : SingleUseCase<RemoveFollowingAuctionUseCaseParams, ResultState<Long>> {
    /**
     * The params' id is the only value sent to the repository.
     */
    override operator fun invoke(params: RemoveFollowingAuctionUseCaseParams): Single<ResultState<Long>> =
        repository.removeFollowingAuction(params.id)
}
