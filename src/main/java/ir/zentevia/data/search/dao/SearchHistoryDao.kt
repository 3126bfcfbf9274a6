package ir.zentevia.data.search.dao

import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Index
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query

import com.google.gson.annotations.SerializedName

import io.reactivex.rxjava3.core.Observable

import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.search.entity.SearchModel

@Dao
interface SearchHistoryDao {

    /**
     * List of search history.
     *
     * Size limit is 20
     *
     * @return [List] - [Dto.ItemHistory].
     */
    @Query("SELECT * FROM tbl_search_history ORDER BY id LIMIT 20")
    fun selectAll(): Observable<List<Dto.ItemHistory>>

    /**
     * Insert word to storage
     *
     * @param entity - [ItemHistory]
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: Dto.ItemHistory)

    /**
     * Delete word
     *
     * @param entityId - [ItemHistory.id]
     */
    @Query("DELETE FROM tbl_search_history WHERE id = :entityId")
    fun delete(entityId: Long)

    /**
     * Clear whole table.
     */
    @Query("DELETE FROM tbl_search_history")
    fun clear()

    class Dto {
        @Entity(
            tableName = "tbl_search_history",
            indices = [Index(value = ["title"], unique = true)]
        )
        // Title has a unique index, so inserting a word already stored hits the REPLACE strategy:
        // the old row is deleted and the word comes back with a new generated id. For example, if
        // "kotlin" held id 3, inserting it again removes row 3 and adds it with the next id.
        // Because selectAll orders by id, this moves the repeated word later in the list.
        data class ItemHistory(
            /** Primary key and auto generate */
            @PrimaryKey(autoGenerate = true)
            @SerializedName("id")
            var id: Long = 0L,

            /** Title property access */
            @SerializedName("title")
            var title: String
        ) : ResponseObject<SearchModel.ItemHistory> {
            override fun toDomain() = SearchModel.ItemHistory(
                id = id,
                title = title
            )
        }
    }

}
