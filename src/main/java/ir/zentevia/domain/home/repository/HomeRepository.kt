/*
 * Declares the home-screen data source that the home use cases call. Each method returns a Single
 * that emits a ResultState-wrapped list.
 */
package ir.zentevia.domain.home.repository

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.home.entity.HomeModel
import ir.zentevia.domain.home.usecase.GetHomeListUseCaseParams

interface HomeRepository {

    fun getSlideShow(
        type: Int
    ): Single<ResultState<ArrayList<HomeModel.SlideShow>>>

    /**
     * Takes the whole params value class rather than its string, unlike getSlideShow, which takes
     * a bare Int.
     */
    fun getHomeList(
        params: GetHomeListUseCaseParams
    ): Single<ResultState<ArrayList<HomeModel.Item>>>
}
