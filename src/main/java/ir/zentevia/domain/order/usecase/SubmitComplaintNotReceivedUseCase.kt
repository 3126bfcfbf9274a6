/*
 * Submits a complaint about a product that was not received: invoke passes the
 * OrderModel.BodyNotReceived params straight to OrderRepository.submitComplaintNotReceivedProduct
 * and returns its Single of ResultState<String> unchanged, adding no threading, mapping or error
 * handling.
 */
package ir.zentevia.domain.order.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.order.entity.OrderModel
import ir.zentevia.domain.order.repository.OrderRepository
import javax.inject.Inject

class SubmitComplaintNotReceivedUseCase @Inject constructor(private val repository: OrderRepository) :
    SingleUseCase<OrderModel.BodyNotReceived, ResultState<String>> {
    override fun invoke(params: OrderModel.BodyNotReceived): Single<ResultState<String>> {
        return repository.submitComplaintNotReceivedProduct(params)
    }
}
