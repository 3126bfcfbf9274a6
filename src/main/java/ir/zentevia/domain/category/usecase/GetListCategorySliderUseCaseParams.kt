/*
 * Inline value class carrying one string as the argument type of GetListCategorySliderUseCase.
 */
package ir.zentevia.domain.category.usecase

import kotlin.jvm.JvmInline

@JvmInline
value class GetListCategorySliderUseCaseParams(val value: String)
