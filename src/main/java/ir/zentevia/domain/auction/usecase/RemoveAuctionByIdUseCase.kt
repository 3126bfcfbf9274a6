/*
 * Deletes an auction by id through AuctionRepository.removeAuctionById and passes back its
 * ResultState carrying a Long.
 */
package ir.zentevia.domain.auction.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.auction.repository.AuctionRepository
import javax.inject.Inject

class RemoveAuctionByIdUseCase @Inject constructor(
    private val repository: AuctionRepository,
) : SingleUseCase<RemoveAuctionUseCaseParams, ResultState<Long>> {
    /**
     * Takes RemoveAuctionUseCaseParams as its params type and reads only its id field.
     */
    override operator fun invoke(params: RemoveAuctionUseCaseParams): Single<ResultState<Long>> =
        repository.removeAuctionById(params.id)
}
