/*
 * Declares the basket operations that the use cases in this package delegate to. They fall into
 * two groups: calls that return a Single of ResultState, and calls on BasketEntity.ItemLocal that
 * return a Completable, Single or Observable.
 */
package ir.zentevia.domain.basket.repository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.basket.entity.BasketEntity

interface BasketRepository {
    fun addItemToBasket(body: BasketEntity.Body): Single<ResultState<String>>
    fun getBasket(useBalance: Boolean): Single<ResultState<BasketEntity.Item>>
    fun getCheckoutItems(useBalance: Boolean): Single<ResultState<BasketEntity.Item>>
    fun removeBasketItem(id: Long): Single<ResultState<String>>
    fun removeCoupon(): Single<ResultState<String>>
    fun submitCoupon(coupon: String): Single<ResultState<String>>
    fun submitPayment(body: BasketEntity.BodyPayment): Single<ResultState<String>>

    fun addItemToBasketLocal(body: BasketEntity.ItemLocal): Completable
    fun delete(item: BasketEntity.ItemLocal): Completable
    fun getBasketItemById(id: Long): Single<ResultState<BasketEntity.ItemLocal>>
    fun clearBasket(): Completable
    /**
     * This is the only member that returns an Observable, so its subscribers may receive more than
     * one list of items over time.
     */
    fun getBasketLocal(): Observable<ResultState<List<BasketEntity.ItemLocal>>>

}
