/*
 * Single id input for removing a discount item, inlined to a Long.
 */
package ir.zentevia.domain.discount.usecase

@JvmInline
value class RemoveItemProductFromDiscountUseCaseParams(
    val id: Long
)
