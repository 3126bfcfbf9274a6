/*
 * Inline wrapper for the page index of the active-auctions query.
 */
package ir.zentevia.domain.auction.usecase

@JvmInline
value class GetListActiveAuctionsUseCaseParams(val pageNumber: Int)
