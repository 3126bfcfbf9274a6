/*
 * Connects the shopping cart screens to ShoppingCartRepo. Opening the cart, listing its products
 * and adding an item each turn a repository observable into a private mutable LiveData that is
 * exposed read-only. Each function only starts its request, and callers observe the matching field
 * for the outcome. Nothing is cached here between calls.
 */
package ir.zentevia.app.viewModel

import ir.zentevia.app.liveData.ResponseLiveData
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.body.AddToShoppingCartBody
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.ShoppingCartResponse
import ir.zentevia.app.model.wrapper.ShoppingCartModel.openShoppingCartWrapper
import ir.zentevia.app.repository.ShoppingCartRepo

class ShoppingCartVM(shoppingCartRepo: ShoppingCartRepo) :
    BaseViewModel<ShoppingCartRepo>(shoppingCartRepo) {

    /**
     * opening shopping cart to get cart count
     */
    private val _openShoppingCart = ResponseMutableLiveData<openShoppingCartWrapper>()
    val openShoppingCart: ResponseLiveData<openShoppingCartWrapper> = _openShoppingCart
    fun openShoppingCart() {
        convertObservableToLiveData(repo.openShoppingCart(), _openShoppingCart)
    }

    /**
     * products which was added to shopping cart
     */
    private val _productsInShoppingCart =
        ResponseMutableLiveData<BaseAPIResponse<List<ShoppingCartResponse>>>()
    val productsInShoppingCart: ResponseLiveData<BaseAPIResponse<List<ShoppingCartResponse>>> =
        _productsInShoppingCart
    fun productsInShoppingCart() {
        convertObservableToLiveData(repo.productsInShoppingCart(), _productsInShoppingCart)
    }

    /**
     * add item to shopping card
     */
    private val _addToShoppingCart = ResponseMutableLiveData<Int>()
    val addToShoppingCart: ResponseLiveData<Int> = _addToShoppingCart
    /**
     * Fills addToShoppingCart even though this function name ends in Card.
     */
    fun addToShoppingCard(token: String, body: AddToShoppingCartBody) {
        convertObservableToLiveData(repo.addToShoppingCart(token, body), _addToShoppingCart)
    }

}
