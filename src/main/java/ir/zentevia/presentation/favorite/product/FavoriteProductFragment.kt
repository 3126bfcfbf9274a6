/*
 * Screen that lists favorite products with swipe refresh and paging. It requests page 1 when
 * created and on every refresh. In onCreateView it builds the adapter, which asks the view model
 * for later pages, and it routes the remove action to a confirmation dialog. The list, the network
 * state and the removal results come back through LiveData observers on the activity-scoped
 * FavoriteProductViewModel.
 */
package ir.zentevia.presentation.favorite.product

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.core.enums.LoadingType
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.views.dialog.AlertDialog
import ir.zentevia.views.extensions.observeAsPaging
import ir.zentevia.views.extensions.observeResult

import unnamed.FavoritePagingCallback
import unnamed.FavoriteRemoveResultSuccess

class FavoriteProductFragment : MainFragment() {
	override val layout: Int
		get() = R.layout.fragment_favorite_products
	override var addSwipeRefresh: Boolean = true
	override var keepReferenceOfView: Boolean = false
	override var titleRes: Int? = R.string.favorite_products
	/**
	 * The instance is tied to the activity, so its LiveData outlives this fragment's views.
	 */
	val viewModel: FavoriteProductViewModel by activityViewModels()
	private lateinit var adapter: FavoriteProductAdapterNew

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// This runs once per fragment instance, so rebuilding only the view does not repeat the
		// first-page request.
		viewModel.getListFavorites(1, true)
	}

	override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
		// The lambda gets the page number the adapter wants and loads it with refresh left false.
		adapter = FavoriteProductAdapterNew(this) { viewModel.getListFavorites(it) }

		rootView.findViewById<RecyclerView>(R.id.rclFavoriteProduct).adapter = adapter

		adapter.actionListener { i, action, entity ->

			if (action.id == 103) {

				AlertDialog.Builder()
					.setTitle(getString(R.string.remove_favorite_product_title))
					.setMessage(
						getString(R.string.remove_favorite_product_message).format(entity.itemName)
					)
					.setPositiveButton(R.string.yes, FavoriteRemoveClickListener(this, entity))
					.build()
					.show(this)
			}
		}

		viewModel.listFavorites.observeAsPaging(this, adapter, viewModel.networkState, null, FavoritePagingCallback(this))
		viewModel.removeFavoriteProduct.observeResult(
			this, LoadingType.DIALOG,
			onSuccess = FavoriteRemoveResultSuccess(this)
		)


	}

	override fun onRefresh() {
		super.onRefresh()

		viewModel.getListFavorites(1, true)
	}
}
