/*
 * Submits a mismatched-information complaint. It passes the OrderModel.BodyMismatch params
 * directly to OrderRepository.submitComplaintMismatchInfo and returns that Single of
 * ResultState<String> unchanged.
 */
package ir.zentevia.domain.order.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.order.entity.OrderModel
import ir.zentevia.domain.order.repository.OrderRepository
import javax.inject.Inject

class SubmitComplaintMismatchInfoUseCase @Inject constructor(val repository: OrderRepository) :
    SingleUseCase<OrderModel.BodyMismatch, ResultState<String>> {
    override fun invoke(params: OrderModel.BodyMismatch): Single<ResultState<String>> =
        repository.submitComplaintMismatchInfo(params)

}
