/*
 * Fetches one page of bills: invoke takes the page number out of its inline params and forwards it
 * to PaymentRepository.getListOfBills, returning that Single unchanged.
 */
package ir.zentevia.domain.payment.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.payment.entity.PaymentModel
import ir.zentevia.domain.payment.repository.PaymentRepository
import java.util.ArrayList
import javax.inject.Inject

class GetListOfBillsUseCase @Inject constructor(private val repository: PaymentRepository) :
	SingleUseCase<GetListOfBillsUseCaseParams, ResultState<ArrayList<PaymentModel.ItemBill>>> {
	override fun invoke(params: GetListOfBillsUseCaseParams): Single<ResultState<ArrayList<PaymentModel.ItemBill>>> {
		// For example, GetListOfBillsUseCaseParams(2) results in the call getListOfBills(2). Any
		// page range checking is left to the repository.
		return repository.getListOfBills(params.pageNumber)
	}
}
