/*
 * Inline value class serving as the params type of GetBasketLocalUseCase.
 */
package ir.zentevia.domain.basket.usecase

@JvmInline
value class GetBasketLocalUseCaseParams(
    val nothing: String = ""
)
