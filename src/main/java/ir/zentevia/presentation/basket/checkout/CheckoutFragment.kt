/*
 * Shows the checkout step of the basket: price summary, shipping address and the items grouped by
 * seller, all taken from the basket result of the activity-shared BasketViewModel. onViewCreated
 * subscribes to that result, and each delivery runs onUpdateView, which hides every optional price
 * row and then shows only those with a positive amount before rebuilding the adapter list.
 * onResume and swipe-to-refresh both call getBasket again, so the screen reloads whenever it
 * returns to the foreground. The address row pops back, the continue button pushes the payment
 * screen, and error code 100 turns the retry button into a way back.
 */
package ir.zentevia.presentation.basket.checkout

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import com.google.android.material.snackbar.Snackbar
import ir.zentevia.core.enums.ErrorType
import ir.zentevia.core.extensions.tryCatch
import ir.zentevia.core.model.ResultError
import ir.zentevia.domain.basket.entity.BasketEntity
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.basket.BasketViewModel
import ir.zentevia.presentation.basket.entity.CheckoutItemModel
import ir.zentevia.presentation.basket.payment.CheckoutPaymentFragment
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.views.extensions.action
import ir.zentevia.views.extensions.observeResult

class CheckoutFragment : MainFragment() {

    /**
     * Scoped to the activity, so this is the same BasketViewModel instance other fragments in that
     * activity use.
     */
    private val viewModel by activityViewModels<BasketViewModel>()
    /**
     * Assigned in onViewCreated and read by onUpdateView, so a basket result must not be handled
     * before that assignment.
     */
    private lateinit var adapter: CheckoutAdapter

    override val titleRes: Int
        get() = R.string.titleBasketAddress

    override val addSwipeRefresh: Boolean
        get() = true

    override val layout: Int get() {
        return R.layout.fragment_checkout
    }

    override val removeBottomNavigation: Boolean
        get() = true

    override val removeToolbarDefaultItems: Boolean
        get() = true

    override val mustBeLoggedIn: Boolean
        get() = true

    override fun onRefresh() {
        super.onRefresh()
        viewModel.getBasket()
    }

    override fun onResume() {
        super.onResume()
        // Reloading here as well as in onRefresh means the data is fetched again every time the
        // screen comes back, for example after returning from the payment screen.
        viewModel.getBasket()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.basket.observeResult(this) {
            onUpdateView(it)
        }

        // The first callback is left empty; the second shows the shipping information message.
        adapter = CheckoutAdapter(
            requireContext(),
            {},
            {
                val msg = view.resources.getString(R.string.msgInfoShippingPost)
                // LENGTH_INDEFINITE keeps the message on screen until the OK action is tapped.
                val snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_INDEFINITE)
                tryCatch {
                    // Lifts the line limit to 7 so the long message is not cut off. The lookup
                    // relies on Material's internal text view id, which is why it sits inside
                    // tryCatch.
                    snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).maxLines = 7
                }
                snackbar.action(R.string.ok, R.color.red) {}
                snackbar.show()
            }
        )

        requireView().findViewById<RecyclerView>(R.id.recyclerCheckout).adapter = adapter
        requireView().findViewById<LinearLayoutCompat>(R.id.containerChangeAddress).setOnClickListener {
            // There is no address editor here; the address is changed by going back one screen.
            pop()
        }

        requireView().findViewById<CircularProgressButton>(R.id.btnContinueBuy).setOnClickListener {
            push(CheckoutPaymentFragment())
        }
    }

    private fun onUpdateView(item: BasketEntity.Item) {
        // The summary container becomes visible only once a basket has arrived.
        requireView().findViewById<ConstraintLayout>(R.id.containerCheckout).visibility = View.VISIBLE
        requireView().findViewById<EsTextView>(R.id.txtAmountCheckout).text = item.price.amount.toString()
        requireView().findViewById<EsTextView>(R.id.txtAmountCheckout).addPrefix(R.string.toman)
        // All optional rows are hidden first, so a row shown for an earlier result disappears when
        // its amount has dropped to zero.
        requireView().findViewById<MyEsamTextLabelView>(R.id.txtDiscountCheckout).visibility = View.GONE
        requireView().findViewById<MyEsamTextLabelView>(R.id.txtPostPriceCheckout).visibility = View.GONE
        requireView().findViewById<MyEsamTextLabelView>(R.id.txtTotalPriceCheckout).visibility = View.GONE
        requireView().findViewById<MyEsamTextLabelView>(R.id.txtCouponPriceCheckout).visibility = View.GONE

        // Each row appears only for a positive amount. For example, a discountPrice of 0 stays
        // hidden, while 5000 shows the value "5000".
        if (item.price.discountPrice > 0L) {
            requireView().findViewById<MyEsamTextLabelView>(R.id.txtDiscountCheckout).visibility = View.VISIBLE
            requireView().findViewById<MyEsamTextLabelView>(R.id.txtDiscountCheckout)
                .setValue(item.price.discountPrice.toString())
        }
        if (item.price.postPrice > 0L) {
            requireView().findViewById<MyEsamTextLabelView>(R.id.txtPostPriceCheckout).visibility = View.VISIBLE
            requireView().findViewById<MyEsamTextLabelView>(R.id.txtPostPriceCheckout)
                .setValue(item.price.postPrice.toString())
        }
        if (item.price.totalPrice > 0L) {
            requireView().findViewById<MyEsamTextLabelView>(R.id.txtTotalPriceCheckout).visibility = View.VISIBLE
            // The title is formatted with the total quantity, for example strTotalPrice filled
            // with 3.
            requireView().findViewById<MyEsamTextLabelView>(R.id.txtTotalPriceCheckout)
                .setTitle(getString(R.string.strTotalPrice, item.price.totalQuantity))
            requireView().findViewById<MyEsamTextLabelView>(R.id.txtTotalPriceCheckout)
                .setValue(item.price.totalPrice.toString())
        }
        if (item.price.couponPrice > 0L) {
            requireView().findViewById<MyEsamTextLabelView>(R.id.txtCouponPriceCheckout).visibility = View.VISIBLE
            requireView().findViewById<MyEsamTextLabelView>(R.id.txtCouponPriceCheckout)
                .setValue(item.price.couponPrice.toString())
        }

        // With a null address, the text from the previous result is left as it was.
        item.address?.let {
            requireView().findViewById<EsTextView>(R.id.txtAddressCheckout).text = it.address
        }

        // One header row (type 1) per seller, followed by a row (type 2) for each of its items
        val list = ArrayList<CheckoutItemModel>()
        for (seller in item.sellers) {
            // For example, seller A with two items and seller B with one item produce five rows: A
            // header, A item, A item, B header, B item.
            list.add(CheckoutItemModel(1, seller.username, null))
            for (sellerItem in seller.items) {
                list.add(CheckoutItemModel(2, seller.username, sellerItem))
            }
        }
        adapter.submitList(list)
    }

    override fun showError(error: ResultError, type: ErrorType, titleButtonRetry: String, onRetryClick: (() -> Unit)?) {
        var change = titleButtonRetry
        var newOnClick = onRetryClick
        // For code 100 only, the retry button is relabelled and pops back instead of running the
        // given retry action.
        if (error.code == 100) {
            change = getString(R.string.btnBackToBasket)
            newOnClick = {
                pop()
            }
        }
        super.showError(error, type, change, newOnClick)
    }
}
