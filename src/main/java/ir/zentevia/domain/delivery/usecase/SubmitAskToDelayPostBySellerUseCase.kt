/*
 * Sends a seller's request to delay posting by handing the given BodyAskToDelayPost straight to
 * the delivery repository, and returns its Single whose ResultState holds a String.
 */
package ir.zentevia.domain.delivery.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.delivery.entity.DeliveryModel
import ir.zentevia.domain.delivery.repository.DeliveryRepository
import javax.inject.Inject

class SubmitAskToDelayPostBySellerUseCase @Inject constructor(
    private val repository: DeliveryRepository
): SingleUseCase<DeliveryModel.BodyAskToDelayPost,ResultState<String>>{
    /**
     * The body object is passed on as is; no check or change happens before the repository gets
     * it.
     */
    override operator fun invoke(params: DeliveryModel.BodyAskToDelayPost): Single<ResultState<String>>
    = repository.submitAskToDelayPostBySeller(params)
}
