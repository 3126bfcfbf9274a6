/*
 * Typed String wrapper used as the input type of GetBlackListOfUsersUseCase.
 */
package ir.zentevia.domain.user.usecase

@JvmInline
value class GetBlackListOfUsersUseCaseParams(val value: String)
