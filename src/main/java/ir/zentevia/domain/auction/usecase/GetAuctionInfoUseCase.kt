/*
 * Fetches the detail record of one auction as AuctionModel.Info by delegating to
 * AuctionRepository.getInfo; nothing here filters, caches or retries.
 */
package ir.zentevia.domain.auction.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.auction.entity.AuctionModel
import ir.zentevia.domain.auction.repository.AuctionRepository
import javax.inject.Inject

class GetAuctionInfoUseCase @Inject constructor(
    private val repository: AuctionRepository
) : SingleUseCase<GetAuctionInfoUseCaseParams, ResultState<AuctionModel.Info>> {
    /**
     * Result and any error state come from the repository's Single untouched.
     */
    override operator fun invoke(params: GetAuctionInfoUseCaseParams): Single<ResultState<AuctionModel.Info>> =
        repository.getInfo(params.id)
}
