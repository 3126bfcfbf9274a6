/*
 * Gives the coupon string a distinct parameter type, usually unboxed at runtime.
 */
package ir.zentevia.domain.basket.usecase

@JvmInline
value class SubmitCouponUseCaseParams(
    val coupon: String
)
