/*
 * Gives the product id its own type, so a bare Long cannot be passed in its place.
 */
package ir.zentevia.domain.product.usecase

@JvmInline
value class GetProductDescriptionUseCaseParams(val productId: Long)
