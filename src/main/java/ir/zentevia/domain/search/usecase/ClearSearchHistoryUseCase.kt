/*
 * Forwards a request to clear search history straight to SearchRepository and returns its
 * Completable unchanged, so the caller decides when to subscribe.
 */
package ir.zentevia.domain.search.usecase

import io.reactivex.rxjava3.core.Completable

import ir.zentevia.core.domain.GeneralUseCase
import ir.zentevia.domain.search.repository.SearchRepository

import javax.inject.Inject

/**
 * Gets its repository through the injected constructor.
 */
class ClearSearchHistoryUseCase @Inject constructor(
    private val repository: SearchRepository
) : GeneralUseCase<ClearSearchHistoryUseCaseParams, Completable> {
    override fun invoke(params: ClearSearchHistoryUseCaseParams): Completable {
        return repository.clearSearchHistory()
    }
}
