/*
 * Contract for a use case returning a Single; invoke is a plain method, not an operator.
 */
package ir.zentevia.core.domain

import io.reactivex.rxjava3.core.Single

interface SingleUseCase<Params, Type> {
    fun invoke(params: Params): Single<Type>
}
