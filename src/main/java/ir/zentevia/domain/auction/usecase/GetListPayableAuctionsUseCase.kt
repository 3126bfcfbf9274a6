/*
 * Loads one page of payable auctions as AuctionModel.Item, the same item type the active-auctions
 * use case returns, via getListPayableAuctions.
 */
package ir.zentevia.domain.auction.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.auction.entity.AuctionModel
import ir.zentevia.domain.auction.repository.AuctionRepository
import javax.inject.Inject

class GetListPayableAuctionsUseCase @Inject constructor(
    private val repository: AuctionRepository,
) : SingleUseCase<GetListPayableAuctionsUseCaseParams, ResultState<ArrayList<AuctionModel.Item>>> {
    /**
     * Only the page number is sent, and the repository decides the page contents.
     */
    override operator fun invoke(params: GetListPayableAuctionsUseCaseParams): Single<ResultState<ArrayList<AuctionModel.Item>>> =
        repository.getListPayableAuctions(params.pageNumber)
}
