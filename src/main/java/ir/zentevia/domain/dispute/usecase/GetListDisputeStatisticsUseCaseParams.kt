/*
 * Inline wrapper around a String, typed as this use case's parameter.
 */
package ir.zentevia.domain.dispute.usecase

@JvmInline
value class GetListDisputeStatisticsUseCaseParams(val value: String)
