/*
 * Typed wrapper for the androidId string that LogoutUseCase sends.
 */
package ir.zentevia.domain.auth.usecase

import kotlin.jvm.JvmInline

@JvmInline
value class LogoutUseCaseParams(val androidId: String)
