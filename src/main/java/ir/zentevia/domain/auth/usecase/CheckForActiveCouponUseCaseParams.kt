/*
 * Typed single-String parameter for CheckForActiveCouponUseCase, kept distinct from a plain
 * String.
 */
package ir.zentevia.domain.auth.usecase

import kotlin.jvm.JvmInline

@JvmInline
value class CheckForActiveCouponUseCaseParams(val value: String)
