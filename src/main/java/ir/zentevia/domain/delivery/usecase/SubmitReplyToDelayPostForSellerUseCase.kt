/*
 * Passes a seller's reply about a delayed post to the delivery repository and returns its Single
 * unchanged. Unlike the neighbouring submissions, which return strings, this result carries an
 * Int.
 */
package ir.zentevia.domain.delivery.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.delivery.entity.DeliveryModel
import ir.zentevia.domain.delivery.repository.DeliveryRepository
import javax.inject.Inject

class SubmitReplyToDelayPostForSellerUseCase @Inject constructor(
    private val repository: DeliveryRepository
) : SingleUseCase<DeliveryModel.BodyReplyToDelayPost, ResultState<Int>> {
    override fun invoke(params: DeliveryModel.BodyReplyToDelayPost): Single<ResultState<Int>> {
        return repository.submitReplyToDelayPostForSeller(params)
    }
}
