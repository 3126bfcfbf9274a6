/*
 * Submits an account recharge: invoke forwards the PaymentModel.BodyAccountRecharge params to
 * PaymentRepository.submitAccountRecharge and returns its Single of ResultState<String> with
 * nothing added.
 */
package ir.zentevia.domain.payment.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.payment.entity.PaymentModel
import ir.zentevia.domain.payment.repository.PaymentRepository
import javax.inject.Inject

class SubmitAccountRechargeUseCase @Inject constructor(private val repository: PaymentRepository) :
    SingleUseCase<PaymentModel.BodyAccountRecharge, ResultState<String>> {
    override fun invoke(params: PaymentModel.BodyAccountRecharge): Single<ResultState<String>> {
        return repository.submitAccountRecharge(params)
    }
}
