/*
 * Gives this id its own type, so a bare Long cannot be passed in its place.
 */
package ir.zentevia.domain.product.usecase

@JvmInline
value class GetPostPriceUseCaseParams(val id: Long)
