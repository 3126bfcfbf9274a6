/*
 * Fetches the list of bank names by calling PaymentRepository.getListNameBanks and returns its
 * Single of ResultState<ArrayList<ItemBank>> without mapping.
 */
package ir.zentevia.domain.payment.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.payment.entity.PaymentModel
import ir.zentevia.domain.payment.repository.PaymentRepository
import java.util.ArrayList
import javax.inject.Inject

class GetListNameBanksUseCase @Inject constructor(private val repository: PaymentRepository) :
	SingleUseCase<GetListNameBanksUseCaseParams, ResultState<ArrayList<PaymentModel.ItemBank>>> {
	/**
	 * The class holds only the repository reference, so each invoke makes a fresh call and nothing
	 * is cached.
	 */
	override fun invoke(params: GetListNameBanksUseCaseParams): Single<ResultState<ArrayList<PaymentModel.ItemBank>>> {
		return repository.getListNameBanks()
	}
}
