/*
 * Builds the home feed by running five sources and zipping them into one Single: two slide-show
 * banner requests (types 1 and 2), the amazing-price list, the templates, and up to 20
 * last-visited products from the local store. Every remote source turns a failure into an empty
 * list, so a failing request leaves its section empty instead of failing the feed. The local
 * source has no such fallback. HomeItemMapper, HomeFlatMapper and HomeZipper each receive this
 * repository. getSlideShow fetches a single slide-show type on its own through fetchList.
 */
package ir.zentevia.data.home.repository

import android.content.res.Resources

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import ir.zentevia.core.extensions.applyIoScheduler
import ir.zentevia.core.extensions.fetchList
import ir.zentevia.core.extensions.validate
import ir.zentevia.core.model.ResultState
import ir.zentevia.data.home.datasource.LastVisitedProductLocalDataSource
import ir.zentevia.data.home.remote.HomeApi
import ir.zentevia.domain.home.entity.HomeModel
import ir.zentevia.domain.home.entity.SendHomeParams
import ir.zentevia.domain.home.repository.HomeRepository

import javax.inject.Inject

import unnamed.HomeFlatMapper
import unnamed.HomeItemMapper
import unnamed.HomeZipper

class HomeRepositoryImpl @Inject constructor(
    private val localDataSource: LastVisitedProductLocalDataSource,
    val api: HomeApi,
    val resources: Resources
) : HomeRepository {

    /**
     * Only 2, 3 and 4 match, so null, 1 or 5 all give false.
     */
    fun isTypeInTwoToFour(type: Int?): Boolean = type == 2 || type == 3 || type == 4

    /**
     * Matches 1 through 4 inclusive, and null gives false.
     */
    fun isTypeInOneToFour(type: Int?): Boolean = type == 1 || type == 2 || type == 3 || type == 4

    override fun getHomeList(params: SendHomeParams): Single<ResultState<ArrayList<HomeModel.Item>>> {
        // Api | Banners (slide show type 1)
        val bannersSingle = api.getSlideShow(1).validate().map { it.data.orEmpty() }.onErrorReturn {
            mutableListOf()
        }
        // Api | Banners (slide show type 2)
        val bannersSingle2 = api.getSlideShow(2).validate().map { it.data.orEmpty() }.onErrorReturn {
            mutableListOf()
        }

        // Api | Amazing price
        val bestSellingSingle = api.amazingPrice().validate().map { it.data?.items.orEmpty() }.onErrorReturn {
            mutableListOf()
        }

        // Api | Templates
        val templateSingle = Single.fromObservable(
            api.template().validate("").flatMap { temp ->
                Observable.fromIterable(temp.data.orEmpty())
            }
                .concatMapEager(HomeItemMapper(this, 3))
                .toList().toObservable().onErrorReturn { emptyList() }
        )

        // Local database | Last visits
        val lastVisitedProductLocal =
            localDataSource.selectAll(20).applyIoScheduler().map { products ->
                products.ifEmpty { listOf() }.map {
                    it.toDomain()
                }
            }.flatMap(HomeFlatMapper(this, 1))
        // zip emits once, only after all five sources have succeeded. Because four of them fall
        // back to empty lists, in practice only the local source can make it error.
        return Single.zip(
            bannersSingle,
            bannersSingle2,
            bestSellingSingle,
            templateSingle,
            lastVisitedProductLocal,
            HomeZipper(this)
        )
    }

    /**
     * Used for one slide-show type on its own. Unlike the feed above, errors are left to fetchList
     * to turn into a ResultState.
     */
    override fun getSlideShow(type: Int): Single<ResultState<ArrayList<HomeModel.SlideShow>>> =
        api.getSlideShow(type).fetchList(resources)
}
