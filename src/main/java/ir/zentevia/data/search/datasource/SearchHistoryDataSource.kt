/*
 * Wraps the history DAO so that every write runs as a Completable subscribed on the IO scheduler,
 * while reads pass the DAO's Observable through unchanged. Writes do nothing until subscribed. The
 * DAO call then runs inside Completable.create and completes afterwards, so an exception from the
 * DAO reaches the subscriber as an error.
 */
package ir.zentevia.data.search.datasource

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import ir.zentevia.data.search.dao.SearchHistoryDao

import javax.inject.Inject

class SearchHistoryDataSource @Inject constructor(private val dao: SearchHistoryDao) {


    // *******************************************************************************************
    //
    // PUBLIC FUNCTIONS
    //
    // *******************************************************************************************


    fun selectAll(): Observable<List<SearchHistoryDao.Dto.ItemHistory>> {
        return dao.selectAll()
    }


    fun insert(word: String): Completable {
        return Completable.create {
            // The new row gets id 0, which Room treats as unset and replaces with a generated key.
            dao.insert(SearchHistoryDao.Dto.ItemHistory(title = word))
            it.onComplete()
        }.subscribeOn(Schedulers.io())
    }


    fun delete(entity: SearchHistoryDao.Dto.ItemHistory): Completable {
        return Completable.create {
            // Only the id decides which row is removed; the entity's title plays no part.
            dao.delete(entity.id)
            it.onComplete()
        }.subscribeOn(Schedulers.io())
    }


    fun clear(): Completable {
        return Completable.create {
            dao.clear()
            it.onComplete()
        }.subscribeOn(Schedulers.io())
    }
}
