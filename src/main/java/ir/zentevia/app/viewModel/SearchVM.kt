/*
 * Turns typed phrases into search suggestions and forwards search-history work to the repository.
 * Each phrase given to searchSuggestion is pushed into searchSubject. The chain built in init asks
 * the repository for suggestions per query, marks loading and errors on _searchSuggestion, and
 * feeds results to one observer. The history and clearHistory calls run inside viewModelScope
 * coroutines.
 */
package ir.zentevia.app.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import io.reactivex.schedulers.Schedulers as a
import io.reactivex.subjects.PublishSubject as b
import ir.zentevia.app.liveData.ResponseLiveData
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.SearchHistoryModel
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.SearchSuggestionResponse
import ir.zentevia.app.repository.SearchRepo
import ir.zentevia.app.utility.extension.validate
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class SearchVM(repo: SearchRepo) : BaseViewModel<SearchRepo>(repo) {

    /**
     * This is the repository's own LiveData, so it shows whatever the repository writes there.
     */
    val history: LiveData<List<SearchHistoryModel>> = repo.history
    private val searchSubject: b<String> = b.a0()

    internal val _searchSuggestion: ResponseMutableLiveData<BaseAPIResponse<List<SearchSuggestionResponse>?>> = ResponseMutableLiveData()
    val searchSuggestion: ResponseLiveData<BaseAPIResponse<List<SearchSuggestionResponse>?>> = _searchSuggestion.asReadOnly()

    init {
        // onNext publishes only responses whose data is non-null, so a response without data
        // leaves the previous suggestions in place.
        val observer = object : g.c.d0.a<BaseAPIResponse<List<SearchSuggestionResponse>?>>() {
            override fun onComplete() {}

            override fun onNext(t: BaseAPIResponse<List<SearchSuggestionResponse>?>) {
                if (t.data != null) {
                    _searchSuggestion.success(t)
                }
            }

            override fun onError(e: Throwable) {
                _searchSuggestion.error(e.createError())
            }

        }
        searchSubject.l(500, TimeUnit.MILLISECONDS).n { s1, s2 ->
            // The same phrase again is dropped, so the last response is delivered once more
            if (s1 == s2) {
                // Example: if "shoe" arrives twice in a row, s1 and s2 are both "shoe", the stored
                // apiResponse (if any) is posted again as success, and the lambda returns true.
                val value = _searchSuggestion.value
                value?.apiResponse?.let {
                    _searchSuggestion.success(it)
                }
            }
            s1 == s2
        }.Q { query ->
            repo.searchSuggestion(query).D(a.b()).validate()
                    .q {
                        _searchSuggestion.loading()
                    }.H { t ->
                        _searchSuggestion.error(t.createError())
                        // After posting the error, the lambda returns a newly built response
                        // instead of rethrowing.
                        BaseAPIResponse<List<SearchSuggestionResponse>?>()
                    }
        }.O(observer)
        disposable.c(observer)
    }

    fun insertToHistory(phrase: String) {
        repo.insertToHistory(phrase)
    }

    fun history() {
        viewModelScope.launch {
            repo.history()
        }
    }

    fun clearHistory() {
        viewModelScope.launch {
            repo.clearHistory()
        }
    }

    fun searchSuggestion(phrase: String) {
        // Phrases enter only here; nothing reaches the repository until the chain built in init
        // handles them.
        searchSubject.onNext(phrase)
    }

    override fun onCleared() {
        super.onCleared()
        // Besides the base cleanup, this also cancels the repository's coroutines.
        repo.cancelCoroutine()
    }

}
