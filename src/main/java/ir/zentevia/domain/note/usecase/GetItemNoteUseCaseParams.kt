/*
 * Typed wrapper for the Long id that GetItemNoteUseCase passes to the repository.
 */
package ir.zentevia.domain.note.usecase

@JvmInline
value class GetItemNoteUseCaseParams(val auctionOrFixPriceId: Long)
