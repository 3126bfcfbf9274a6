/*
 * Returns the Observable of ItemLocal lists from BasketRepository.getBasketLocal as is. Unlike the
 * Single-based use cases here, it can emit repeatedly, so a subscriber may receive many lists and
 * should dispose its subscription.
 */
package ir.zentevia.domain.basket.usecase

import io.reactivex.rxjava3.core.Observable
import ir.zentevia.core.domain.GeneralUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.basket.entity.BasketEntity
import ir.zentevia.domain.basket.repository.BasketRepository
import javax.inject.Inject

class GetBasketLocalUseCase @Inject constructor(private val repository: BasketRepository) : GeneralUseCase<GetBasketLocalUseCaseParams, Observable<ResultState<List<BasketEntity.ItemLocal>>>>{
    override fun invoke(params: GetBasketLocalUseCaseParams): Observable<ResultState<List<BasketEntity.ItemLocal>>> {
        return repository.getBasketLocal()
    }
}
