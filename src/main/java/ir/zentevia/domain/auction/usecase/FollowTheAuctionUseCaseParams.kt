/*
 * Single-field inline wrapper carrying the id that FollowTheAuctionUseCase forwards.
 */
package ir.zentevia.domain.auction.usecase

@JvmInline
value class FollowTheAuctionUseCaseParams(val auctionOrFixPriceId: Long)
