/*
 * Records a search word by passing the word from its params to the repository's insert call and
 * returning that Completable unchanged.
 */
package ir.zentevia.domain.search.usecase

import io.reactivex.rxjava3.core.Completable

import ir.zentevia.core.domain.GeneralUseCase
import ir.zentevia.domain.search.repository.SearchRepository

import javax.inject.Inject

class InsertWordToSearchHistoryUseCase @Inject constructor(
    private val repository: SearchRepository
) : GeneralUseCase<InsertWordToSearchHistoryUseCaseParams, Completable> {
    override fun invoke(params: InsertWordToSearchHistoryUseCaseParams): Completable {
        // The word is forwarded here without any validation.
        return repository.insertWordToSearchHistory(params.word)
    }
}
