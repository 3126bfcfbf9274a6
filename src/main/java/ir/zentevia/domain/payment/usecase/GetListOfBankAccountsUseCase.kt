/*
 * Fetches the user's bank accounts through PaymentRepository.getListOfBankAccounts and returns the
 * Single of ResultState<ArrayList<ItemAccount>> exactly as the repository produced it.
 */
package ir.zentevia.domain.payment.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.payment.entity.PaymentModel
import ir.zentevia.domain.payment.repository.PaymentRepository
import java.util.ArrayList
import javax.inject.Inject

class GetListOfBankAccountsUseCase @Inject constructor(private val repository: PaymentRepository) :
	SingleUseCase<GetListOfBankAccountsUseCaseParams, ResultState<ArrayList<PaymentModel.ItemAccount>>> {
	/**
	 * No state is kept between calls, so every invoke asks the repository again and receives a new
	 * list.
	 */
	override fun invoke(params: GetListOfBankAccountsUseCaseParams): Single<ResultState<ArrayList<PaymentModel.ItemAccount>>> {
		return repository.getListOfBankAccounts()
	}
}
