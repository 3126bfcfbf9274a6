/*
 * Inline wrapper for the Long id read by RemoveBasketItemUseCase.
 */
package ir.zentevia.domain.basket.usecase

@JvmInline
value class RemoveBasketItemUseCaseParams(
    val id: Long
)
