/*
 * Params type for GetListOfErrorTypesUseCase, whose invoke never reads value.
 */
package ir.zentevia.domain.config.usecase

@JvmInline
value class GetListOfErrorTypesUseCaseParams(val value: String)
