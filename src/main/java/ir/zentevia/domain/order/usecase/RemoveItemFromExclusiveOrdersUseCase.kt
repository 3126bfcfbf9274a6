/*
 * Removes an item from the exclusive orders. It takes the id out of the params, passes it to
 * OrderRepository.removeItemFormExclusiveOrders, and returns that call's Single of
 * ResultState<Long> unchanged.
 */
package ir.zentevia.domain.order.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.order.repository.OrderRepository
import javax.inject.Inject

class RemoveItemFromExclusiveOrdersUseCase @Inject constructor(val repository: OrderRepository) :
    SingleUseCase<RemoveItemFromExclusiveOrdersUseCaseParams, ResultState<Long>> {
    override fun invoke(params: RemoveItemFromExclusiveOrdersUseCaseParams): Single<ResultState<Long>> =
        repository.removeItemFormExclusiveOrders(params.id)
}
