/*
 * Submits a withdrawal by passing the PaymentModel.BodyWithdraw params to
 * PaymentRepository.submitToWithdrawFromAccount and returning the resulting Single of
 * ResultState<String> as is.
 */
package ir.zentevia.domain.payment.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.payment.entity.PaymentModel
import ir.zentevia.domain.payment.repository.PaymentRepository
import javax.inject.Inject

class SubmitToWithdrawFromAccountUseCase @Inject constructor(private val repository: PaymentRepository) :
	SingleUseCase<PaymentModel.BodyWithdraw, ResultState<String>> {
	override fun invoke(params: PaymentModel.BodyWithdraw): Single<ResultState<String>> {
		return repository.submitToWithdrawFromAccount(params)
	}
}
