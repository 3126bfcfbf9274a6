package ir.zentevia.app.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import ir.zentevia.app.model.LastVisitedProductModel

@Dao
abstract class LatestVisitedProductsDao {
    /**
     * Default conflict strategy is ABORT, so inserting a duplicate key throws; callers should
     * check select first.
     */
    @Insert
    abstract suspend fun insert(product: LastVisitedProductModel)

    /**
     * Returns null when the product was never visited.
     */
    @Query(value = "select * from LatestVisitedproducts where productId = :productId limit 1")
    abstract suspend fun select(productId: Long): LastVisitedProductModel?

    @Query(value = "select * from LatestVisitedproducts order by createDate desc limit :limit")
    abstract suspend fun selectAll(limit: Int): List<LastVisitedProductModel>
}
