/*
 * Registers a bank account by handing the PaymentModel.BodyBankAccount params to
 * PaymentRepository.submitBankAccount and returning the repository's Single of ResultState<String>
 * unchanged.
 */
package ir.zentevia.domain.payment.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.payment.entity.PaymentModel
import ir.zentevia.domain.payment.repository.PaymentRepository
import javax.inject.Inject

class SubmitBankAccountUseCase @Inject constructor(private val repository: PaymentRepository) :
    SingleUseCase<PaymentModel.BodyBankAccount, ResultState<String>> {
    override fun invoke(params: PaymentModel.BodyBankAccount): Single<ResultState<String>> {
        return repository.submitBankAccount(params)
    }
}
