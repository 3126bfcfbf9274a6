/*
 * Removes one history entry by splitting the given ItemHistory into its id and title and passing
 * both to SearchRepository.delete.
 */
package ir.zentevia.domain.search.usecase

import io.reactivex.rxjava3.core.Completable

import ir.zentevia.core.domain.GeneralUseCase
import ir.zentevia.domain.search.repository.SearchRepository

import javax.inject.Inject

class RemoveItemSearchHistoryUseCase @Inject constructor(
    private val repository: SearchRepository
) : GeneralUseCase<RemoveItemSearchHistoryUseCaseParams, Completable> {
    override fun invoke(params: RemoveItemSearchHistoryUseCaseParams): Completable {
        // The argument order matches delete(id, title).
        return repository.delete(params.value.id, params.value.title)
    }
}
