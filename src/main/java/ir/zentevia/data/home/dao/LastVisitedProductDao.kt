/*
 * Room access to the last_visited table, which stores a product id and a time for each visit.
 */
package ir.zentevia.data.home.dao

import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import io.reactivex.rxjava3.core.Single

@Dao
interface LastVisitedProductDao {

    class Dto {
        @Entity(tableName = "last_visited")
        data class Item(
                @PrimaryKey(autoGenerate = true) val id: Long = 0L,
                @ColumnInfo(name = "product_id") val productId: Long,
                @ColumnInfo(name = "time") val time: Long
        )
    }

    @Query("SELECT * FROM last_visited WHERE product_id=:productId")
    fun select(productId: Long): Single<Dto.Item>

    /**
     * Rows are ordered newest first by generated id, not by the time column, and at most count
     * rows are returned.
     */
    @Query("SELECT * FROM last_visited ORDER BY id DESC LIMIT :count")
    fun selectAll(count: Int): Single<List<Dto.Item>>

    /**
     * An item built with the default id 0 gets a fresh generated key, so REPLACE only applies when
     * an existing id is passed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: Dto.Item)

}
