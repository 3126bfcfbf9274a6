/*
 * Inline value class wrapping the slider id to delete.
 */
package ir.zentevia.domain.category.usecase

import kotlin.jvm.JvmInline

@JvmInline
value class DeleteCategorySliderByIdUseCaseParams(val id:Long)
