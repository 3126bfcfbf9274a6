/*
 * Unfollows an auction by id via removeFollowingAuctionById, whose ResultState carries a String,
 * unlike the Long of removeFollowingAuction.
 */
package ir.zentevia.domain.auction.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.auction.repository.AuctionRepository
import javax.inject.Inject

class RemoveFollowingAuctionByIdUseCase @Inject constructor(
    private val repository: AuctionRepository,
) : SingleUseCase<RemoveFollowingAuctionByIdUseCaseParams, ResultState<String>> {
    /**
     * Only the id is forwarded, and the repository's Single is returned unchanged.
     */
    override operator fun invoke(params: RemoveFollowingAuctionByIdUseCaseParams): Single<ResultState<String>> =
        repository.removeFollowingAuctionById(params.id)
}
