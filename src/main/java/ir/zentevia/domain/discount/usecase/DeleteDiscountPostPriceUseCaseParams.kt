/*
 * Inline wrapper for the id of the post-price discount to delete.
 */
package ir.zentevia.domain.discount.usecase

@JvmInline
value class DeleteDiscountPostPriceUseCaseParams(
    val id: Long
)
