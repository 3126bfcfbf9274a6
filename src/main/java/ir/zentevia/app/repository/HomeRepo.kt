/*
 * Builds the home screen's ordered list of sections by zipping five sources: slide show, chips,
 * amazing price, template-driven banners and sliders, and recently visited products. Template
 * entries are fetched first, then filled one by one through slider or banner calls. The
 * last-visited ids are read from the local DAO before any request is made. An error from the slide
 * show, chips or amazing price calls ends the whole zip, while the other sources fall back to
 * empty responses.
 */
package ir.zentevia.app.repository

import android.app.Application
import android.util.Log
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import ir.zentevia.app.api.HomeApi
import ir.zentevia.app.database.EsamDatabase
import ir.zentevia.app.database.dao.LatestVisitedProductsDao
import ir.zentevia.app.model.body.LastVisitedBody
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.HomeTemplateResponse
import ir.zentevia.app.model.response.ProductListResponse
import ir.zentevia.app.utility.extension.validate

class HomeRepo(context: Application) : BaseRepo() {
    private val dao: LatestVisitedProductsDao =
        EsamDatabase.getInstance(context).latestVisitedProductsDao()
    private val api = super.createApi(HomeApi::class.java)

    /**
     * Emits one list only after all five sources have emitted. The order is: shuffled slides,
     * chips, amazing price, banners and sliders, then last visited.
     */
    suspend fun data(): Observable<List<HomeTemplateResponse>> =
        Observable.zip(
            slideShow(),
            chips(),
            amazingPrice(),
            bannerAndSlider(),
            lastVisited()
        ) { slideShowResponse, chipsResponse, amazingPriceResponse, bannerAndSliders, lastVisitedResponse ->
            val shuffled = slideShowResponse.data!!.toMutableList()
            shuffled.shuffle()

            val l = mutableListOf<HomeTemplateResponse>()

            l.add(HomeTemplateResponse(type = 100, data = shuffled))
            l.add(HomeTemplateResponse(type = 200, data = chipsResponse.data!!))
            l.add(HomeTemplateResponse(type = 300, data = amazingPriceResponse.data!!.items!!))

            // Consecutive banner items get no top margin between them
            var lastType = -100
            l.addAll(
                bannerAndSliders.filter {
                    // Entries with null data never update lastType, so they do not break a run.
                    // For types 2, 3, 1, the margins come out as true, false, true.
                    it.hasTopMargin = !(it.type.isBannerType() && lastType.isBannerType())
                    if (it.data != null)
                        lastType = it.type
                    // Entries with null data or a type outside 1 to 4 are dropped after their
                    // margin is set.
                    it.data != null && it.type.isValidType()
                })

            val lastVisitedItems = lastVisitedResponse.data
            // The default response returned when there are no ids or on error only adds this
            // section if it carries data.
            if (!lastVisitedItems.isNullOrEmpty())
                l.add(
                    HomeTemplateResponse(type = 1, data = lastVisitedItems)
                        .apply {
                            title = "آخرین بازدید"
                            showMoreButton = false
                        })

            l
        }

    private fun amazingPrice() = api.amazingPrice()

    private fun slideShow() = api.slideShow()

    private fun chips() = api.chips()

    /**
     * The DAO read happens when data() is called, not when the result is subscribed.
     */
    private suspend fun lastVisited(): Observable<BaseAPIResponse<List<ProductListResponse>>> {
        val body = LastVisitedBody()

        val list = dao.selectAll(20)
        if (list != null)
            body.setProductId(*list.filterNotNull().toTypedArray())

        Log.d("VERSION_ONE_TAG", "ids: ${body.idsAsString}")
        // With no ids, a single empty response is emitted without a request, so the zip can still
        // complete.
        return if (body.idsAsString.isEmpty())
            Observable.create {
                it.onNext(BaseAPIResponse())
                it.onComplete()
            }
        else
            api.lastVisited(body)
                .subscribeOn(Schedulers.io())
                .onErrorReturn { BaseAPIResponse() }
    }

    private fun bannerAndSlider() =
        api.template()
            .subscribeOn(Schedulers.io())
            .validate()
            .flatMap { Observable.fromIterable(it.data!!) }
            .concatMap { if (it.type == 1) slider(it) else banner(it) }
            .toList()
            .toObservable()

    private fun banner(response: HomeTemplateResponse): Observable<HomeTemplateResponse> = api
        .banner(response.id)
        .validate()
        .subscribeOn(Schedulers.io())
        .onErrorReturn { BaseAPIResponse() }
        .flatMap {
            // Mutates the template entry in place; on error the entry keeps whatever data it had.
            if (it.data != null) response.data = it.data?.items
            Observable.just(response)
        }

    private fun slider(response: HomeTemplateResponse): Observable<HomeTemplateResponse> = api
        .slider(
            response.id, response.sliderType!!,
            response.sliderFilter!!, response.sliderCount
        )
        .subscribeOn(Schedulers.io())
        .onErrorReturn { BaseAPIResponse() }
        .flatMap {
            if (it.data != null) response.data = it.data?.items
            Observable.just(response)
        }

    private fun Int.isBannerType() = this == 2 || this == 3 || this == 4
    private fun Int.isValidType() =
        this == 1 || this == 2 || this == 3 || this == 4
}
