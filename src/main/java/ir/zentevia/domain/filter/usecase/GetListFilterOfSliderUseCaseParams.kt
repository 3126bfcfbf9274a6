/*
 * Inline value class holding the type string given to GetListFilterOfSliderUseCase.
 */
package ir.zentevia.domain.filter.usecase

@JvmInline
value class GetListFilterOfSliderUseCaseParams(val type: String)
