/*
 * Screen for a seller's rejected auctions. It loads page 1 through a view model scoped to the
 * activity, fills the adapter from that model's paging LiveData, and answers each row action with
 * a dialog. The dialog sends verifyAuction with true to confirm or false to reject. When
 * verification succeeds, page 1 is fetched again. Swipe refresh and onRefresh also reload page 1.
 */
package ir.zentevia.presentation.auctions.reject

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.core.enums.LoadingType
import ir.zentevia.domain.auction.entity.AuctionSellerModel
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.product.details.ProductDetailsFragment
import ir.zentevia.views.customviews.descView.DescriptionItemView
import ir.zentevia.views.dialog.AlertDialog
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.observeAsPaging
import ir.zentevia.views.extensions.observeResult

class RejectAuctionFragment : MainFragment() {

	/**
	 * Scoped to the activity, so the list and verify results outlive this fragment and are shared
	 * with other fragments of the same activity that use this model.
	 */
	private val viewModel : RejectAuctionViewModel by activityViewModels()

	override val layout: Int
		get() = R.layout.fragment_auction_rejected

	override val loginToolbarMenu: Int
		get() = R.menu.default_login_toolbar

	override var keepReferenceOfView: Boolean = false

	override var addSwipeRefresh: Boolean = true

	override var titleRes: Int? = R.string.un_accepted_auctions

	private lateinit var adapter: RejectAuctionAdapter

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Requested in onCreate rather than onCreateView, so it runs once per fragment instance
		// and not each time the view is rebuilt.
		viewModel.getListRejectAuctions(
			pageNumber = 1,
			refresh = true,
		)
	}

	override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
		rootView.findViewById<DescriptionItemView>(R.id.desc)
			.fragmentManager = parentFragmentManager

		// A new adapter is made on every view creation. The paging observer below fills it from
		// the view model's existing list.
		adapter =
			RejectAuctionAdapter(
				loadNewPage = { page ->
					viewModel.getListRejectAuctions(
						pageNumber = page
					)
				},
				onClickItem = { item, data ->
					when (item.id) {

						// reject
						145 -> {
							// Reject path: the dialog has only a positive button, and pressing it
							// sends the auction's auctionOrFixPriceId with false.
							val message =
								getString(R.string.not_send_waiting_auction)
							val alertDialog:AlertDialog = AlertDialog.Builder().setTitle(
								getString(R.string.reject_send)
							)
								.setMessage(message)
								.setActionType(BaseDialog.BaseDialogAction.ONLY_POSITIVE)
								.setPositiveButton(
									R.string.yes
								) { _, _ ->
									viewModel.verifyAuction(AuctionSellerModel.BodyVerifyAuction(data.auctionOrFixPriceId, false))
								}.build()
							alertDialog.show(this@RejectAuctionFragment)
						}

						// confirm
						127 -> {
							// The item's last bid price is put into the string's format
							// placeholder. Pressing submit sends verifyAuction with true.
							val message = getString(R.string.confirm_reserve_auction_question).
								format(data.price)
							val alertDialog:AlertDialog =
								AlertDialog.Builder()
								.setTitle(getString(R.string.confirm))
									.setMessage(message)
									.setActionType(BaseDialog.BaseDialogAction.ONLY_POSITIVE)
									.setPositiveButton(R.string.submit) { _, _ ->
										viewModel.verifyAuction(AuctionSellerModel.BodyVerifyAuction(data.auctionOrFixPriceId, true))
							}.build()
							alertDialog.show(this@RejectAuctionFragment)
						}
					}
				}
			)

		// Tapping a row itself, not one of its actions, opens product details for that item's id.
		rootView.findViewById<RecyclerView>(R.id.rclUnverifiedAuction).apply {
			this.adapter = this@RejectAuctionFragment.adapter
		}.also {
			// open product detail
			adapter.setOnItemClickListener { _, item ->
				push(
					ProductDetailsFragment.newInstance(
						item.id
					)
				)
			}
		}

		// observe auctions list (pagination list)
		viewModel.listRejectAuctions.observeAsPaging(
			owner = this,
			adapter = adapter,
			networkStateLiveData = viewModel.networkState,
			onSuccessAction = {}
		)
		// swipeRefresh may be null, so this listener is only attached when it exists. This path
		// passes refresh = false, while the other reloads pass true.
		swipeRefresh?.setOnRefreshListener {
				// addSwipeRefresh is a var, so it is checked when the refresh happens, not when
				// the listener is set.
				if (this.addSwipeRefresh) {
					viewModel.getListRejectAuctions(
						pageNumber = 1,
						refresh = false
					)
				}
			}

		// LoadingType.DIALOG shows a loading dialog while verifying. On success, page 1 is
		// reloaded with refresh = true so the list shows the verified auction's new state.
		viewModel.verifyAuction.observeResult(
			owner = this,
			loadingType = LoadingType.DIALOG,
			onSuccess = {
				viewModel.getListRejectAuctions(
					pageNumber = 1,
					refresh = true
				)
			}
		)
	}

	override fun onRefresh() {
		super.onRefresh()
		viewModel.getListRejectAuctions(
			pageNumber = 1,
			refresh = true,
		)
	}
}
