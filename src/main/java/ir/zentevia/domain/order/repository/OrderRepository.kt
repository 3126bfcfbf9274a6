/*
 * Declares the order operations used by the order use cases: paged and filtered lists of
 * successful and unsuccessful orders, exclusive and tracked lists, detail lookups by id, two
 * complaint submissions, and removal from the exclusive list. Every method returns a Single of
 * ResultState.
 */
package ir.zentevia.domain.order.repository

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.order.entity.OrderModel
import java.util.ArrayList

interface OrderRepository {
    fun getListSuccessfulOrders(body: OrderModel.BodyPagingWithFilter):Single<ResultState<ArrayList<OrderModel.Successful>>>
    fun getListUnSuccessfulOrders(body: OrderModel.BodyPagingWithFilter):Single<ResultState<ArrayList<OrderModel.UnSuccessful>>>
    fun getListExclusiveOrders(body: OrderModel.BodyExclusive):Single<ResultState<ArrayList<OrderModel.Exclusive>>>
    /**
     * Unlike the other list calls, tracked orders are paged by a bare page number rather than a
     * request body.
     */
    fun getListTrackOrders(pageNumber:Int):Single<ResultState<ArrayList<OrderModel.TrackItem>>>
    fun getOrderDetails(id: Long):Single<ResultState<OrderModel.Detail>>
    fun submitComplaintMismatchInfo(body: OrderModel.BodyMismatch):Single<ResultState<String>>
    fun submitComplaintNotReceivedProduct(body: OrderModel.BodyNotReceived):Single<ResultState<String>>
    fun getDetailsSuccessfulOrder(id: Long):Single<ResultState<OrderModel.SuccessfulDetail>>
    /**
     * Removal yields ResultState<Long>, unlike the String results of the complaint submissions.
     */
    fun removeItemFormExclusiveOrders(id: Long):Single<ResultState<Long>>
}
