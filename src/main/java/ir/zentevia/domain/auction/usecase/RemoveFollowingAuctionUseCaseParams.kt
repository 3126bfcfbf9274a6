/*
 * Inline value class wrapping one Long id, kept as a plain Long wherever the JVM allows.
 */
package ir.zentevia.domain.auction.usecase

@JvmInline
value class RemoveFollowingAuctionUseCaseParams(val id: Long)
