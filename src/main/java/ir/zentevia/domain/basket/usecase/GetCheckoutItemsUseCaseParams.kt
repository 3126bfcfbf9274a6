/*
 * Inline wrapper for the useBalance flag passed to getCheckoutItems.
 */
package ir.zentevia.domain.basket.usecase

@JvmInline
value class GetCheckoutItemsUseCaseParams(
    val useBalance: Boolean
)
