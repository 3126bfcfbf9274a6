/*
 * Turns a list of stored product ids into a single server call and maps the reply to domain
 * product rows. Empty input and any failure both end as an empty list, never as an error, so a
 * stream that combines this with other sources still gets a value from it.
 */
package unnamed

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import ir.zentevia.core.extensions.validate
import ir.zentevia.data.home.entity.HomeEntity
import ir.zentevia.data.home.repository.HomeRepositoryImpl
import ir.zentevia.domain.home.entity.HomeModel

/**
 * Body 1 (HomeRepositoryImpl.getHomeList): the locally stored last-visited product ids, loaded as
 * products from the server; no ids, or a failed call, give an empty list.
 */
class HomeFlatMapper(
    private val repository: HomeRepositoryImpl,
    private val id: Int
) : Function<List<Long>, SingleSource<List<HomeModel.ProductList>>> {
    /**
     * Example: ids [7, 3, 7] become the body "7,3", because distinct keeps the first occurrence of
     * each id in its original order.
     */
    override fun apply(ids: List<Long>): SingleSource<List<HomeModel.ProductList>> {
        // Returns before the call, so no request is sent with an empty id string.
        if (ids.isEmpty()) return Single.just(emptyList())
        // A product visited again has a row per visit, newest first: each is sent once, at its latest visit.
        return repository.api.lastVisited(HomeEntity.LastVisitedBody(ids.distinct().joinToString(",")))
            .validate()
            .map { response -> response.data.orEmpty().map { it.toDomain() } }
            .onErrorReturn { emptyList() }
    }
}
