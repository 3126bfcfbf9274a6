/*
 * Inline value class holding the LongArray passed on as cats.
 */
package ir.zentevia.domain.filter.usecase

@JvmInline
value class GetListOfProductFilterPropertiesUseCaseParams(val array: LongArray)
