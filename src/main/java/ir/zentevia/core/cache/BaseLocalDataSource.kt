/*
 * Storage contract with the same write signatures as BaseDao plus list select, select by id and
 * delete by id; reads return Single, and two writes declare InterruptedException.
 */
package ir.zentevia.core.cache

import io.reactivex.rxjava3.core.Single

interface BaseLocalDataSource<T> {

    fun insert(item: T): Single<Long>

    @Throws(InterruptedException::class)
    fun insert(list: List<T>)

    @Throws(InterruptedException::class)
    fun update(item: T)

    fun update(list: List<T>)

    fun delete(list: List<T>)

    fun delete(item: T): Single<Int>

    fun select(): Single<List<T>>

    fun select(id: Long): Single<T>

    fun deleteById(id: Long): Single<Int>
}
