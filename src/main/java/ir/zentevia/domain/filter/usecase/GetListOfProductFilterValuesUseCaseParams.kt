/*
 * Inline value class holding the Long used as filterPropertyId.
 */
package ir.zentevia.domain.filter.usecase

@JvmInline
value class GetListOfProductFilterValuesUseCaseParams(val id: Long)
