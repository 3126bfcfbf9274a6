/*
 * Has the same shape as GetBasketUseCase but calls BasketRepository.getCheckoutItems. It unwraps
 * useBalance from GetCheckoutItemsUseCaseParams and returns the repository's
 * Single<ResultState<BasketEntity.Item>> unchanged, so both flows yield the same Item type.
 */
package ir.zentevia.domain.basket.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.basket.entity.BasketEntity
import ir.zentevia.domain.basket.repository.BasketRepository
import javax.inject.Inject

class GetCheckoutItemsUseCase @Inject constructor(private val repository: BasketRepository) : SingleUseCase<GetCheckoutItemsUseCaseParams, ResultState<BasketEntity.Item>> {
    override fun invoke(params: GetCheckoutItemsUseCaseParams): Single<ResultState<BasketEntity.Item>> {
        return repository.getCheckoutItems(params.useBalance)
    }
}
