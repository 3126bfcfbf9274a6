/*
 * Loads one page of active auctions as a list of AuctionModel.Item by forwarding the page number
 * to AuctionRepository.getListActiveAuctions.
 */
package ir.zentevia.domain.auction.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.auction.entity.AuctionModel
import ir.zentevia.domain.auction.repository.AuctionRepository
import javax.inject.Inject

class GetListActiveAuctionsUseCase @Inject constructor(
    private val repository: AuctionRepository,
) : SingleUseCase<GetListActiveAuctionsUseCaseParams, ResultState<ArrayList<AuctionModel.Item>>> {
    /**
     * The repository sets the page numbering base and does any range checks, because the value
     * passes through exactly as given.
     */
    override operator fun invoke(params: GetListActiveAuctionsUseCaseParams): Single<ResultState<ArrayList<AuctionModel.Item>>> =
        repository.getListActiveAuctions(params.pageNumber)
}
