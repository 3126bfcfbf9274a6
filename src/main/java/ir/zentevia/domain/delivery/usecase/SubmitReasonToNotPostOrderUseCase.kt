/*
 * Sends a seller's reason for not posting an order to the delivery repository's seller-specific
 * method. The body is passed through unchanged, and that method's Single of a string result is
 * returned directly to the caller.
 */
package ir.zentevia.domain.delivery.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.delivery.entity.DeliveryModel
import ir.zentevia.domain.delivery.repository.DeliveryRepository
import javax.inject.Inject

class SubmitReasonToNotPostOrderUseCase @Inject constructor(
    private val repository: DeliveryRepository
) : SingleUseCase<DeliveryModel.BodyReasonNotPost, ResultState<String>> {
    override fun invoke(params: DeliveryModel.BodyReasonNotPost): Single<ResultState<String>> {
        return repository.submitReasonToNotPostOrderBySeller(params)
    }
}
