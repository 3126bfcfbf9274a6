/*
 * Screen listing the user's favorite products, with swipe to refresh and a remove action on each
 * row. onCreate builds the view model with a repository tied to the access token. onCreateView
 * then creates the adapter, sends its page requests to the view model, and wires the remove action
 * to a confirm dialog. observeObservers feeds loaded pages into the adapter. After a removal
 * succeeds, it shows a toast and drops the item through the view model.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.favorite.favoriteProduct

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.repository.FavoriteProductRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeAsPaging
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.ConfirmDialog
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.viewModel.FavoriteProductVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory

class FavoriteProductsFragment : MainActivityBaseFragment() {

    override var titleRes: Int? = R.string.favorite_products


    override var addSwipeRefresh: Boolean = true

    override var keepReferenceOfView: Boolean = false

    override val layout: Int
        get() {
        return R.layout.fragment_favorite_products
    }

    lateinit var viewModel : FavoriteProductVM
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The repository takes the access token read when the fragment is created, and the factory
        // lets ViewModelProvider build a view model that holds that repository.
        val factory = BulkVMFactory(FavoriteProductVM::class.java, FavoriteProductRepo(getAccessToken()))
        viewModel = ViewModelProvider(this,factory).get(FavoriteProductVM::class.java)
    }

    private lateinit var adapter : FavoriteProductAdapter
    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        // Whenever the adapter needs another page, it passes the page number to favoriteProducts
        // on the view model.
        adapter =  FavoriteProductAdapter(this) { viewModel.favoriteProducts(it) }
        rootView.findViewById<RecyclerView>(R.id.rclFavoriteProduct).setAdapter(adapter)
        adapter.setActionListener { _, action, item ->
            if (action.id == 103) {
                // Only action 103, the remove action from the adapter, is handled, and the product
                // name fills the message's format slot.
                val message= getString(R.string.remove_favorite_product_message)
                val messageStr = String.format(message,item.itemName)
                val dialog = ConfirmDialog.newInstance(getString(R.string.remove_favorite_product_title), messageStr)
                // Removal starts only after the user confirms, and its result arrives through the
                // removeFavoriteProduct observer.
                dialog.setOnYesClick { view, dialog ->
                    viewModel.removeFavoriteProduct(item.id)
                    dialog.dismiss()
                }
                dialog.show(this)
            }
        }
    }


    override fun observeObservers() {
        // This reads adapter, which is set only in onCreateView, so this method must run after it.
        viewModel.favoriteProducts.observeAsPaging(this,adapter,viewModel.networkState){
            adapter.submitList(it)
        }
        viewModel.removeFavoriteProduct.observeResponse(this, ResponseLoading.DIALOG){

            showToast(R.string.action_was_successful)

            // The removed item is dropped from the view model's list, so the row disappears
            // without reloading the page.
            viewModel.removeItem(it)
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        // reload the list from the first page
        viewModel.favoriteProducts(1,true)
    }
}
