package ir.zentevia.app.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import ir.zentevia.app.model.ExcludeCatModel

@Dao
abstract class ExcludeCatsDao2 {
    /**
     * REPLACE makes inserting an existing key overwrite the row instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(cat: ExcludeCatModel)

    /**
     * Deleting an id that is absent is a no-op.
     */
    @Query(value = "delete from ExcludeCats where catId = :id")
    abstract fun remove(id: Long)

    /**
     * LiveData re-emits the full list after every change to ExcludeCats.
     */
    @Query(value = "select * from ExcludeCats")
    abstract fun selectCats(): LiveData<List<ExcludeCatModel>>

}
