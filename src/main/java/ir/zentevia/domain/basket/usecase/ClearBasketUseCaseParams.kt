/*
 * Inline value class used as the params type for ClearBasketUseCase.
 */
package ir.zentevia.domain.basket.usecase

@JvmInline
value class ClearBasketUseCaseParams(
    val value: String = ""
)
