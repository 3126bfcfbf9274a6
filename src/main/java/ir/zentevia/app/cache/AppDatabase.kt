/*
 * Room database definition for five entity tables, each reached through one abstract DAO getter.
 * AppDatabase_Impl supplies the getters and the schema checks that keep the file on disk in line
 * with these entities.
 */
package ir.zentevia.app.cache

import androidx.room.Database
import androidx.room.RoomDatabase
import ir.zentevia.data.basket.dao.BasketDao
import ir.zentevia.data.category.dao.CategorySliderDao
import ir.zentevia.data.home.dao.LastVisitedProductDao
import ir.zentevia.data.product.dao.ProductDao
import ir.zentevia.data.search.dao.SearchHistoryDao

/**
 * The new generation's local database: the basket, the category slider, the last visited products,
 * the search history and the product test table. Room builds AppDatabase_Impl from it.
 */
@Database(
    entities = [
        BasketDao.Dto.Item::class,
        CategorySliderDao.Dto.Item::class,
        LastVisitedProductDao.Dto.Item::class,
        SearchHistoryDao.Dto.ItemHistory::class,
        ProductDao.Dto.Item::class
    ],
    version = 1,
    exportSchema = false
)
/**
 * Any change to an entity changes the identity hash that AppDatabase_Impl writes and checks, so
 * such a change goes with a new version; exportSchema = false means no schema file is written.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun basketDao(): BasketDao

    abstract fun categorySliderDao(): CategorySliderDao

    abstract fun lastVisitedProductDao(): LastVisitedProductDao

    abstract fun productDao(): ProductDao

    abstract fun searchHistoryDao(): SearchHistoryDao
}
