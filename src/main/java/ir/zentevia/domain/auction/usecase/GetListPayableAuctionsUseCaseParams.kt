/*
 * Inline wrapper for the page index of the payable-auctions query.
 */
package ir.zentevia.domain.auction.usecase

@JvmInline
value class GetListPayableAuctionsUseCaseParams(val pageNumber: Int)
