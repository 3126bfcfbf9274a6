/*
 * Shows the buyer's lower-price requests as a paged list with swipe refresh, and turns each row
 * action into a dialog, a pushed fragment or a request to the view model. onCreate builds the view
 * model from a repository that holds the access token. onCreateView sets up the adapter, whose
 * page callback asks the view model for more rows. observeObservers turns the view model's
 * responses into list changes. Accepting, rejecting and counter-pricing all come back through the
 * two dialog interfaces and end in answerToDiscountRequest. Because adapter is lateinit,
 * observeObservers must run after onCreateView has set it.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.buy.requestDiscount

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import ir.zentevia.app.R
import ir.zentevia.app.model.body.BuyAnswerToDiscountRequestBody
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.repository.DiscountRequestRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeAsPaging
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.utility.extension.validate
import ir.zentevia.app.view.ConfirmDialog
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.dialog.shoppingCart.ShoppingCartDialog
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.DiscountDescriptionDialog
import ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.sellerInfo.SellerInfoFragment
import ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.sellerInfo.askSeller.AskSellerFragment
import ir.zentevia.app.viewModel.DiscountRequestVM
import ir.zentevia.app.viewModelFactory.BulkAbstractSavedStateViewModelFactory
import kotlinx.android.synthetic.main.fragment_discount_request.view.*

class DiscountRequestFragment : MainActivityBaseFragment(),
    BuyAnswerToDiscountDialog.IBuyAnswerToDiscountDialog,
    BuyChangeDiscountPriceDialog.IBuyChangeDiscountPriceDialog {
    override var addSwipeRefresh: Boolean = true

    private lateinit var viewModel: DiscountRequestVM
    private lateinit var adapter: DiscountRequestAdapter2

    override var keepReferenceOfView: Boolean = false
    override var titleRes: Int? = R.string.request_lower_price

    override val loginToolbarMenu: Int? get() = R.menu.default_login_toolbar

    override val layout: Int get() = R.layout.fragment_discount_request

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory gets the repository, this fragment as the saved-state owner and
        // savedInstanceState, so the view model can restore its state after process death.
        val repo = DiscountRequestRepo(getAccessToken())
        val vmFactory = BulkAbstractSavedStateViewModelFactory(
            DiscountRequestVM::class.java, repo, this, savedInstanceState
        )
        val vmProvider = ViewModelProvider(this, vmFactory)
        viewModel = vmProvider.get(DiscountRequestVM::class.java)
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        rootView.desc.fragmentManager = parentFragmentManager

        // The adapter calls this lambda with the page it needs. onRefresh uses the same call with
        // page 1 to reload from the start.
        adapter = DiscountRequestAdapter2(this) { page -> viewModel.discountRequests(page, true) }

        rootView.rclDiscountRequest.adapter = adapter

        // Each row action is picked by action.id, and an id not matched below does nothing. Every
        // branch reads its data from the tapped item.
        adapter.setActionListener { position, action, item ->
            when (action.id) {
                143 ->
                    DiscountDescriptionDialog.newInstance(item.desc).show(this)

                114 -> {
                    val msg = getString(R.string.remove_lower_price_request_question)
                        .format(item.itemName)
                    ConfirmDialog
                        .newInstance(getString(R.string.remove_discount_request), msg)
                        .apply {
                            // Confirming only sends the removal by lowerPriceOfferId. The row
                            // leaves the list later, when the removeDiscountRequest response
                            // arrives.
                            onYesClick = { _, dialog ->
                                viewModel.removeDiscountRequest(item.lowerPriceOfferId)
                                dialog.dismiss()
                            }
                        }
                        .show(this)
                }

                101 -> {
                    push(
                        AskSellerFragment.newInstance(item.auctionOrFixPriceId, item.sellerId)
                    )
                }

                105 -> {
                    validate(4, R.string.add_to_basket_gap) {
                        ShoppingCartDialog.newInstance(
                            item.id, item.catId, item.price, item.itemName,
                            isAuction = false, type = 1
                        ).show(this)
                    }
                }

                107 -> {
                    // position is passed through the dialog and back into the request body, so the
                    // answer's response can find the row to update.
                    BuyAnswerToDiscountDialog.newInstance(
                        item.id,
                        item.catId,
                        item.itemName,
                        item.numberOfWant,
                        item.lowerPriceOfferId,
                        item.lowerPrice,
                        position
                    ).show(this)
                }

                115 -> {
                    push(SellerInfoFragment.newInstance(item.sellerId, item.sellerUsername))
                }
            }
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        // A refresh always restarts paging at page 1.
        viewModel.discountRequests(1, true)
    }

    override fun observeObservers() {
        // Paging results and networkState feed the adapter, and each new list is handed to
        // submitList.
        viewModel.discountRequests.observeAsPaging(this, adapter,
            viewModel.networkState) { adapter.submitList(it) }

        viewModel.removeDiscountRequest.observeResponse(this,
            ResponseLoading.DIALOG) {
            showToast(R.string.lower_price_request_removed)
            // The row is removed only after the server confirms the removal, with the response
            // value passed to removeItemFromList.
            viewModel.removeItemFromList(it)
        }

        viewModel.answerToDiscountRequest.observeResponse(this,
            ResponseLoading.DIALOG) {
            // extraData is an untyped array read by position, so its order must match what the
            // response builds. Index 0 is the product id as Long and index 6 is the price as Int.
            // A different order or type makes these casts throw ClassCastException.
            val extraData = it.extraData as Array<Any>
            val id = extraData[0] as Long
            val itemName = extraData[1] as String
            val numberOfWant = extraData[2] as Int
            val lowerPriceOfferId = extraData[3] as Long
            val isAccepted = extraData[4] as Boolean
            val cat = extraData[5] as Long
            val price = extraData[6] as Int

            // If the answer was an accept, the row at the response position is marked accepted and
            // the cart opens with numberOfWant as the quantity. Otherwise the row is removed by
            // offer id, and this includes counter-price answers, which are also sent with the flag
            // false.
            if (isAccepted) {
                viewModel.changeToAccepted(it.position)
                ShoppingCartDialog.newInstance(
                    id,
                    cat,
                    price,
                    itemName,
                    numberOfWant,
                    false,
                    type = 1
                ).show(this)
            } else {
                viewModel.removeItemFromList(lowerPriceOfferId)
            }

            showToast(R.string.request_successfully_sent)
        }

    }

    override fun onBuyClick(
        productId: Long,
        catId: Long,
        productPrice: Int,
        productName: String,
        quantity: Int,
        offerId: Long,
        position: Int
    ) {
        // An accept is sent with true and a price of 0. The extra fields are set so the response
        // can hand them back for the cart dialog.
        val body = BuyAnswerToDiscountRequestBody(offerId, true, 0).apply {
            this.productId = productId
            this.productName = productName
            this.quantity = quantity
            this.position = position
            this.catId = catId
            this.productPrice = productPrice
        }
        viewModel.answerToDiscountRequest(body)
    }

    override fun onRejectClick(offerId: Long, position: Int) {
        // A reject sends false with price 0 and only the position, since a rejected row is simply
        // removed.
        val body = BuyAnswerToDiscountRequestBody(offerId, false, 0).apply {
            this.position = position
        }
        viewModel.answerToDiscountRequest(body)
    }

    override fun onChangePriceClick(offerId: Long, price: Int, position: Int) {
        // The price dialog reports back through onChangePrice with the same offer id and position.
        BuyChangeDiscountPriceDialog.newInstance(offerId, price, position).show(this)
    }

    override fun onChangePrice(offerId: Long, price: Int, pos: Int) {
        // A counter offer is sent as not accepted, with the new price in place of the 0 used by
        // accept and reject.
        val body = BuyAnswerToDiscountRequestBody(offerId, false, price).apply {
            this.position = pos
        }
        viewModel.answerToDiscountRequest(body)
    }

    companion object {
        fun newInstance() = DiscountRequestFragment()
    }
}
