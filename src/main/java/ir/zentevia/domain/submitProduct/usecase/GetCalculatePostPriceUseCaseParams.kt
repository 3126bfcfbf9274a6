/*
 * Typed weight parameter for the post price use case, held as an Int.
 */
package ir.zentevia.domain.submitProduct.usecase

@JvmInline
value class GetCalculatePostPriceUseCaseParams(val weight: Int)
