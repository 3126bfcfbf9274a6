/*
 * Exposes each DAO of the single AppDatabase to view models. The bindings live in
 * ViewModelComponent and are @ViewModelScoped, so one view model and its repositories share one
 * DAO instance, while the database behind them is the app-wide singleton from AppModule.
 */
package ir.zentevia.app.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import ir.zentevia.app.cache.AppDatabase
import ir.zentevia.data.basket.dao.BasketDao
import ir.zentevia.data.category.dao.CategorySliderDao
import ir.zentevia.data.home.dao.LastVisitedProductDao
import ir.zentevia.data.product.dao.ProductDao
import ir.zentevia.data.search.dao.SearchHistoryDao

/**
 * The DAOs of the app database, one per view model like the repositories that use them.
 */
@Module
@InstallIn(ViewModelComponent::class)
class DaoModule {

    /**
     * DAOs are obtained from the database and never constructed here, so adding one needs a
     * matching accessor on AppDatabase and a provider in this shape.
     */
    @Provides
    @ViewModelScoped
    fun basketDao(database: AppDatabase): BasketDao = database.basketDao()

    @Provides
    @ViewModelScoped
    fun categorySliderDao(database: AppDatabase): CategorySliderDao = database.categorySliderDao()

    @Provides
    @ViewModelScoped
    fun lastVisitedProductDao(database: AppDatabase): LastVisitedProductDao = database.lastVisitedProductDao()

    @Provides
    @ViewModelScoped
    fun productDao(database: AppDatabase): ProductDao = database.productDao()

    @Provides
    @ViewModelScoped
    fun searchHistoryDao(database: AppDatabase): SearchHistoryDao = database.searchHistoryDao()
}
