/*
 * Typed String wrapper used as the input type of GetListReasonBanUserUseCase.
 */
package ir.zentevia.domain.user.usecase

@JvmInline
value class GetListReasonBanUserUseCaseParams(val value: String)
