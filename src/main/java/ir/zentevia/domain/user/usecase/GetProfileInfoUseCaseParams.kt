/*
 * Typed String wrapper used as the input type of GetProfileInfoUseCase.
 */
package ir.zentevia.domain.user.usecase

@JvmInline
value class GetProfileInfoUseCaseParams(val value: String)
