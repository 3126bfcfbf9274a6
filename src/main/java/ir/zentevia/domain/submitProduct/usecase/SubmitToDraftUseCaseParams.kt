/*
 * Typed wrapper for the free-form HashMap body used by SubmitToDraftUseCase.
 */
package ir.zentevia.domain.submitProduct.usecase

@JvmInline
value class SubmitToDraftUseCaseParams(val body: HashMap<String, Any>)
