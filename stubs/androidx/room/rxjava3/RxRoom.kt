// Replaces androidx.room:room-rxjava3 RxRoom (not served): Observable/Single over the served Room runtime.
package androidx.room.rxjava3

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Callable

object RxRoom {
    @JvmStatic
    fun <T : Any> createObservable(database: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, callable: Callable<T>): Observable<T> {
        val changes = Observable.create<Any> { emitter ->
            val observer = object : InvalidationTracker.Observer(tableNames) {
                override fun onInvalidated(tables: Set<String>) = emitter.onNext(Unit)
            }
            database.invalidationTracker.addObserver(observer)
            emitter.setCancellable { database.invalidationTracker.removeObserver(observer) }
            emitter.onNext(Unit)
        }
        val executor = if (inTransaction) database.transactionExecutor else database.queryExecutor
        // A query that returns null ends this stream with an error, unlike room-rxjava3, which
        // skips that emission and keeps observing.
        return changes.subscribeOn(Schedulers.from(executor)).observeOn(Schedulers.from(executor)).map { callable.call() }
    }

    @JvmStatic
    fun <T : Any> createSingle(callable: Callable<T>): Single<T> = Single.fromCallable(callable)
}
