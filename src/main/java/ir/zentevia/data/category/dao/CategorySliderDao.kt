package ir.zentevia.data.category.dao

import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Index
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import ir.zentevia.core.cache.BaseDao
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.category.entity.CategoryModel

@Dao
interface CategorySliderDao : BaseDao<CategorySliderDao.Dto.Item> {
    /**
     * Under REPLACE, a catId that is already stored has its old row removed and the new one added
     * with a newly generated id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertItem(item: Dto.Item): Completable

    @Query("DELETE FROM category_slider WHERE cat_id = :catId")
    fun removeById(catId: Long): Completable

    /**
     * Generated ids grow, so the most recently inserted or replaced item comes first.
     */
    @Query("SELECT * FROM category_slider ORDER BY id DESC")
    fun selectAll(): Observable<List<Dto.Item>>

    class Dto {
        @Entity(
            indices = [Index(value = ["cat_id"], unique = true)],
            tableName = "category_slider"
        )
        data class Item(
            @PrimaryKey(autoGenerate = true)
            var id: Long = 0,
            @ColumnInfo(name = "cat_id")
            var catId: Long,
            @ColumnInfo(name = "title")
            var title: String
        ) : ResponseObject<CategoryModel.ItemSlider> {
            override fun toDomain() = CategoryModel.ItemSlider(
                title = title,
                catId = catId
            )
        }
    }
}
