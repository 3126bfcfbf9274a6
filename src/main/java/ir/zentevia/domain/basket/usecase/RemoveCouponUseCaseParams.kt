/*
 * Inline value class serving as the params type of RemoveCouponUseCase.
 */
package ir.zentevia.domain.basket.usecase

@JvmInline
value class RemoveCouponUseCaseParams(
    val nothing: String = ""
)
