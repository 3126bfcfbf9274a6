/*
 * Wraps BasketDao in RxJava streams that subscribe on the IO scheduler. Reads turn rows into
 * domain items wrapped in ResultState, and failures go through errorResult with the localized
 * msgFailedData text. Writes map domain items back to rows with BasketDaoMapper and return
 * Completables that do nothing until subscribed.
 */
package ir.zentevia.data.basket.datasource

import android.content.res.Resources
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import ir.zentevia.core.extensions.errorResult
import ir.zentevia.core.model.ResultState
import ir.zentevia.data.R
import ir.zentevia.data.basket.dao.BasketDao
import ir.zentevia.data.basket.entity.BasketDaoMapper
import ir.zentevia.domain.basket.entity.BasketEntity
import javax.inject.Inject

class BasketDatasource
@Inject constructor(
    private val dao: BasketDao,
    private val resources: Resources,
) {

    // Each emission of the table becomes one Success carrying every row converted to a domain
    // item; an empty table yields Success with an empty list.
    fun select(): Observable<ResultState<List<BasketEntity.ItemLocal>>> =
        dao.select()
            .subscribeOn(Schedulers.io())
            .map { list ->
                ResultState.Success(list.map { it.toDomain() })
            }
            .errorResult(resources.getString(R.string.msgFailedData))

    // A missing id makes Room's Single fail, so that case also reaches errorResult.
    fun select(id: Long): Single<ResultState<BasketEntity.ItemLocal>> =
        dao.select(id)
            .subscribeOn(Schedulers.io())
            .map { item ->
                ResultState.Success(item.toDomain())
            }
            .errorResult(resources.getString(R.string.msgFailedData))

    // An exception thrown by dao.insert inside create is delivered to the subscriber as onError
    // instead of being thrown.
    fun insert(entity: BasketEntity.ItemLocal): Completable =
        Completable.create { emitter -> dao.insert(BasketDaoMapper().map(entity)); emitter.onComplete() }
            .subscribeOn(Schedulers.io())

    // The delete matches on the mapped idProduct, so the other fields of the item do not affect
    // which row is removed.
    fun delete(item: BasketEntity.ItemLocal): Completable =
        Completable.create { emitter -> dao.delete(BasketDaoMapper().map(item)); emitter.onComplete() }
            .subscribeOn(Schedulers.io())

    // This removes every row at once, and the select() Observable then emits an empty list.
    fun clear(): Completable =
        Completable.create { emitter -> dao.clear(); emitter.onComplete() }
            .subscribeOn(Schedulers.io())

}
