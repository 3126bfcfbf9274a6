/*
 * Inline wrapper for the id sent to GetListDisputeMovieLinksUseCase.
 */
package ir.zentevia.domain.dispute.usecase

@JvmInline
value class GetListDisputeMovieLinksUseCaseParams(val id: Long)
