/*
 * Shows the locally stored basket grouped by username and forwards quantity changes from the list
 * to the view model. A zero quantity removes the item, and any other value saves it locally. Each
 * `basketLocal` emission rebuilds both the adapter list and `items`, the body later sent by the
 * continue button. Logged-in users send that body to the server, and the others are asked to log
 * in. Outcomes of the add and remove requests reload the local basket, and a successful add moves
 * on to the address screen.
 */
package ir.zentevia.presentation.basket

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import ir.zentevia.core.enums.LoadingType
import ir.zentevia.core.extensions.FireBaseAnalyticsUtils
import ir.zentevia.core.extensions.observe
import ir.zentevia.domain.basket.entity.BasketEntity
import ir.zentevia.domain.basket.entity.BasketEntity.Body.Item
import ir.zentevia.domain.basket.entity.BasketEntity.ItemLocal
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.basket.entity.BasketItemModel
import ir.zentevia.presentation.user.address.AddressFragment
import ir.zentevia.presentation.product.details.ProductDetailsFragment
import ir.zentevia.views.extensions.observeResult

class BasketFragment : MainFragment() {

    companion object {
        /**
         * Badge count used when the basket is null or empty.
         */
        const val initialCount: Int = 0
    }

    override val titleRes: Int = R.string.shopping_cart

    override val removeToolbarDefaultItems: Boolean = true

    override val removeBottomNavigation: Boolean = true

    /**
     * The view model is resolved on first access through the `viewModel` getter below.
     */
    private val viewModelDelegate = viewModels<BasketViewModel>()
    lateinit var adapter: BasketAdapter
    private var selectedItem: ItemLocal? = null
    /**
     * Server request lines, rebuilt from the local basket on every update; the continue button
     * sends whatever they held at the last update.
     */
    val items: ArrayList<Item> = arrayListOf()
    private val viewModel: BasketViewModel get() = viewModelDelegate.value
    override val addSwipeRefresh: Boolean
        get() = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the local load before the view exists; the result is handled through the
        // `basketLocal` observer registered in `onViewCreated`.
        viewModel.loadBasketLocal()
        FireBaseAnalyticsUtils.viewCartEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opening a product clears the back stack before pushing its details screen.
        adapter = BasketAdapter(requireContext(), onClickItem = {
            clearBackStack()
            push(
                ProductDetailsFragment.newInstance(
                    productId = it.idProduct
                )
            )
        }, onActionQuantity = { item, quantity ->
            if (quantity == 0) {  // logic delete  , count = 0
                removeBasketItem(item)
            } else {   // logic add or decrement
                viewModel.apply {
                    // The adapter already wrote this quantity into the item; it is set again
                    // before saving locally.
                    item.quantity = quantity
                    addItemToBasketLocal(item)
                }
            }
        })
        requireView().findViewById<RecyclerView>(R.id.recyclerBasket).adapter = adapter
        // Sends `items` only for logged-in users; others are routed to login.
        requireView().findViewById<CircularProgressButton>(R.id.btnContinueBuy).setOnClickListener {
            if (isLogin()) {
                viewModel.addItemToBasket(BasketEntity.Body(items))
            } else {
                onOpenLogin()
            }
        }
        // Every emission rebuilds the grouped list, the request body and the badge.
        observe(viewModel.basketLocal) { onUpdateBasket(it) }

        // On success the basket is reloaded and the address screen is pushed with `isBasket =
        // true`; on error only the reload happens.
        viewModel.addItemBasket.observeResult(
            this,
            onSuccess = {
                viewModel.loadBasketLocal()
                push(
                    AddressFragment.instance(
                        isBasket = true
                    )
                )
            },
            onError = {
                viewModel.loadBasketLocal()
            }
        )
        // A successful server removal reloads the local basket to reflect it.
        viewModel.removeBasketItem.observeResult(
            this,
            onLoading = {

            },
            onSuccess = {
                viewModel.loadBasketLocal()
            },
            onError = {
                // the server didn't hold the line: it still leaves the local basket
                selectedItem?.let { viewModel.deleteBasketItemLocal(it) }
            }
        )
    }

    /**
     * Grouping example: rows [A:x, B:y, A:z] yield usernames [A, B] and the list [header A, x, z,
     * header B, y], so each user's items stay under one header in the basket's order.
     */
    private fun onUpdateBasket(data: List<ItemLocal>?) {
        // A null or empty basket clears items, resets the badge and shows the empty state; the list is left untouched.
        if (!data.isNullOrEmpty()) {
            items.clear()
            data.forEach {
                // Each request line carries only the price id, product id and quantity.
                items.add(Item(it.idPrice, it.idProduct, it.quantity))
            }

            val newList = arrayListOf<BasketItemModel>()
            // usernames in order of first appearance
            val usernames = arrayListOf<String>()
            data.forEach {
                if (!usernames.contains(it.username)) {
                    usernames.add(it.username)
                }
            }
            usernames.forEach { username ->
                newList.add(
                    BasketItemModel(
                        type = BasketAdapter.TYPE_HEADER,
                        username = username,
                        item = null
                    )
                )
                // Scans the whole basket once per username, keeping only that user's rows.
                data.forEach { item ->
                    if (item.username == username) {
                        newList.add(
                            BasketItemModel(
                                type = BasketAdapter.TYPE_ITEM,
                                username = username,
                                item = item
                            )
                        )
                    }
                }
            }

            adapter.submitList(newList)
            // The badge shows the total quantity, not the row count: quantities 2 and 3 give 5.
            onUpdateBasketCount(data.sumOf { it.quantity })
        } else {
            items.clear()
            onUpdateBasketCount(initialCount)
            showEmptyState()
        }
    }

    private fun removeBasketItem(item: ItemLocal) {
        // Stored before the call so the remove error handler can still drop it locally.
        selectedItem = item
        // A logged-in user removes through the server; a guest deletes only the local copy.
        if (isLogin()) {
            viewModel.removeBasketItem(item)
        } else {
            viewModel.deleteBasketItemLocal(item)
        }
    }


    override val layout: Int
        get() = R.layout.fragment_basket

    /**
     * Loading state is shown only as the continue button's progress animation, reverted here and
     * started in `showLoading`.
     */
    override fun hideLoading() {
        requireView().findViewById<CircularProgressButton>(R.id.btnContinueBuy).revertAnimation()

    }

    override fun showLoading(type: LoadingType) {
        requireView().findViewById<CircularProgressButton>(R.id.btnContinueBuy).startAnimation()
    }


}
