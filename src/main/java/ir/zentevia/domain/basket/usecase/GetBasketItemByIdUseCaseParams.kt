/*
 * Inline wrapper for the Long id read by GetBasketItemByIdUseCase.
 */
package ir.zentevia.domain.basket.usecase

@JvmInline
value class GetBasketItemByIdUseCaseParams(
    val id: Long
)
