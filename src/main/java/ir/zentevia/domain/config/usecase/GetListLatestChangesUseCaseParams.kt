/*
 * Wraps the page number as GetListLatestChangesUseCase's params type.
 */
package ir.zentevia.domain.config.usecase

@JvmInline
value class GetListLatestChangesUseCaseParams(val pageNumber:Int)
