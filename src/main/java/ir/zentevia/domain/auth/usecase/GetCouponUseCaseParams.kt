/*
 * Typed wrapper around the Long id passed to GetCouponUseCase.
 */
package ir.zentevia.domain.auth.usecase

import kotlin.jvm.JvmInline

@JvmInline
value class GetCouponUseCaseParams(val id: Long)
