/*
 * Typed wrapper for the page number that GetListTrackOrdersUseCase passes to the repository.
 */
package ir.zentevia.domain.order.usecase

@JvmInline
value class GetListTrackOrdersUseCaseParams(val pageNumber:Int)
