/*
 * Injectable use case that forwards a BodySubmitBid request to
 * AuctionRepository.submitBidToAuction and returns the resulting Single of ResultState<Int>.
 */
package ir.zentevia.domain.auction.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.auction.entity.AuctionModel
import ir.zentevia.domain.auction.repository.AuctionRepository
import javax.inject.Inject

class SubmitBidUseCase @Inject constructor(private val repository: AuctionRepository) :
    SingleUseCase<AuctionModel.BodySubmitBid, ResultState<Int>> {
    /**
     * This is pure delegation, so subscription timing and error handling belong to the
     * repository's Single.
     */
    override fun invoke(params: AuctionModel.BodySubmitBid): Single<ResultState<Int>> {
        return repository.submitBidToAuction(params)
    }
}
