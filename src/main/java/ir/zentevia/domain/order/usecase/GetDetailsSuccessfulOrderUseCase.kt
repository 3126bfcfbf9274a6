/*
 * Loads the details of one successful order. It takes the id out of
 * GetDetailsSuccessfulOrderUseCaseParams, passes it to OrderRepository.getDetailsSuccessfulOrder,
 * and returns that Single unchanged.
 */
package ir.zentevia.domain.order.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.order.entity.OrderModel
import ir.zentevia.domain.order.repository.OrderRepository
import javax.inject.Inject

/**
 * The repository is a public val here, unlike the private one in the note use cases.
 */
class GetDetailsSuccessfulOrderUseCase @Inject constructor(val repository: OrderRepository) :
    SingleUseCase<GetDetailsSuccessfulOrderUseCaseParams, ResultState<OrderModel.SuccessfulDetail>> {
    override fun invoke(params: GetDetailsSuccessfulOrderUseCaseParams): Single<ResultState<OrderModel.SuccessfulDetail>> =
        repository.getDetailsSuccessfulOrder(params.id)
}
