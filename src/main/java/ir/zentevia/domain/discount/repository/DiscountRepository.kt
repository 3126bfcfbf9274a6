/*
 * Declares the discount data operations that the discount use cases delegate to. They cover the
 * discounted product lists, adding a discounted item to the cart, and discount requests. They also
 * cover seller discount setup, answers, removal and history, and post-price discounts. Every
 * method returns an RxJava Single that wraps a ResultState, so callers subscribe once and get the
 * payload or state that ResultState carries.
 */
package ir.zentevia.domain.discount.repository

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.model.ConditionalResponse
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.discount.entity.DiscountModel
import ir.zentevia.domain.discount.entity.DiscountSellerModel
import java.util.ArrayList

interface DiscountRepository {

    /**
     * Paged by pageNumber, like the seller list further down, which takes the same kind of Int
     * page argument.
     */
    fun getListDiscountProducts(pageNumber: Int): Single<ResultState<ArrayList<DiscountModel.Item>>>

    fun submitDiscountProductToCart(body: DiscountModel.BodyItemToCart): Single<ResultState<ConditionalResponse>>

    fun submitRequestToDiscount(body: DiscountModel.BodyRequestForDiscount): Single<ResultState<String>>

    fun submitSellerDiscountToProduct(body: DiscountSellerModel.BodySubmit): Single<ResultState<String>>

    fun getListDiscountProductsSeller(pageNumber: Int): Single<ResultState<ArrayList<DiscountSellerModel.ItemSeller>>>

    fun submitAnswerSellerToDiscount(body: DiscountSellerModel.BodyAnswerSeller): Single<ResultState<ConditionalResponse>>

    fun removeSellerDiscountFromProduct(id: Long): Single<ResultState<String>>

    fun getListDiscountPostPrice(): Single<ResultState<ArrayList<DiscountSellerModel.DiscountPostPrice>>>

    /**
     * Unlike the other removals, which return strings, this one yields a Long in its result.
     */
    fun removeItemProductFromDiscount(id: Long): Single<ResultState<Long>>

    fun saveDiscountPostPrice(body: DiscountSellerModel.BodyDiscountPostPrice): Single<ResultState<String>>

    fun deleteDiscountPostPrice(id: Long): Single<ResultState<String>>

    fun getListDiscountHistoryProduct(id: Long): Single<ResultState<ArrayList<DiscountSellerModel.ItemHistory>>>
}
