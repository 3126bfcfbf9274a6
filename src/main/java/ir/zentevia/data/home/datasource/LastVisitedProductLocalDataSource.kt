/*
 * Wraps LastVisitedProductDao, passing reads through as Singles and making inserts synchronous.
 */
package ir.zentevia.data.home.datasource

import io.reactivex.rxjava3.core.Single
import ir.zentevia.data.home.dao.LastVisitedProductDao
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class LastVisitedProductLocalDataSource @Inject constructor(private val dao: LastVisitedProductDao) {
    fun insert(item: LastVisitedProductDao.Dto.Item){
        // Blocks the calling thread until the insert finishes on the IO dispatcher, so a later
        // select sees the new row.
        runBlocking(Dispatchers.IO) {
            dao.insert(item)
        }
    }

    fun select(productId: Long): Single<LastVisitedProductDao.Dto.Item> = dao.select(productId)

    fun selectAll(count: Int): Single<List<LastVisitedProductDao.Dto.Item>> = dao.selectAll(count)
}
