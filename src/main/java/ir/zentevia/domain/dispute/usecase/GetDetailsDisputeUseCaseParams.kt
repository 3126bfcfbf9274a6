/*
 * Inline wrapper for the id passed to GetDetailsDisputeUseCase.
 */
package ir.zentevia.domain.dispute.usecase

@JvmInline
value class GetDetailsDisputeUseCaseParams(val id: Long)
