/*
 * Exposes the search history stream by returning the repository's Observable directly, with no
 * mapping, so each emitted ResultState reaches the caller as produced.
 */
package ir.zentevia.domain.search.usecase

import io.reactivex.rxjava3.core.Observable

import ir.zentevia.core.domain.GeneralUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.search.entity.SearchModel
import ir.zentevia.domain.search.repository.SearchRepository

import java.util.ArrayList

import javax.inject.Inject

class GetListSearchHistoryUseCase @Inject constructor(
    private val repository: SearchRepository
) : GeneralUseCase<GetListSearchHistoryUseCaseParams, Observable<ResultState<ArrayList<SearchModel.ItemHistory>>>> {
    override fun invoke(params: GetListSearchHistoryUseCaseParams): Observable<ResultState<ArrayList<SearchModel.ItemHistory>>> {
        return repository.getListSearchHistory()
    }
}
