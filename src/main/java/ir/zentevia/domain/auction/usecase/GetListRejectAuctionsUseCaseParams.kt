/*
 * Inline wrapper for the page index of the rejected-auctions query.
 */
package ir.zentevia.domain.auction.usecase

@JvmInline
value class GetListRejectAuctionsUseCaseParams(val pageNumber: Int)
