/*
 * Shows the user's successful purchases as a paged, swipe-refreshable list and sends each row
 * action to a dialog, a detail request or another screen. onCreate builds SuccessBuyVM through a
 * saved-state factory holding a SuccessBuyRepo with the access token. onCreateView creates the
 * adapter and routes its page requests to viewModel.successBuys. observeObservers feeds paged
 * results into the adapter and turns a loaded purchase detail into a pushed FeedbackFragment. The
 * lateinit adapter must be created before observeObservers runs.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.buy.successBuy

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import ir.zentevia.app.R
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.repository.SuccessBuyRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeAsPaging
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.buy.trackOrder.FeedbackFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.buy.trackOrder.LinkDialog
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.message.SendMessageFragment
import ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.sellerProductsWrapper.SellerProductsWrapperFragment
import ir.zentevia.app.viewModel.SuccessBuyVM
import ir.zentevia.app.viewModelFactory.BulkAbstractSavedStateViewModelFactory
import kotlinx.android.synthetic.main.fragment_success_buy.view.*

class SuccessBuyFragment :
    MainActivityBaseFragment() {

    private lateinit var viewModel: SuccessBuyVM
    private lateinit var adapter: SuccessBuyAdapter

    override val loginToolbarMenu: Int?
        get() = R.menu.default_login_toolbar

    override var keepReferenceOfView = false
    override var addSwipeRefresh = true
    override var titleRes: Int? = R.string.my_esam_success_buy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val factory = BulkAbstractSavedStateViewModelFactory(
            SuccessBuyVM::class.java,
            SuccessBuyRepo(getAccessToken()),
            this,
            savedInstanceState
        )

        // Scoped to this fragment, so the same instance survives configuration changes.
        viewModel = ViewModelProvider(this, factory).get(SuccessBuyVM::class.java)
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {

        rootView.desc.setFragmentManager(parentFragmentManager)

        // Pages the adapter asks for are loaded with restart = false, while onRefresh starts again
        // at page 1 with restart = true.
        adapter = SuccessBuyAdapter(this) { page ->
            viewModel.successBuys(page, restart = false)
        }
        rootView.rclSuccessBuy.adapter = adapter

        // These ids must match those set in SuccessBuyAdapter.getActions; an unknown id matches no
        // branch and does nothing.
        adapter.setActionListener { _, action, item ->
            when (action.id) {
                109 -> {
                    LinkDialog.newInstance(item.fileNameIfFile)
                        .show(this)
                }

                118 -> {
                    // Feedback editing first fetches the purchase detail; FeedbackFragment is
                    // pushed only once the purchaseDetail observer below receives the response.
                    viewModel.purchaseDetail(item.purPayItemId)
                }

                102 -> push(SellerProductsWrapperFragment.newInstance(item.sellerUsername))

                117 -> push(SendMessageFragment.newInstance(item.sellerUsername))
            }
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        viewModel.successBuys(1, restart = true)
    }

    override fun observeObservers() {
        // Each new item list goes to submitList, and DiffCallback compares the items by id.
        viewModel.successBuys
            .observeAsPaging(this, adapter, viewModel.networkState) { items ->
                adapter.submitList(items)
            }

        viewModel.purchaseDetail
            .observeResponse(this, ResponseLoading.DIALOG) {
                it.data!!.run {
                    // Copies the loaded purchase's fields into FeedbackFragment's arguments, with
                    // trackOrderMode set to false.
                    push(
                        FeedbackFragment.newInstance(
                            itemName = itemName,
                            itemId = id,
                            purchasePayItem = purPayItemId,
                            feedbackScore = feedbackScore,
                            feedbackDescription = feedbackDescription,
                            trackOrderMode = false
                        )
                    )
                }

            }
    }

    override val layout = R.layout.fragment_success_buy


    companion object {
        fun newInstance() =
            SuccessBuyFragment()
    }
}
