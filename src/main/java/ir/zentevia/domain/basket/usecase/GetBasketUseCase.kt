/*
 * Reads the useBalance flag from GetBasketUseCaseParams and passes it to
 * BasketRepository.getBasket, returning the Single<ResultState<BasketEntity.Item>> unchanged. The
 * repository decides what the flag changes.
 */
package ir.zentevia.domain.basket.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.basket.entity.BasketEntity
import ir.zentevia.domain.basket.repository.BasketRepository
import javax.inject.Inject

class GetBasketUseCase @Inject constructor(private val repository: BasketRepository) : SingleUseCase<GetBasketUseCaseParams, ResultState<BasketEntity.Item>> {
    override fun invoke(params: GetBasketUseCaseParams): Single<ResultState<BasketEntity.Item>> {
        return repository.getBasket(params.useBalance)
    }
}
