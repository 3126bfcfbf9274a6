/*
 * Injectable use case that asks AuctionRepository to submit a payment request for an auction and
 * returns a Single of ResultState<Int>.
 */
package ir.zentevia.domain.auction.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.auction.entity.AuctionModel
import ir.zentevia.domain.auction.repository.AuctionRepository
import javax.inject.Inject

class SubmitRequestToPayAuctionUseCase @Inject constructor(private val repository: AuctionRepository) :
    SingleUseCase<AuctionModel.BodyPayAuction, ResultState<Int>> {
    override fun invoke(params: AuctionModel.BodyPayAuction): Single<ResultState<Int>> {
        // This call passes the body's id and position as two separate arguments, because the
        // repository method does not take the BodyPayAuction itself.
        return repository.submitRequestToPayAuctions(params.id, params.position)
    }
}
