/*
 * Inline wrapper for the id of the auction to remove.
 */
package ir.zentevia.domain.auction.usecase

@JvmInline
value class RemoveAuctionUseCaseParams(val id: Long)
