/*
 * Singleton local data source for ProductDao items. Writes are synchronous: the list insert and
 * the single-item update run the DAO call inside runBlocking on Dispatchers.IO. This means the
 * calling thread waits until Room returns, unlike the Single-returning methods declared by
 * BaseLocalDataSource.
 */
package ir.zentevia.data.product.datasource

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.cache.BaseLocalDataSource
import ir.zentevia.data.product.dao.ProductDao
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

@Singleton
class ProductDataSource @Inject constructor(val dao: ProductDao) :
    BaseLocalDataSource<ProductDao.Dto.Item> {

    override fun select(): Single<List<ProductDao.Dto.Item>> {
        TODO("Not yet implemented")
    }

    override fun delete(list: List<ProductDao.Dto.Item>) {
        TODO("Not yet implemented")
    }

    override fun delete(item: ProductDao.Dto.Item): Single<Int> {
        TODO("Not yet implemented")
    }

    /**
     * The caller's thread is held inside runBlocking while dao.insert runs on an IO thread, so
     * avoid calling this from the main thread. The Unit result is returned directly.
     */
    override fun insert(list: List<ProductDao.Dto.Item>) {
        return runBlocking(Dispatchers.IO) {
            dao.insert(list)
        }
    }

    override fun insert(item: ProductDao.Dto.Item): Single<Long> {
        TODO("Not yet implemented")
    }

    override fun update(list: List<ProductDao.Dto.Item>) {
        TODO("Not yet implemented")
    }

    /**
     * This uses the same blocking pattern as insert(list) for a single item passed to dao.update.
     */
    override fun update(item: ProductDao.Dto.Item) {
        return runBlocking(Dispatchers.IO) {
            dao.update(item)
        }

    }

    override fun select(id: Long): Single<ProductDao.Dto.Item> {
        TODO("Not yet implemented")
    }

    override fun deleteById(id: Long): Single<Int> {
        TODO("Not yet implemented")
    }

    fun selectAll(): Observable<List<ProductDao.Dto.Item>> {
        TODO("Not yet implemented")
    }

}
