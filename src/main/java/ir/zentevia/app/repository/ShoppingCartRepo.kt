/*
 * Shopping-cart operations for a signed-in user. Adding an item reports the new cart total, and
 * opening the cart first checks the account, then fetches the item list and the cart URL together.
 * The raw item list is also exposed as is. Requests use the token passed to BaseAuthRepo, except
 * addToShoppingCart, which takes its own.
 */
package ir.zentevia.app.repository

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import ir.zentevia.app.api.BaseInfoApi
import ir.zentevia.app.api.ShoppingCartApi
import ir.zentevia.app.exception.ApiValidationException
import ir.zentevia.app.model.body.AddToShoppingCartBody
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.ShoppingCartResponse
import ir.zentevia.app.model.response.UserInfoResponse
import ir.zentevia.app.model.wrapper.ShoppingCartModel
import ir.zentevia.app.utility.extension.validate

class ShoppingCartRepo(token: String) : BaseAuthRepo(token) {

    val api = createApi(ShoppingCartApi::class.java)

    /**
     * The cart is read before the add request is sent, so the total is computed from the pre-add
     * list.
     */
    fun addToShoppingCart(token: String, param: AddToShoppingCartBody): Observable<Int> =
            api.shoppingCart(token)
                    .subscribeOn(Schedulers.io())
                    .validate()
                    .flatMap { getShoppingCartListApiResponse ->
                        api.addToShoppingCart(token, param)
                                .subscribeOn(Schedulers.io())
                                .validate()
                                .map {
                                    // Example: the cart holds item 5 with count 2 and item 7 with
                                    // count 3; adding item 7 with quantity 4 drops item 7, sums to
                                    // 2 and returns 6, treating quantity as that item's full
                                    // count.
                                    val currentQuantity: Int = getShoppingCartListApiResponse.data!!.filter {
                                        it.itemId != param.itemId
                                    }.sumBy {
                                        it.count
                                    }
                                    return@map (currentQuantity + param.quantity)
                                }
                    }

    fun openShoppingCart(): Observable<ShoppingCartModel.openShoppingCartWrapper> = this.createApi(BaseInfoApi::class.java)
            .userInfo(token)
            .subscribeOn(Schedulers.io())
            .validate().flatMap {

                val user: UserInfoResponse = it.data!!

                // An inactive or locked user stops here: the throw inside flatMap reaches
                // subscribers as onError, and neither cart request is made.
                if (!user.active || user.lock) {
                    throw ApiValidationException(statusCode = 200)
                }
                return@flatMap Observable.zip(api.shoppingCart(token)
                        .subscribeOn(Schedulers.io())
                        .validate(), api.openShoppingCart(token)
                        .subscribeOn(Schedulers.io())
                        .validate(), BiFunction<BaseAPIResponse<List<ShoppingCartResponse>>, BaseAPIResponse<String>, ShoppingCartModel.openShoppingCartWrapper>
                { t1: BaseAPIResponse<List<ShoppingCartResponse>>, t2: BaseAPIResponse<String> ->

                    val result = ShoppingCartModel.openShoppingCartWrapper()
                    // Counts are summed, so items with counts 2 and 3 add 5 to result.quantity.
                    t1.data!!.forEach {
                        result.quantity += it.count
                    }
                    result.url = t2.data!!
                    result
                })
            }

    /**
     * Unlike the other methods, this returns the bare call, with no IO scheduler or validate().
     */
    fun productsInShoppingCart(): Observable<BaseAPIResponse<List<ShoppingCartResponse>>> =
            api.shoppingCart(token)

}
