/*
 * ViewModel that links the search screen to five search use cases. Autocomplete results and the
 * history list are kept in mutable LiveData and exposed through read-only references to the same
 * objects. Insert, remove and clear subscribe without handlers, and every subscription is added to
 * compositeDisposable from BaseViewModel. History is filled only by loadHistory, so after a write
 * the caller has to call loadHistory again to see the new list.
 */
package ir.zentevia.presentation.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.kotlin.addTo

import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.domain.search.entity.SearchModel
import ir.zentevia.domain.search.usecase.ClearSearchHistoryUseCase
import ir.zentevia.domain.search.usecase.ClearSearchHistoryUseCaseParams
import ir.zentevia.domain.search.usecase.GetListSearchHistoryUseCase
import ir.zentevia.domain.search.usecase.GetListSearchHistoryUseCaseParams
import ir.zentevia.domain.search.usecase.GetSearchAutocompleteUseCase
import ir.zentevia.domain.search.usecase.GetSearchAutocompleteUseCaseParams
import ir.zentevia.domain.search.usecase.InsertWordToSearchHistoryUseCase
import ir.zentevia.domain.search.usecase.InsertWordToSearchHistoryUseCaseParams
import ir.zentevia.domain.search.usecase.RemoveItemSearchHistoryUseCase
import ir.zentevia.domain.search.usecase.RemoveItemSearchHistoryUseCaseParams
import ir.zentevia.views.viewmodel.BaseViewModel

import javax.inject.Inject

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val searchAutocompleteUseCase: GetSearchAutocompleteUseCase,
    private val listSearchHistoryUseCase: GetListSearchHistoryUseCase,
    private val clearSearchHistoryUseCase: ClearSearchHistoryUseCase,
    private val insertWordToSearchHistoryUseCase: InsertWordToSearchHistoryUseCase,
    private val removeItemSearchHistoryUseCase: RemoveItemSearchHistoryUseCase
) : BaseViewModel() {

    /**
     * Backing store for suggestions; both convertRxToLiveData and lastSearch write to it.
     */
    private val autocompleteResults = ResultMutableLiveData<ArrayList<SearchModel.ItemAutocomplete>>()
    private val searchSuggestionLiveData: ResultLiveData<ArrayList<SearchModel.ItemAutocomplete>> = autocompleteResults

    private val historyMutableLiveData = MutableLiveData<List<SearchModel.ItemHistory>>()
    private val listHistoryLiveData: LiveData<List<SearchModel.ItemHistory>> = historyMutableLiveData

    fun getListSearchSuggestion(): ResultLiveData<ArrayList<SearchModel.ItemAutocomplete>> {
        return searchSuggestionLiveData
    }

    fun clearHistory() {

        // Passes an empty string as the parameter and does not observe completion, so the history
        // LiveData keeps its old value until loadHistory runs.
        clearSearchHistoryUseCase.invoke(ClearSearchHistoryUseCaseParams(""))
            .subscribe()
            .addTo(compositeDisposable)

    }

    fun getListHistory(): LiveData<List<SearchModel.ItemHistory>> {
        return listHistoryLiveData
    }

    fun insertToHistory(phrase: String) {
        insertWordToSearchHistoryUseCase.invoke(InsertWordToSearchHistoryUseCaseParams(phrase))
            .subscribe()
            .addTo(compositeDisposable)
    }

    /**
     * Re-emits the last autocomplete data as a new success so observers redraw it. Nothing is
     * emitted if no result with data has arrived yet.
     */
    fun lastSearch(){
        if(autocompleteResults.value?.data != null){
            autocompleteResults.success(autocompleteResults.value!!.data!!)
        }
    }
    fun remove(itemHistory: SearchModel.ItemHistory) {
        removeItemSearchHistoryUseCase.invoke(RemoveItemSearchHistoryUseCaseParams(itemHistory))
            .subscribe()
            .addTo(compositeDisposable)

        // Runs right after subscribing, without waiting for the removal result, and redraws the
        // current suggestions.
        lastSearch()

    }

    /**
     * Suggestion results are written to autocompleteResults and reach the UI through
     * getListSearchSuggestion.
     */
    fun searchSuggestion(phrase: String) {
        autocompleteResults.convertRxToLiveData(
            GetSearchAutocompleteUseCaseParams(phrase),
            searchAutocompleteUseCase
        )
    }

    fun loadHistory() {

        listSearchHistoryUseCase.invoke(GetListSearchHistoryUseCaseParams(""))
            .subscribe {

                // LiveData.value may be set only on the main thread, so this relies on the use
                // case emitting there; each emission replaces the whole list.
                historyMutableLiveData.value = it.data

            }
            .addTo(compositeDisposable)
    }

}
