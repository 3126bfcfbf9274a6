/*
 * Contract for a use case returning a Flowable; invoke is not an operator, so callers write
 * invoke(params).
 */
package ir.zentevia.core.domain

import io.reactivex.rxjava3.core.Flowable

interface FlowableUseCase<Params, Type> {
    fun invoke(params: Params): Flowable<Type>
}
