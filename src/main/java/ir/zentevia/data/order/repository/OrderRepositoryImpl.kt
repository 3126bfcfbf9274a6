/*
 * Implements OrderRepository by calling OrderApi and turning each reply into a ResultState with
 * the shared extensions and the injected Resources. Single-object replies go through fetchObject,
 * paged lists through fetchPagination, which yields an ArrayList of domain models, and complaint
 * posts through call, which yields a String. Domain request bodies are converted to wire bodies by
 * the toData functions before sending.
 */
package ir.zentevia.data.order.repository

import android.content.res.Resources
import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.extensions.call
import ir.zentevia.core.extensions.fetchObject
import ir.zentevia.core.extensions.fetchPagination
import ir.zentevia.core.model.ResultState
import ir.zentevia.data.order.entity.toData
import ir.zentevia.data.order.remote.OrderApi
import ir.zentevia.domain.order.entity.OrderModel
import ir.zentevia.domain.order.repository.OrderRepository
import javax.inject.Inject

class OrderRepositoryImpl @Inject constructor(
    private val api: OrderApi,
    private val resources: Resources
) : OrderRepository {

    override fun getDetailsSuccessfulOrder(id: Long): Single<ResultState<OrderModel.SuccessfulDetail>> {
        return api.getDetailsSuccessfulOrder(id).fetchObject(resources)
    }

    /**
     * Unpacks the paging body into the two query values; the page size stays the 50 fixed in the
     * API path.
     */
    override fun getListExclusiveOrders(body: OrderModel.BodyExclusive): Single<ResultState<ArrayList<OrderModel.Exclusive>>> {
        return api.getListExclusiveOrders(
            pageNumber = body.pageNumber,
            isDeleted = body.isDeleted
        ).fetchPagination(resources)
    }

    override fun getListSuccessfulOrders(body: OrderModel.BodyPagingWithFilter): Single<ResultState<ArrayList<OrderModel.Successful>>> {
        return api.getListSuccessfulOrders(
            pageNumber = body.pageNumber,
            filter = body.filter
        ).fetchPagination(resources)
    }

    override fun getListTrackOrders(pageNumber: Int): Single<ResultState<ArrayList<OrderModel.TrackItem>>> {
        return api.getListTrackOrders(pageNumber).fetchPagination(resources)
    }

    override fun getListUnSuccessfulOrders(body: OrderModel.BodyPagingWithFilter): Single<ResultState<ArrayList<OrderModel.UnSuccessful>>> {
        return api.getListUnSuccessfulOrders(
            pageNumber = body.pageNumber,
            filter = body.filter
        ).fetchPagination(resources)
    }

    override fun getOrderDetails(id: Long): Single<ResultState<OrderModel.Detail>> {
        return api.getOrderDetails(id).fetchObject(resources)
    }

    /**
     * Passes the id to fetchObject as well; the result is typed Long, the id's own type, while the
     * response body is only Any.
     */
    override fun removeItemFormExclusiveOrders(id: Long): Single<ResultState<Long>> {
        return api.removeItemFormExclusiveOrders(id).fetchObject(resources, id)
    }

    /**
     * Converts the complaint to OrderEntity.BodyMismatchInfo, which sends its id under
     * id_purpayitem.
     */
    override fun submitComplaintMismatchInfo(body: OrderModel.BodyMismatch): Single<ResultState<String>> {
        return api.submitComplaintMismatchInfo(body.toData()).call(resources)
    }

    override fun submitComplaintNotReceivedProduct(body: OrderModel.BodyNotReceived): Single<ResultState<String>> {
        return api.submitComplaintNotReceivedProduct(body.toData()).call(resources)
    }

}
