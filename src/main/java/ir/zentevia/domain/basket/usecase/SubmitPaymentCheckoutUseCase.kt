/*
 * Submits a checkout payment by handing the payment body unchanged to the basket repository and
 * returning the repository's single deferred result.
 */
package ir.zentevia.domain.basket.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.basket.entity.BasketEntity
import ir.zentevia.domain.basket.repository.BasketRepository
import javax.inject.Inject

class SubmitPaymentCheckoutUseCase @Inject constructor(
    private val repository: BasketRepository
) : SingleUseCase<BasketEntity.BodyPayment, ResultState<String>> {
    /**
     * The payment body itself is the use-case parameter, so no separate params type is needed.
     */
    override fun invoke(params: BasketEntity.BodyPayment): Single<ResultState<String>> {
        return repository.submitPayment(params)
    }
}
