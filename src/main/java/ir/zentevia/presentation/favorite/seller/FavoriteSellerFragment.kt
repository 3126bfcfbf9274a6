/*
 * Screen that lists the user's favorite sellers, with paging, swipe refresh and removal. onCreate
 * requests page 1. onCreateView then builds the adapter, wires the click handlers, and observes
 * the view model's paged list and removal result. The view model is scoped to the activity, so its
 * state outlives this fragment's view. A removal is confirmed in a dialog first; on success, page
 * 1 is requested again and the removed item goes to removeItem.
 */
package ir.zentevia.presentation.favorite.seller

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.core.enums.LoadingType
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.product.listSeller.ProductsSellerWrapperFragment
import ir.zentevia.views.dialog.AlertDialog
import ir.zentevia.views.extensions.observeAsPaging
import ir.zentevia.views.extensions.observeResult

class FavoriteSellerFragment : MainFragment() {

    override val layout: Int = R.layout.fragment_favorite_sellers

    override var keepReferenceOfView: Boolean = false
    private lateinit var adapter: FavoriteSellerAdapter
    /**
     * activityViewModels returns the instance held by the activity, so other fragments of that
     * activity share it.
     */
    val viewModel: FavoriteSellerViewModel by activityViewModels()
    override var addSwipeRefresh: Boolean = true
    override var titleRes: Int? = R.string.favorite_sellers

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.run {
            // Runs once per fragment instance, before the view exists; the observers registered in
            // onCreateView receive the result.
            getListFavoriteSellers(1, true)
        }
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        // The adapter calls this with a page number when it needs more rows; unlike the page 1
        // requests, the second argument is left out.
        adapter = FavoriteSellerAdapter { page: Int ->
            viewModel.run {
                getListFavoriteSellers(page)
            }
        }
        rootView.findViewById<RecyclerView>(R.id.rclFavoriteSeller).adapter = adapter
        // Nothing is removed here: a dialog asks for confirmation, and RemoveSellerListener gets
        // this fragment and the seller to act on.
        adapter.onRemoveItemClickListener = { favoriteSellerEntity ->
            AlertDialog.Builder().setTitle(getString(R.string.remove_from_favorite_sellers))
                .setMessage(String.format(getString(R.string.remove_seller_from_favorite), favoriteSellerEntity.username))
                .setPositiveButton(onPositiveClickListener = RemoveSellerListener(this, favoriteSellerEntity)).build().show(this)
        }

        // A row tap opens that seller's products, found by username rather than userId.
        adapter.setOnItemClickListener { _, item ->
            push(ProductsSellerWrapperFragment.newInstance(item.username))
        }

        viewModel.run {
            listFavoriteSeller.observeAsPaging(this@FavoriteSellerFragment, adapter, networkState) {
                swipeRefreshDataUpdated()
            }
            // LoadingType.DIALOG chooses the loading style while the removal runs; on success,
            // page 1 is reloaded and the result is passed to removeItem.
            removeFavoriteSeller.observeResult(this@FavoriteSellerFragment, LoadingType.DIALOG, onSuccess = {
                getListFavoriteSellers(1)
                removeItem(it)
            })
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        // The same page 1 request as in onCreate, with the second argument set to true.
        viewModel.getListFavoriteSellers(1, true)
    }
}
