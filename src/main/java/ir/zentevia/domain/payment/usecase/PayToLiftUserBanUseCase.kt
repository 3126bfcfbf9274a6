/*
 * Requests payment to lift a user ban by passing the id from the inline params to
 * PaymentRepository.payToLiftUserBan.
 */
package ir.zentevia.domain.payment.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.payment.repository.PaymentRepository
import javax.inject.Inject

class PayToLiftUserBanUseCase @Inject constructor(private val repository: PaymentRepository) :
	SingleUseCase<PayToLiftUserBanUseCaseParams, ResultState<String>> {
	override fun invoke(params: PayToLiftUserBanUseCaseParams): Single<ResultState<String>> {
		// Unwraps the Long id. No check is made on it here.
		return repository.payToLiftUserBan(params.id)
	}
}
