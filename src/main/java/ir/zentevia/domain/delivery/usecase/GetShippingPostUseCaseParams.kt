/*
 * Input type for the shipping-post fetch; the use case ignores nothing.
 */
package ir.zentevia.domain.delivery.usecase

@JvmInline
value class GetShippingPostUseCaseParams(val nothing:String)
