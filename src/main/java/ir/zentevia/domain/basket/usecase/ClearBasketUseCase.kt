/*
 * Exposes BasketRepository.clearBasket through the CompletableUseCase interface, typed on
 * ClearBasketUseCaseParams. It returns the repository's Completable as is, which signals only
 * completion or an error.
 */
package ir.zentevia.domain.basket.usecase

import io.reactivex.rxjava3.core.Completable
import ir.zentevia.core.domain.CompletableUseCase
import ir.zentevia.domain.basket.repository.BasketRepository
import javax.inject.Inject

class ClearBasketUseCase @Inject constructor(private val repository: BasketRepository) : CompletableUseCase<ClearBasketUseCaseParams> {
    override fun invoke(params: ClearBasketUseCaseParams): Completable {
        return repository.clearBasket()
    }
}
