/*
 * Typed String wrapper used as the input type of GetAccountBalanceUseCase.
 */
package ir.zentevia.domain.user.usecase

@JvmInline
value class GetAccountBalanceUseCaseParams(val value: String)
