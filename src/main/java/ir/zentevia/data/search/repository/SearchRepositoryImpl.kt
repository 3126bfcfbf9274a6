package ir.zentevia.data.search.repository

import android.content.res.Resources

import ir.zentevia.core.extensions.applyIoScheduler
import ir.zentevia.core.extensions.errorResult
import ir.zentevia.core.extensions.fetchList
import ir.zentevia.core.model.ResultState
import ir.zentevia.data.R
import ir.zentevia.data.search.dao.SearchHistoryDao
import ir.zentevia.data.search.datasource.SearchHistoryDataSource
import ir.zentevia.data.search.remote.SearchApi
import ir.zentevia.domain.search.entity.SearchModel
import ir.zentevia.domain.search.repository.SearchRepository

import javax.inject.Inject

class SearchRepositoryImpl @Inject constructor(
    private val api: SearchApi,
    private val resources: Resources,
    private val historyDataSource: SearchHistoryDataSource
) : SearchRepository {
    /**
     * The title is only needed to build the dto. Deletion matches on id alone.
     */
    override fun delete(id: Long, title: String) =
        historyDataSource.delete(SearchHistoryDao.Dto.ItemHistory(id, title)).applyIoScheduler()

    /**
     * The cast to ArrayList relies on Kotlin's map returning an ArrayList at runtime. Errors are
     * turned into a failure result with a localized message rather than ending the stream.
     */
    override fun getListSearchHistory() =
        historyDataSource.selectAll()
            .applyIoScheduler()
            .map { list ->
                ResultState.Success(list.map { it.toDomain() } as ArrayList<SearchModel.ItemHistory>)
            }
            .errorResult(resources.getString(R.string.msgFailedData))

    override fun clearSearchHistory() = historyDataSource.clear().applyIoScheduler()

    /**
     * fetchList takes the Resources so it can build its result messages.
     */
    override fun getSearchAutocomplete(phrase: String): Single<ResultState<ArrayList<SearchModel.ItemAutocomplete>>> =
        api.getSearchAutocomplete(phrase).fetchList(resources)

    override fun insertWordToSearchHistory(word: String) =
        historyDataSource.insert(word).applyIoScheduler()
}
