/*
 * Typed attribute id for the attribute values use case.
 */
package ir.zentevia.domain.submitProduct.usecase

@JvmInline
value class GetListProductAttributeValuesUseCaseParams(val attributeId: Long)
