/*
 * Submits a refund of post money to the buyer: invoke forwards the PaymentModel.BodyRefund params
 * to PaymentRepository.submitRefundPostMoneyToBuyer and returns its Single unchanged.
 */
package ir.zentevia.domain.payment.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.payment.entity.PaymentModel
import ir.zentevia.domain.payment.repository.PaymentRepository
import javax.inject.Inject

class SubmitRefundPostMoneyToBuyerUseCase @Inject constructor(private val repository: PaymentRepository) :
    SingleUseCase<PaymentModel.BodyRefund, ResultState<String>> {
    override fun invoke(params: PaymentModel.BodyRefund): Single<ResultState<String>> {
        return repository.submitRefundPostMoneyToBuyer(params)
    }
}
