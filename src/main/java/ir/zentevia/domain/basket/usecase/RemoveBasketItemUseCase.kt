/*
 * Unwraps the Long id from RemoveBasketItemUseCaseParams and calls
 * BasketRepository.removeBasketItem, returning its Single<ResultState<String>> unchanged. Deleting
 * an ItemLocal goes through the separate DeleteBasketItemLocalUseCase instead.
 */
package ir.zentevia.domain.basket.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.basket.repository.BasketRepository
import javax.inject.Inject

class RemoveBasketItemUseCase @Inject constructor(private val repository: BasketRepository) : SingleUseCase<RemoveBasketItemUseCaseParams, ResultState<String>> {
    override fun invoke(params: RemoveBasketItemUseCaseParams): Single<ResultState<String>> {
        return repository.removeBasketItem(params.id)
    }
}
