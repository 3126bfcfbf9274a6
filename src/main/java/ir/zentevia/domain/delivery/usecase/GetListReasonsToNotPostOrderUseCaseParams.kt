/*
 * Input type for the reasons list; its string is never read.
 */
package ir.zentevia.domain.delivery.usecase

@JvmInline
value class GetListReasonsToNotPostOrderUseCaseParams(val value: String)
