/*
 * Typed wrapper around the Long user id for GetConfirmCodeUseCase.
 */
package ir.zentevia.domain.auth.usecase

import kotlin.jvm.JvmInline

@JvmInline
value class GetConfirmCodeUseCaseParams(val userId: Long)
