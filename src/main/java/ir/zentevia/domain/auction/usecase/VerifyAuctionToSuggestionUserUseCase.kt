/*
 * Injectable use case that passes a BodyVerifyAuction to
 * AuctionRepository.verifyAuctionToSuggestionAnotherUser and returns its Single of
 * ResultState<Long>.
 */
package ir.zentevia.domain.auction.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.auction.entity.AuctionSellerModel
import ir.zentevia.domain.auction.repository.AuctionRepository
import javax.inject.Inject

class VerifyAuctionToSuggestionUserUseCase @Inject constructor(
    private val repository: AuctionRepository
) : SingleUseCase<AuctionSellerModel.BodyVerifyAuction, ResultState<Long>> {
    /**
     * The body is passed through whole and unchanged, and the Long result type is fixed by the
     * repository's contract.
     */
    override fun invoke(params: AuctionSellerModel.BodyVerifyAuction): Single<ResultState<Long>> {
        return repository.verifyAuctionToSuggestionAnotherUser(params)
    }
}
