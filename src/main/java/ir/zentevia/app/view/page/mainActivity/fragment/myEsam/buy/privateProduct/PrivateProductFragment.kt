/*
 * Shows a paged list of the user's private products and lets the user switch between current and
 * removed items, remove a product, open the cart dialog to add to basket or buy, or message the
 * seller. onCreate builds the view model through a saved-state factory and registers a broadcast
 * receiver on the activity, which onDestroy unregisters. Paging, filter changes, swipe refresh and
 * incoming broadcasts all reload through viewModel.privateProducts with the current
 * showRemovedItems flag. A removal response is handed back to the view model, which takes the item
 * out of the list.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.buy.privateProduct

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.lifecycle.ViewModelProvider

import ir.zentevia.app.R
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.repository.PrivateProductRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeAsPaging
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.validate
import ir.zentevia.app.view.ConfirmDialog
import ir.zentevia.app.view.ListDialog
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.dialog.shoppingCart.ShoppingCartDialog
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.message.SendMessageFragment
import ir.zentevia.app.viewModel.PrivateProductVM
import ir.zentevia.app.viewModelFactory.BulkAbstractSavedStateViewModelFactory
import kotlinx.android.synthetic.main.fragment_private_product.view.*

class PrivateProductFragment : MainActivityBaseFragment(), ListDialog.IListDialog {
	
	// Registration in onCreate and unregistration in onDestroy must stay paired. Any broadcast
	// whose action equals this class's name reloads page 1.
	private var buyProductReceiver = BuyProductReceiver()
	private lateinit var adapter: PrivateProductAdapter
	// Filter flag read by every reload call and copied to the adapter. It is false for current
	// items and true for removed ones, which are index 1 in the filter list.
	private var showRemovedItems: Boolean = false
	
	lateinit var viewModel: PrivateProductVM
	
	override var titleRes: Int? = R.string.private_product
	override var addSwipeRefresh: Boolean = true
	override var keepReferenceOfView: Boolean = false
	override val layout: Int
		get() = R.layout.fragment_private_product
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		
		val viewModelFactory = BulkAbstractSavedStateViewModelFactory(
			PrivateProductVM::class.java,
			PrivateProductRepo(getAccessToken()),
			this@PrivateProductFragment,
			savedInstanceState
		)
		viewModel = ViewModelProvider(this, viewModelFactory).get(PrivateProductVM::class.java)
		// The receiver is registered on the activity. If the activity is null, registration is
		// skipped, and onDestroy skips unregistration the same way.
		this.activity?.registerReceiver(buyProductReceiver, IntentFilter(BuyProductReceiver::class.java.name))
	}
	
	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		inflater.inflate(R.menu.private_product_menu, menu)
	}
	
	override fun onCreateView(
		view: View,
		savedInstanceState: Bundle?
	) {
		// The adapter calls this lambda to request further pages, and each request carries the
		// filter as it stands at that moment.
		adapter = PrivateProductAdapter(this) { page ->
			viewModel.privateProducts(page, showRemovedItems, true)
		}
		
		view.rclPrivateProduct.adapter = adapter
		// Action ids that match no branch fall through the when with no effect.
		adapter.setActionListener { position, action, data ->
			when (action.id) {
				// remove product
				103 -> {
					val message =
						getString(R.string.remove_product_question).format(data.itemName)
					ConfirmDialog.newInstance(getString(R.string.remove), message)
						.also {
							it.onYesClick = { view, dialog ->
								viewModel.removePrivateProduct(data.id)
								dialog.dismiss()
							}
						}
						.show(this@PrivateProductFragment)
				}
				// add to basket
				105 -> validate(
					this@PrivateProductFragment,
					4,
					R.string.add_to_basket_gap
				) {
					// This opens the same dialog as the buy branch but passes actionType = 1. The
					// buy branch leaves actionType at its default.
					ShoppingCartDialog.newInstance(
						data.id,
						data.catId,
						data.price,
						data.itemName,
						isEditMode = false,
						actionType = 1
					)
						.show(this@PrivateProductFragment)
				}
				// buy
				116 -> validate(
					this@PrivateProductFragment,
					4,
					R.string.buy_gap
				) {
					ShoppingCartDialog.newInstance(
						data.id,
						data.catId,
						data.price,
						data.itemName,
						isEditMode = false
					)
						.show(this@PrivateProductFragment)
				}
				// message the seller
				117 -> push(
					SendMessageFragment.newInstance(
						data.sellerUsername
					)
				)
			}
		}
	}
	
	override fun onDestroy() {
		super.onDestroy()
		this.activity?.unregisterReceiver(buyProductReceiver)
	}
	
	override fun observeObservers() {
		viewModel.privateProducts.observeAsPaging(this, adapter, viewModel.networkState) {
			adapter.submitList(it)
		}
		// The removal result goes to removeItemFromList, so the list is updated locally. This
		// observer triggers no reload.
		viewModel.removePrivateProduct.observeResponse(
			this@PrivateProductFragment,
			ResponseLoading.DIALOG
		) {
			viewModel.removeItemFromList(it)
		}
	}
	
	override fun onRefresh() {
		super.onRefresh()
		// A refresh always restarts at page 1 with the current filter.
		viewModel.privateProducts(1, showRemovedItems, true)
	}
	
	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when (item.itemId) {
			R.id.filter -> {
				// The right-hand resources still refers to the fragment's property, because the
				// local name is not in scope until after its initializer. The array is copied into
				// an ArrayList for ListDialog.
				val resources = resources.getStringArray(R.array.private_product_filter)
				ArrayList<String>()
					.also {
						resources.toCollection(it)
					}
					.let {
						ListDialog.newInstance(
							it,
							getString(R.string.filter),
							selectedItemIndex = if (showRemovedItems) 1 else 0
						)
							.show(this@PrivateProductFragment)
					}
			}
		}
		// The super result is returned even when the filter item was handled here.
		return super.onOptionsItemSelected(item)
	}
	
	override fun onListDialogItemClick(
		index: Int,
		item: String,
		listDialog: ListDialog,
		dialogTag: String
	) {
		// Any index other than 1 selects current items. For example, index 0 gives false.
		showRemovedItems = index == 1
		// The adapter gets the new flag before the reload starts.
		adapter.showRemovedItems = showRemovedItems
		viewModel.privateProducts(1, showRemovedItems, true)
		listDialog.dismiss()
	}
	
	companion object {
		fun newInstance() = PrivateProductFragment()
	}
	
	inner class BuyProductReceiver : BroadcastReceiver() {
		override fun onReceive(
			context: Context,
			intent: Intent
		) {
			viewModel.privateProducts(1, showRemovedItems, true)
		}
	}
}
