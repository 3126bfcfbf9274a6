/*
 * Loads payment information for a paid product: invoke hands the PaymentModel.BodyPaidProduct
 * params to PaymentRepository.getInfoPaymentProduct and returns the resulting Single of
 * ResultState<ItemPaidProduct> unchanged.
 */
package ir.zentevia.domain.payment.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.payment.entity.PaymentModel
import ir.zentevia.domain.payment.repository.PaymentRepository
import javax.inject.Inject

class GetInfoPaymentProductUseCase @Inject constructor(private val repository: PaymentRepository) :
    SingleUseCase<PaymentModel.BodyPaidProduct, ResultState<PaymentModel.ItemPaidProduct>> {
    override fun invoke(params: PaymentModel.BodyPaidProduct): Single<ResultState<PaymentModel.ItemPaidProduct>> {
        return repository.getInfoPaymentProduct(params)
    }
}
