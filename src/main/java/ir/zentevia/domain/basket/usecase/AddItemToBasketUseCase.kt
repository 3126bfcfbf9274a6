/*
 * Forwards a BasketEntity.Body to BasketRepository.addItemToBasket and returns its
 * Single<ResultState<String>> as is, so success or failure is whatever the repository's
 * ResultState carries.
 */
package ir.zentevia.domain.basket.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.basket.entity.BasketEntity
import ir.zentevia.domain.basket.repository.BasketRepository
import javax.inject.Inject

class AddItemToBasketUseCase @Inject constructor(private val repository: BasketRepository) : SingleUseCase<BasketEntity.Body, ResultState<String>> {
    override fun invoke(params: BasketEntity.Body): Single<ResultState<String>> {
        return repository.addItemToBasket(params)
    }
}
