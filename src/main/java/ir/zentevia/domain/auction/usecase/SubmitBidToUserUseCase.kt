/*
 * Injectable use case that hands a BodyBidToUser request straight to
 * AuctionRepository.submitBidToUser and returns its Single of ResultState<String> unchanged.
 */
package ir.zentevia.domain.auction.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.auction.entity.AuctionModel
import ir.zentevia.domain.auction.repository.AuctionRepository
import javax.inject.Inject

class SubmitBidToUserUseCase @Inject constructor(private val repository: AuctionRepository) :
    SingleUseCase<AuctionModel.BodyBidToUser, ResultState<String>> {
    /**
     * This is pure delegation, so timing, threading and errors all come from the repository's
     * Single.
     */
    override fun invoke(params: AuctionModel.BodyBidToUser): Single<ResultState<String>> {
        return repository.submitBidToUser(params)
    }
}
