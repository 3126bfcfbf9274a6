/*
 * Inline wrapper for the page number of the seller discount list.
 */
package ir.zentevia.domain.discount.usecase

@JvmInline
value class GetListDiscountProductsSellerUseCaseParams(
    val pageNumber: Int
)
