/*
 * Inline wrapper for the auction id read by GetAuctionInfoUseCase.
 */
package ir.zentevia.domain.auction.usecase

@JvmInline
value class GetAuctionInfoUseCaseParams(val id: Long)
