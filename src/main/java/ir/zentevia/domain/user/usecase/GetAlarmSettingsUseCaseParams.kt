/*
 * Typed String wrapper used as the input type of GetAlarmSettingsUseCase.
 */
package ir.zentevia.domain.user.usecase

@JvmInline
value class GetAlarmSettingsUseCaseParams(val value: String)
