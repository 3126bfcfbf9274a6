/*
 * Hosts the unverified-auction list and routes the adapter's confirm and reject actions to the
 * view model. onCreate builds the view model with a repository made from the access token.
 * onCreateView creates the adapter, whose page requests call viewModel.unverifiedAuctions.
 * observeObservers feeds paged results into the adapter and passes each verify response to
 * viewModel.removeItem. Both actions open a confirmation dialog and then send VerifyAuctionBody,
 * with true for confirm and false for reject.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.unverifiedAuction

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.body.VerifyAuctionBody
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.repository.UnverifiedAuctionRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeAsPaging
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.view.ConfirmDialog
import ir.zentevia.app.view.customView.descriptionVeiw.MyEsamDescriptionView
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.viewModel.UnverifiedAuctionVM
import ir.zentevia.app.viewModelFactory.BulkAbstractSavedStateViewModelFactory

class UnverifiedAuctionFragment : MainActivityBaseFragment() {
	override val layout: Int get() = R.layout.fragment_un_verified_auction
	override var titleRes: Int? = R.string.un_accepted_auctions
	override val loginToolbarMenu: Int? get() = R.menu.default_login_toolbar
	override var keepReferenceOfView: Boolean = false
	override var addSwipeRefresh: Boolean = true

	private lateinit var viewModel: UnverifiedAuctionVM
	private lateinit var adapter: UnverifiedAuctionAdapter

	/**
	 * Reads both lateinit fields, so it must run only after onCreate and onCreateView have
	 * assigned them; otherwise it throws.
	 */
	override fun observeObservers() {
		viewModel.unverifiedAuctions.observeAsPaging(this@UnverifiedAuctionFragment, adapter, viewModel.networkState) { adapter.submitList(it) }
		// A dialog loader is shown while the verify request runs, and the result is handed to
		// removeItem.
		viewModel.verifyAuction.observeResponse(this, ResponseLoading.DIALOG) { viewModel.removeItem(it) }
	}

	override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
		rootView.findViewById<MyEsamDescriptionView>(R.id.desc).setFragmentManager(parentFragmentManager)

		// The lambda reads viewModel only when a page is requested, and by then onCreate has
		// assigned it.
		adapter = UnverifiedAuctionAdapter(this) { viewModel.unverifiedAuctions(it) }
		rootView.findViewById<RecyclerView>(R.id.rclUnverifiedAuction).adapter = adapter
		adapter.setActionListener { _, action, item ->
			when (action.id) {
				127 -> ConfirmDialog.newInstance(
					title = getString(R.string.confirm),
					desc = String.format(getString(R.string.confirm_reserve_auction_question), item.price),
					positive = R.string.submit,
					action = BaseDialog.BaseDialogAction.ONLY_POSITIVE,
				).apply {
					setOnYesClick { _, dialog ->
						viewModel.verifyAuction(VerifyAuctionBody(item.auctionOrFixPriceId, true))
						dialog.dismiss()
					}
				}.show(this)

				145 -> ConfirmDialog.newInstance(
					title = getString(R.string.reject_send),
					desc = getString(R.string.not_send_waiting_auction),
					positive = R.string.yes,
					action = BaseDialog.BaseDialogAction.ONLY_POSITIVE,
				).apply {
					setOnYesClick { _, dialog ->
						viewModel.verifyAuction(VerifyAuctionBody(item.auctionOrFixPriceId, false))
						dialog.dismiss()
					}
				}.show(this)
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val factory = BulkAbstractSavedStateViewModelFactory(
			UnverifiedAuctionVM::class.java,
			UnverifiedAuctionRepo(getAccessToken()),
			this,
			savedInstanceState
		)
		viewModel = ViewModelProvider(this, factory)[UnverifiedAuctionVM::class.java]
	}

	override fun onRefresh() {
		super.onRefresh()
		// A refresh restarts paging at page 1 with reset set.
		viewModel.unverifiedAuctions(1, reset = true)
	}
}
