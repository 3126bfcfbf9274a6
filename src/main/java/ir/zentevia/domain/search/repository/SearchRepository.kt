/*
 * Declares the search data contract: history is read as an Observable stream, autocomplete as a
 * one-shot Single, and inserting, clearing and deleting as Completables.
 */
package ir.zentevia.domain.search.repository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.search.entity.SearchModel

import java.util.ArrayList

interface SearchRepository {
    fun getListSearchHistory(): Observable<ResultState<ArrayList<SearchModel.ItemHistory>>>
    fun getSearchAutocomplete(phrase:String):Single<ResultState<ArrayList<SearchModel.ItemAutocomplete>>>
    fun insertWordToSearchHistory(word:String):Completable
    fun clearSearchHistory():Completable
    /**
     * Takes both the id and the title of one history entry.
     */
    fun delete(id:Long,title:String):Completable
}
