/*
 * Lists successful orders. It passes the paging-and-filter body directly to
 * OrderRepository.getListSuccessfulOrders and returns that Single unchanged.
 */
package ir.zentevia.domain.order.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.order.entity.OrderModel
import ir.zentevia.domain.order.repository.OrderRepository
import java.util.ArrayList
import javax.inject.Inject

/**
 * It shares OrderModel.BodyPagingWithFilter with GetListUnSuccessfulOrdersUseCase, so one body
 * value can drive both lists.
 */
class GetListSuccessfulOrdersUseCase @Inject constructor(val repository: OrderRepository) : SingleUseCase<OrderModel.BodyPagingWithFilter, ResultState<ArrayList<OrderModel.Successful>>> {
    override fun invoke(params: OrderModel.BodyPagingWithFilter): Single<ResultState<ArrayList<OrderModel.Successful>>> = repository.getListSuccessfulOrders(params)
}
