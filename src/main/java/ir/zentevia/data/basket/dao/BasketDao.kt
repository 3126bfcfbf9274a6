package ir.zentevia.data.basket.dao

import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.mapper.ResponseObject
import ir.zentevia.domain.basket.entity.BasketEntity

@Dao
interface BasketDao {
    /**
     * Room re-emits this Observable whenever tbl_basket changes, so subscribers see every insert,
     * delete or clear without querying again.
     */
    @Query("SELECT * FROM tbl_basket")
    fun select(): Observable<List<Dto.Item>>

    /**
     * If no row has this id_product, Room fails the Single with an error instead of emitting null.
     */
    @Query("SELECT * FROM tbl_basket WHERE id_product=:id")
    fun select(id: Long): Single<Dto.Item>

    /**
     * id_product is the primary key, so inserting a product already in the basket overwrites its
     * whole row, including quantity, rather than adding a second row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: Dto.Item)

    /**
     * Room matches the row to delete by its primary key, id_product, and ignores the other fields.
     */
    @Delete
    fun delete(item: Dto.Item)

    @Query("DELETE FROM tbl_basket")
    fun clear()

    class Dto {
        // The caller supplies idProduct because autoGenerate is off.
        @Entity(tableName = "tbl_basket")
        data class Item(
            @PrimaryKey(autoGenerate = false)
            @ColumnInfo(name = "id_product")
            val idProduct: Long,
            @ColumnInfo(name = "quantity")
            val quantity: Int,
            @ColumnInfo(name = "id_price")
            val idPrice: Long,
            @ColumnInfo(name = "id_seller")
            val idSeller: Long,
            @ColumnInfo(name = "username")
            val username: String,
            @ColumnInfo(name = "title")
            val title: String,
            @ColumnInfo(name = "subtitle")
            val subtitle: String,
            @ColumnInfo(name = "image")
            val image: String,
            @ColumnInfo(name = "price")
            val price: Int,
            @ColumnInfo(name = "old_price")
            val oldPrice: Int,
            @ColumnInfo(name = "total_quantity")
            val totalQuantity: Int
        ) : ResponseObject<BasketEntity.ItemLocal> {
            /**
             * The arguments are positional, so their order must follow the constructor of
             * BasketEntity.ItemLocal exactly.
             */
            override fun toDomain(): BasketEntity.ItemLocal =
                BasketEntity.ItemLocal(
                    idProduct,
                    quantity,
                    idPrice,
                    idSeller,
                    username,
                    title,
                    subtitle,
                    image,
                    price,
                    oldPrice,
                    totalQuantity
                )
        }
    }
}
