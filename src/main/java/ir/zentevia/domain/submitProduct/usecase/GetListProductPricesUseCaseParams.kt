/*
 * Typed item id passed to getListPrices by the prices use case.
 */
package ir.zentevia.domain.submitProduct.usecase

@JvmInline
value class GetListProductPricesUseCaseParams(val id: Long)
