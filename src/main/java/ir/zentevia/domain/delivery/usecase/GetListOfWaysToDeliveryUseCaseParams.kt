/*
 * Input type for the delivery-ways list; its string is never read.
 */
package ir.zentevia.domain.delivery.usecase

@JvmInline
value class GetListOfWaysToDeliveryUseCaseParams(val value: String)
