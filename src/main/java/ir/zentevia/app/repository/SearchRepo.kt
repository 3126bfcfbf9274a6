/*
 * Serves search suggestions from SearchApi and keeps local search history in the app database,
 * exposing it through the history LiveData. The class is its own coroutine scope whose context
 * combines v0.b() with job, so coroutines started in it belong to that one job.
 */
package ir.zentevia.app.repository

import android.app.Application
import androidx.lifecycle.MutableLiveData as s
import io.reactivex.Observable as o
import kotlin.coroutines.CoroutineContext as g_2
import ir.zentevia.app.api.SearchApi
import ir.zentevia.app.database.EsamDatabase
import ir.zentevia.app.model.SearchHistoryModel
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.SearchSuggestionResponse
import kotlinx.coroutines.b
import kotlinx.coroutines.CoroutineScope as h0
import kotlinx.coroutines.Deferred as o0
import kotlinx.coroutines.Job as p1
import kotlinx.coroutines.CompletableJob as t
import kotlinx.coroutines.t1
import kotlinx.coroutines.Dispatchers as v0
import retrofit2.Response as r

class SearchRepo(val context: Application) : BaseRepo(), h0 {

    private val job: t = t1.b()

    override val coroutineContext: g_2 = v0.b() + job

    private val dao = EsamDatabase.getInstance(context).searchHistoryDao2()

    val history = s<List<SearchHistoryModel>>()

    private val api = createApi(SearchApi::class.java)

    /**
     * search suggestion
     */
    private var deferred: o0<r<BaseAPIResponse<List<SearchSuggestionResponse>>>>? = null

    fun searchSuggestion(phrase: String): o<BaseAPIResponse<List<SearchSuggestionResponse>>> {

        return api.searchSuggestion(phrase)
    }

    fun cancelCoroutine() {

        if (job.a())
            p1.a.a(job)
    }

    /**
     * The insert runs in the block handed to b under this repo's coroutine context, so it is tied
     * to job.
     */
    fun insertToHistory(phrase: String) {

        b(coroutineContext) {

            dao.insert(SearchHistoryModel(phrase))
        }
    }

    /**
     * postValue allows a call from a background thread, and observers receive the rows later on
     * the main thread.
     */
    suspend fun history() {

        history.postValue(dao.selectAll())
    }

    /**
     * Posts an empty list after clearing, so observers see an empty history without another
     * selectAll query.
     */
    suspend fun clearHistory() {

        dao.clear()

        history.postValue(arrayListOf())
    }
}
