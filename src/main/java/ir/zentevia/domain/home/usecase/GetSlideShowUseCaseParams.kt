/*
 * Inline value class holding the Int type passed to getSlideShow.
 */
package ir.zentevia.domain.home.usecase

@JvmInline
value class GetSlideShowUseCaseParams(val type: Int)
