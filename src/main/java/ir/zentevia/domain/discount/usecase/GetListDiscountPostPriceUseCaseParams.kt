/*
 * Inline wrapper around a single String, declared as the input type of
 * GetListDiscountPostPriceUseCase.
 */
package ir.zentevia.domain.discount.usecase

@JvmInline
value class GetListDiscountPostPriceUseCaseParams(
    val value: String
)
