/*
 * Page number input for listing discount products, inlined to a plain Int.
 */
package ir.zentevia.domain.discount.usecase

@JvmInline
value class GetListDiscountProductsUseCaseParams(val pageNumber: Int)
