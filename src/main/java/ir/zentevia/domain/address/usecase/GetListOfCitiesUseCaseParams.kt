/*
 * Inline wrapper carrying the province id whose cities are requested.
 */
package ir.zentevia.domain.address.usecase

@JvmInline
value class GetListOfCitiesUseCaseParams(val provinceId: Long)
