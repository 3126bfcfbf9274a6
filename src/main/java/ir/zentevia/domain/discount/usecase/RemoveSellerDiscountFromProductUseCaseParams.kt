/*
 * Product id input for removing a seller discount, inlined to a Long.
 */
package ir.zentevia.domain.discount.usecase

@JvmInline
value class RemoveSellerDiscountFromProductUseCaseParams(
    val productId: Long
)
