/*
 * Wraps a product id in an inline value class, giving it its own type.
 */
package ir.zentevia.domain.product.usecase

@JvmInline
value class RemoveResellProductsUseCaseParams(val idProduct: Long)
