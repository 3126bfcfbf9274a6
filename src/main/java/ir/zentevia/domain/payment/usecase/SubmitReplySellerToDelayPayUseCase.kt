/*
 * Sends a seller's reply about a delayed payment by forwarding the PaymentModel.BodyReplyPay
 * params to PaymentRepository.submitReplySellerToDelayPay. It returns a Single of
 * ResultState<ConditionalResponse> rather than a String, so callers handle a different payload
 * than the other submit use cases.
 */
package ir.zentevia.domain.payment.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ConditionalResponse
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.payment.entity.PaymentModel
import ir.zentevia.domain.payment.repository.PaymentRepository
import javax.inject.Inject

class SubmitReplySellerToDelayPayUseCase @Inject constructor(private val repository: PaymentRepository) :
    SingleUseCase<PaymentModel.BodyReplyPay, ResultState<ConditionalResponse>> {
    override fun invoke(params: PaymentModel.BodyReplyPay): Single<ResultState<ConditionalResponse>> {
        return repository.submitReplySellerToDelayPay(params)
    }
}
