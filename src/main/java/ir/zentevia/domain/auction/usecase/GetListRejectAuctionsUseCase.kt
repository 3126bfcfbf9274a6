/*
 * Loads one page of rejected auctions; unlike the other list use cases it yields
 * AuctionSellerModel.ItemReject rather than an AuctionModel type.
 */
package ir.zentevia.domain.auction.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.auction.entity.AuctionSellerModel
import ir.zentevia.domain.auction.repository.AuctionRepository
import javax.inject.Inject

class GetListRejectAuctionsUseCase @Inject constructor(
    private val repository: AuctionRepository,
) : SingleUseCase<GetListRejectAuctionsUseCaseParams, ResultState<ArrayList<AuctionSellerModel.ItemReject>>> {
    /**
     * The page number goes straight to getListRejectAuctions with no validation.
     */
    override operator fun invoke(params: GetListRejectAuctionsUseCaseParams): Single<ResultState<ArrayList<AuctionSellerModel.ItemReject>>> =
        repository.getListRejectAuctions(params.pageNumber)
}
