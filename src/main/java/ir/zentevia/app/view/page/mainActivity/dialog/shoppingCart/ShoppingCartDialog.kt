/*
 * Adds a product to the server-side shopping cart, opens the cart page, or does both, while
 * keeping the host view's cart badge count in sync. The newInstance factories write arguments, and
 * onCreate copies them into fields and builds the ShoppingCartVM. onCreateView registers three
 * observers and then starts either the add or the open request, depending on type. Opening the
 * page switches type to TYPE_UPDATE_SHOPPING_CART, so the next onResume reloads the cart items,
 * recounts the badge and closes the dialog.
 */
package ir.zentevia.app.view.page.mainActivity.dialog.shoppingCart

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.google.firebase.analytics.FirebaseAnalytics

import ir.zentevia.app.R
import ir.zentevia.app.model.body.AddToShoppingCartBody
import ir.zentevia.app.repository.ShoppingCartRepo
import ir.zentevia.app.utility.extension.addEcommersEvent
import ir.zentevia.app.utility.extension.addEvent
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.openURL
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseActivity
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.viewModel.ShoppingCartVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory

class ShoppingCartDialog : BaseDialog() {
    override val layout: Int
        get() = R.layout.dialog_shpping_cart

    override fun showTitle(): Boolean = false

    override fun addBg(): Boolean = false

    private lateinit var viewModel: ShoppingCartVM
    /**
     * Stays -100 when no product id is given, as with the no-argument newInstance, which writes
     * only the type.
     */
    private var productId = -100L
    private var catId = 0L
    private var price = 0
    private var productName = ""
    private var categoryName = ""
    private var count = 1
    /**
     * Controls the flow. onCreate overwrites it from the arguments, and the open-cart observer
     * changes it to TYPE_UPDATE_SHOPPING_CART.
     */
    private var type = TYPE_ADD_AND_OPEN_SHOPPING_CART
    private var priceId = 0L
    private var isAuction = false


    /**
     * Logs an add_to_cart ecommerce event with one item built from the current fields. It is
     * called only after an add succeeds with a non-zero quantity.
     */
    private fun addEvent() {
        addEcommersEvent("add_to_cart") {
            val product = Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_ID, productId.toString())
                putString(FirebaseAnalytics.Param.ITEM_NAME, productName)
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY, categoryName)
                putInt(FirebaseAnalytics.Param.PRICE, price)
            }
            it.putBundle(FirebaseAnalytics.Param.ITEMS, product)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            productId = it.getLong(ARG_PRODUCT_ID, -100)
            productName = it.getString(ARG_PRODUCT_NAME, "")
            count = it.getInt(ARG_COUNT, 1)
            // getInt without a default gives 0 when the key is missing, which matches no TYPE
            // constant. Both factories always write it.
            type = it.getInt(ARG_TYPE)
            isAuction = it.getBoolean(ARG_IS_AUCTION, false)
            catId = it.getLong(ARG_CATEGORY_ID, 0)
            price = it.getInt(ARG_PRICE, 0)
            priceId = it.getLong(ARG_PRICE_ID, 0)
            categoryName = it.getString(ARG_CAT_NAME, "")
        }
        val vmFactory = BulkVMFactory(
            ShoppingCartVM::class.java,
            ShoppingCartRepo(getAccessToken())
        )
        viewModel = ViewModelProvider(this, vmFactory)[ShoppingCartVM::class.java]
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, args: Bundle?) {
        actionType = BaseDialog.BaseDialogAction.HIDE
        // The result is the cart quantity after the add, and it goes to the badge first. Zero
        // closes the dialog for every type. Type 1 shows a toast and closes, type 2 chains into
        // openShoppingCart, and other types do nothing more here.
        viewModel.addToShoppingCart.observeResponse(this, true) {
            baseView.updateShoppingCart(it)
            if (it == 0) {
                showToast(R.string.shopping_cart_is_empty)
                dismiss()
                return@observeResponse
            } else if (type == TYPE_ADD_TO_SHOPPING_CART) {
                showToast(R.string.product_added_to_basket)
                addEvent()
                dismiss()
            } else if (type == TYPE_ADD_AND_OPEN_SHOPPING_CART) {
                addEvent()
                viewModel.openShoppingCart()
            }
        }

        viewModel.openShoppingCart.observeResponse(this, true, { error ->
            if (error.code == 200) {
                (activity as BaseActivity?)?.apply {
                    doLogout()
                }
                showToast(R.string.err_access_denied)
                dismiss()
            }
        }) {
            // Success carries a quantity and a URL. type is set before openURL, so returning from
            // the page triggers the refresh in onResume.
            baseView.updateShoppingCart(it.quantity)
            if (it.quantity == 0) {
                showToast(R.string.shopping_cart_is_empty)
                dismiss()
                return@observeResponse
            } else {
                type = TYPE_UPDATE_SHOPPING_CART
                openURL(it.url)
                addEvent("cart", "wjfsp")
            }
        }

        // Sums the count of every cart item for the badge, so items with counts 2 and 3 show 5.
        // Then it closes the dialog.
        viewModel.productsInShoppingCart.observeResponse(this, true) {
            var count = 0
            it.data!!.forEach {
                count += it.count
            }
            baseView.updateShoppingCart(count)
            dismiss()
        }
        // Type 3 only opens the cart. Every other type first adds the product with its count and
        // price id.
        if (type == TYPE_OPEN_SHOPPING_CART) {
            viewModel.openShoppingCart()
        } else {
            viewModel.addToShoppingCard(
                getAccessToken(), AddToShoppingCartBody(
                    productId, count, priceId
                )
            )
        }
    }


    /**
     * onResume also runs on first display, but type becomes UPDATE only after the cart URL has
     * been opened.
     */
    override fun onResume() {
        super.onResume()
        if (type == TYPE_UPDATE_SHOPPING_CART) {
            viewModel.productsInShoppingCart()
        }
    }

    companion object {
        /**
         * 1 adds only, 2 adds then opens, 3 opens only, and 4 is the state set internally after
         * the page is opened.
         */
        const val TYPE_ADD_TO_SHOPPING_CART = 1
        const val TYPE_OPEN_SHOPPING_CART = 3
        const val TYPE_ADD_AND_OPEN_SHOPPING_CART = 2
        const val TYPE_UPDATE_SHOPPING_CART = 4

        private const val ARG_PRODUCT_ID = "product_id"
        private const val ARG_PRODUCT_NAME = "product_name"
        private const val ARG_COUNT = "count"
        private const val ARG_TYPE = "arg_type"
        private const val ARG_IS_AUCTION = "is_auction"
        private const val ARG_CATEGORY_ID = "cat_id"
        private const val ARG_PRICE = "price"
        private const val ARG_PRICE_ID = "price_id"
        private const val ARG_CAT_NAME = "cat_name"

        /**
         * Product entry point, which defaults to add-then-open. Price, product name and category
         * name feed only the analytics event.
         */
        fun newInstance(
            productId: Long,
            categoryId: Long,
            price: Int,
            productName: String,
            count: Int = 1,
            isAuction: Boolean,
            priceId: Long = 0,
            categoryName: String = "",
            type: Int = TYPE_ADD_AND_OPEN_SHOPPING_CART
        ) = ShoppingCartDialog().apply {
            arguments = Bundle().apply {
                putLong(ARG_PRODUCT_ID, productId)
                putString(ARG_PRODUCT_NAME, productName)
                putInt(ARG_COUNT, count)
                putInt(ARG_TYPE, type)
                putBoolean(ARG_IS_AUCTION, isAuction)
                putLong(ARG_CATEGORY_ID, categoryId)
                putInt(ARG_PRICE, price)
                putLong(ARG_PRICE_ID, priceId)
                putString(ARG_CAT_NAME, categoryName)
            }

        }

        /**
         * Opens the cart without adding anything, so the product fields keep their defaults.
         */
        fun newInstance() = ShoppingCartDialog().apply {
            arguments = Bundle().apply {
                putInt(ARG_TYPE, TYPE_OPEN_SHOPPING_CART)
            }

        }
    }
}
