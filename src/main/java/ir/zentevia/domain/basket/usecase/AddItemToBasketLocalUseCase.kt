/*
 * Passes an ItemLocal straight to BasketRepository.addItemToBasketLocal and returns that
 * Completable unchanged, so completion and errors come from the repository alone.
 */
package ir.zentevia.domain.basket.usecase

import io.reactivex.rxjava3.core.Completable
import ir.zentevia.core.domain.GeneralUseCase
import ir.zentevia.domain.basket.entity.BasketEntity
import ir.zentevia.domain.basket.repository.BasketRepository
import javax.inject.Inject

class AddItemToBasketLocalUseCase @Inject constructor(private val repository: BasketRepository) : GeneralUseCase<BasketEntity.ItemLocal, Completable> {
    override fun invoke(params: BasketEntity.ItemLocal): Completable {
        return repository.addItemToBasketLocal(params)
    }
}
