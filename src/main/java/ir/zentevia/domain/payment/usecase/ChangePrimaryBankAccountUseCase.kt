/*
 * Changes the primary bank account by forwarding the PaymentModel.BodyPrimaryAccount params to
 * PaymentRepository.changePrimaryBankAccount and returning its Single of ResultState<Int> as is,
 * with no transformation added here.
 */
package ir.zentevia.domain.payment.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.payment.entity.PaymentModel
import ir.zentevia.domain.payment.repository.PaymentRepository
import javax.inject.Inject

class ChangePrimaryBankAccountUseCase @Inject constructor(private val repository: PaymentRepository) :
    SingleUseCase<PaymentModel.BodyPrimaryAccount, ResultState<Int>> {
    override fun invoke(params: PaymentModel.BodyPrimaryAccount): Single<ResultState<Int>> {
        return repository.changePrimaryBankAccount(params)
    }
}
