/*
 * Fetches autocomplete suggestions by taking the phrase out of its params, handing it to
 * SearchRepository and returning that Single as is.
 */
package ir.zentevia.domain.search.usecase

import io.reactivex.rxjava3.core.Single

import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.search.entity.SearchModel
import ir.zentevia.domain.search.repository.SearchRepository

import java.util.ArrayList

import javax.inject.Inject

class GetSearchAutocompleteUseCase @Inject constructor(
    private val repository: SearchRepository
) : SingleUseCase<GetSearchAutocompleteUseCaseParams, ResultState<ArrayList<SearchModel.ItemAutocomplete>>> {
    override fun invoke(params: GetSearchAutocompleteUseCaseParams): Single<ResultState<ArrayList<SearchModel.ItemAutocomplete>>> {
        // The phrase is passed on without trimming or empty checks, so an empty phrase reaches the
        // repository unchanged.
        return repository.getSearchAutocomplete(params.phrase)
    }
}
