/*
 * Inline wrapper for the useBalance flag passed to BasketRepository.getBasket.
 */
package ir.zentevia.domain.basket.usecase

@JvmInline
value class GetBasketUseCaseParams(
    val useBalance: Boolean
)
