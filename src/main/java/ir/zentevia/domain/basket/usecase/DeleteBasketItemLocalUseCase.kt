/*
 * Hands the given ItemLocal to BasketRepository.delete and returns its Completable as is. The
 * repository decides which stored item matches the argument.
 */
package ir.zentevia.domain.basket.usecase

import io.reactivex.rxjava3.core.Completable
import ir.zentevia.core.domain.GeneralUseCase
import ir.zentevia.domain.basket.entity.BasketEntity
import ir.zentevia.domain.basket.repository.BasketRepository
import javax.inject.Inject

class DeleteBasketItemLocalUseCase  @Inject constructor(private val repository: BasketRepository) : GeneralUseCase<BasketEntity.ItemLocal, Completable> {
    override fun invoke(params: BasketEntity.ItemLocal): Completable {
        return repository.delete(params)
    }
}
