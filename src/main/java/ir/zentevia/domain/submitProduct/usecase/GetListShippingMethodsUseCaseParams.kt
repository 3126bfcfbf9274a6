/*
 * Typed wrapper for one String, passed unboxed where Kotlin allows.
 */
package ir.zentevia.domain.submitProduct.usecase

@JvmInline
value class GetListShippingMethodsUseCaseParams(val value: String)
