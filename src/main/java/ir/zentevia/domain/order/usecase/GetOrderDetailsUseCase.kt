/*
 * Loads one order's details. It takes the id out of GetOrderDetailsUseCaseParams, passes it to
 * OrderRepository.getOrderDetails, and returns that Single of ResultState<OrderModel.Detail>.
 */
package ir.zentevia.domain.order.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.order.entity.OrderModel
import ir.zentevia.domain.order.repository.OrderRepository
import javax.inject.Inject

class GetOrderDetailsUseCase @Inject constructor(val repository: OrderRepository) :
    SingleUseCase<GetOrderDetailsUseCaseParams, ResultState<OrderModel.Detail>> {
    override fun invoke(params: GetOrderDetailsUseCaseParams): Single<ResultState<OrderModel.Detail>> =
        repository.getOrderDetails(params.id)
}
