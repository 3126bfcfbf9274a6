/*
 * Synchronous use case contract, contravariant in its parameters and covariant in its result.
 */
package ir.zentevia.core.domain

interface GeneralUseCase<in Params, out Type> {
    operator fun invoke(params: Params): Type
}
