package ir.zentevia.app.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import ir.zentevia.app.model.SearchHistoryModel

@Dao
abstract class SearchHistoryDao2 {
    /**
     * REPLACE lets a repeated search overwrite its old row, refreshing it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(search: SearchHistoryModel)

    /**
     * Caps the history at the 20 newest rows; older rows stay stored but are never returned.
     */
    @Query(value = "select * from SearchHistory  order by createdDate desc limit 20")
    abstract suspend fun selectAll(): List<SearchHistoryModel>

    @Transaction
    @Query(value = "delete from SearchHistory")
    abstract suspend fun clear()
}
