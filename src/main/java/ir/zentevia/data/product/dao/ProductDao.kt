/*
 * Room DAO for Item rows in test_table1, keyed by a caller-supplied Long id, with its operations
 * inherited from BaseDao.
 */
package ir.zentevia.data.product.dao

import androidx.room.Dao
import androidx.room.Entity
import androidx.room.PrimaryKey
import ir.zentevia.core.cache.BaseDao

@Dao
interface ProductDao : BaseDao<ProductDao.Dto.Item> {

    class Dto {
        @Entity(tableName = "test_table1")
        data class Item(
            @PrimaryKey(autoGenerate = false)
            val id: Long
        )
    }
}
