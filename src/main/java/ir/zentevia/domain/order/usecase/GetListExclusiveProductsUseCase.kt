/*
 * Lists exclusive orders. It passes the OrderModel.BodyExclusive params directly to
 * OrderRepository.getListExclusiveOrders and returns the resulting Single of an ArrayList wrapped
 * in ResultState, with no mapping.
 */
package ir.zentevia.domain.order.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.order.entity.OrderModel
import ir.zentevia.domain.order.repository.OrderRepository
import java.util.ArrayList
import javax.inject.Inject

class GetListExclusiveProductsUseCase @Inject constructor(val repository: OrderRepository) : SingleUseCase<OrderModel.BodyExclusive, ResultState<ArrayList<OrderModel.Exclusive>>> {
    override fun invoke(params: OrderModel.BodyExclusive): Single<ResultState<ArrayList<OrderModel.Exclusive>>> = repository.getListExclusiveOrders(params)
}
