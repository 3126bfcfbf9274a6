/*
 * Typed String wrapper used as the input type of GetListSellerLevelsUseCase.
 */
package ir.zentevia.domain.user.usecase

@JvmInline
value class GetListSellerLevelsUseCaseParams(val value: String)
