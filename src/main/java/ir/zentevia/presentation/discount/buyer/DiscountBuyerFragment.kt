/*
 * Shows the buyer's lower-price requests as a paged list and turns taps on each row into
 * navigation, basket additions, confirmation dialogs or offer submissions. All data lives in an
 * activity-scoped DiscountBuyerViewModel: the fragment requests pages, observes the list, network
 * state and two result streams, and forwards dialog callbacks back as submit bodies. The first
 * page is requested in onCreate and again on swipe refresh, while the observers are attached in
 * onCreateView.
 */
package ir.zentevia.presentation.discount.buyer

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.core.enums.LoadingType
import ir.zentevia.domain.basket.entity.BasketEntity
import ir.zentevia.domain.discount.entity.DiscountModel
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.discount.entity.DiscountEntity
import ir.zentevia.presentation.product.questions.ListQuestionsToSellerFragment
import ir.zentevia.presentation.profile.info.InfoProfileFragment
import ir.zentevia.views.customviews.descView.DescriptionItemView
import ir.zentevia.views.dialog.AlertDialog
import ir.zentevia.views.extensions.observeAsPaging
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast
import unnamed.PagingRetryListener
import unnamed.RemoveDiscountResultHandler
import unnamed.SubmitDiscountResultHandler

class DiscountBuyerFragment : MainFragment(), SubmitDiscountToCartDialog.ISubmitDiscountToCartDialog,
	SubmitDiscountToCartByPriceDialog.ISubmitDiscountToCartByPriceDialog {

	/**
	 * Scoped to the activity, so the loaded list outlives this fragment's view and is shared with
	 * other fragments of the same activity.
	 */
	internal val viewModel by activityViewModels<DiscountBuyerViewModel>()

	override val layout = R.layout.fragment_discount_request

	override var addSwipeRefresh = true

	override var keepReferenceOfView = false

	override var titleRes: Int? = R.string.request_lower_price

	override val loginToolbarMenu: Int? = R.menu.default_login_toolbar

	lateinit var adapter: DiscountBuyerAdapterNew

	var selectedEntity: DiscountEntity? = null

	/**
	 * Loading here rather than in onCreateView means a rebuilt view re-observes the data already
	 * held instead of fetching page 1 again.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		viewModel.getListDiscounts(1, true)
	}

	override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
		rootView.findViewById<DescriptionItemView>(R.id.desc).fragmentManager = parentFragmentManager
		// The lambda is the adapter's next-page request; it passes no refresh flag, so later pages
		// do not reset the list.
		adapter = DiscountBuyerAdapterNew(this, {
			viewModel.getListDiscounts(it)
		})
		rootView.findViewById<RecyclerView>(R.id.rclDiscountRequest).adapter = adapter
		adapter.actionListener { position, it, data ->
			selectedEntity = data
			when (it.id) {
				101 -> {
					push(ListQuestionsToSellerFragment.newInstance(data.auctionOrFixPriceId, data.sellerId))
				}
				105 -> {
					// The quantity is passed twice, and the item carries the agreed price (the
					// seller's counter price once the seller answered) beside the old price.
					viewModel.addItemToBasketLocal(BasketEntity.ItemLocal(data.id,
							data.numberOfWant,
							0L,
							data.sellerId,
							data.sellerUsername,
							data.itemName,
							"",
							data.itemBigThumbUrl,
							if (data.hasSellerRequest) data.sellerPrice else data.lowerPrice,
							data.oldPrice, data.numberOfWant))
					// The toast does not wait for the insert: the view model subscribes with empty
					// handlers, so a failed insert still shows success.
					showToast(R.string.product_added_to_basket)
				}
				107 -> {
					// The adapter position travels through the dialog and comes back in its
					// callbacks, which put it into the submit body.
					SubmitDiscountToCartDialog.newInstance(data.id, data.catId, data.itemName,
							data.numberOfWant,
							data.lowerPriceOfferId, data.sellerPrice, position).show(this)
				}
				114 -> {
					// Nothing is removed until the positive button is pressed; the listener
					// receives this fragment and the tapped entity.
					AlertDialog.Builder().setTitle(getString(R.string.remove_discount_request)).setMessage(
							getString(R.string.remove_lower_price_request_question).format(data.itemName))
						.setPositiveButton(onPositiveClickListener = RemoveDiscountPositiveListener(this, data)).build()
						.show(this)
				}
				115 -> {
					push(InfoProfileFragment.newInstance(data.sellerId, data.sellerUsername))
				}
			}
		}
		// A paging error offers a retry through PagingRetryListener, and the two result streams
		// show a dialog while they load.
		viewModel.listDiscounts.observeAsPaging(this, adapter, viewModel.networkState, onErrorAction = PagingRetryListener(this)) {}
		viewModel.removeDiscount.observeResult(this, loadingType = LoadingType.DIALOG, onSuccess = RemoveDiscountResultHandler(this, viewModel))
		viewModel.submitDiscountToCart.observeResult(this, loadingType = LoadingType.DIALOG,
				onSuccess = SubmitDiscountResultHandler(viewModel, this))
	}

	override fun onChangePrice(lowerPriceOfferId: Long, purchaserPrice: Int, position: Int) {
		// The three submit paths differ only in the flag and the price: this one sends false with
		// the buyer's new price, buy sends true with the product details and 0, and reject sends
		// false with 0.
		viewModel.submitDiscountToCart(DiscountModel.BodyItemToCart(lowerPriceOfferId, false, purchaserPrice, position = position))
	}

	// when accept new price for discount request
	override fun onBuyClick(productId: Long, catId: Long, price: Int, productName: String, quantity: Int, lowerPriceOfferId: Long, position: Int) {
		// Accepting the seller's price sends its own price as 0, while the product fields describe
		// the item the offer should become.
		viewModel.submitDiscountToCart(DiscountModel.BodyItemToCart(lowerPriceOfferId, true, 0, productId, catId, price,
				productName, quantity, position))
	}

	override fun onChangePriceClick(lowerPriceOfferId: Long, price: Int, position: Int) {
		// Opens a second dialog whose onChangePrice callback then submits the entered price.
		SubmitDiscountToCartByPriceDialog.newInstance(lowerPriceOfferId, price, position).show(this)
	}

	override fun onRejectClick(lowerPriceOfferId: Long, position: Int) {
		viewModel.submitDiscountToCart(DiscountModel.BodyItemToCart(lowerPriceOfferId, false, 0, position = position))
	}

	override fun onRefresh() {
		super.onRefresh()
		// Refresh always restarts from page 1 with refresh set, so the list is replaced rather
		// than extended.
		viewModel.getListDiscounts(1, true)
	}
}
