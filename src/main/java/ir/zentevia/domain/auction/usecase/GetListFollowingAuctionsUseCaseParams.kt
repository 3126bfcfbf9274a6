/*
 * Inline wrapper for the page index of the followed-auctions query.
 */
package ir.zentevia.domain.auction.usecase

@JvmInline
value class GetListFollowingAuctionsUseCaseParams(val pageNumber: Int)
