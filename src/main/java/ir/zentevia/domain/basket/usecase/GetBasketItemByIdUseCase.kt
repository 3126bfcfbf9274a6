/*
 * Unwraps the Long id from GetBasketItemByIdUseCaseParams and asks
 * BasketRepository.getBasketItemById for that ItemLocal, returning the Single<ResultState>
 * unchanged. How a missing id is reported is up to the repository.
 */
package ir.zentevia.domain.basket.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.basket.entity.BasketEntity
import ir.zentevia.domain.basket.repository.BasketRepository
import javax.inject.Inject

class GetBasketItemByIdUseCase @Inject constructor(private val repository: BasketRepository) : SingleUseCase<GetBasketItemByIdUseCaseParams, ResultState<BasketEntity.ItemLocal>> {
    override fun invoke(params: GetBasketItemByIdUseCaseParams): Single<ResultState<BasketEntity.ItemLocal>> {
        return repository.getBasketItemById(params.id)
    }
}
