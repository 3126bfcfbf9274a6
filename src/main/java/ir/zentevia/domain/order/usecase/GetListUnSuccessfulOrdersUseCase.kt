/*
 * Lists unsuccessful orders. It passes the shared paging-and-filter body to
 * OrderRepository.getListUnSuccessfulOrders and returns that Single unchanged.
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
 * It uses the same params type as GetListSuccessfulOrdersUseCase but a different repository call.
 */
class GetListUnSuccessfulOrdersUseCase @Inject constructor(val repository: OrderRepository) : SingleUseCase<OrderModel.BodyPagingWithFilter, ResultState<ArrayList<OrderModel.UnSuccessful>>> {
    override fun invoke(params: OrderModel.BodyPagingWithFilter): Single<ResultState<ArrayList<OrderModel.UnSuccessful>>> = repository.getListUnSuccessfulOrders(params)
}
