/*
 * Single-field inline wrapper for the id used by RemoveFollowingAuctionByIdUseCase.
 */
package ir.zentevia.domain.auction.usecase

@JvmInline
value class RemoveFollowingAuctionByIdUseCaseParams(val id: Long)
