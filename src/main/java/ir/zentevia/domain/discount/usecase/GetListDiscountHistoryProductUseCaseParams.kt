/*
 * Inline wrapper that carries the id of the product whose discount history is requested.
 */
package ir.zentevia.domain.discount.usecase

@JvmInline
value class GetListDiscountHistoryProductUseCaseParams(
    val idProduct: Long
)
