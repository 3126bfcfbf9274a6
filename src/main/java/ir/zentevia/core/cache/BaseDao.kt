/*
 * Generic Room DAO whose inserts and updates replace on conflict; single-item insert emits the row
 * id and single-item delete the removed-row count as Single, while other methods block the caller.
 */
package ir.zentevia.core.cache

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update
import io.reactivex.rxjava3.core.Single

interface BaseDao<T> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: T): Single<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<T>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(item: T)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(list: List<T>)

    @Delete
    fun delete(list: List<T>)

    @Delete
    fun delete(item: T): Single<Int>
}
