/*
 * Contract for a use case called with function syntax that returns a Completable.
 */
package ir.zentevia.core.domain

import io.reactivex.rxjava3.core.Completable

interface CompletableUseCase<Params> {
    operator fun invoke(params: Params): Completable
}
