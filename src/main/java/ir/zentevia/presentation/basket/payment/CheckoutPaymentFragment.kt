/*
 * Shows the checkout step of the basket, with the price breakdown, a bank choice, a coupon field
 * and a list of sellers with their items, and sends the payment request. Checkout data comes from
 * an activity-scoped BasketViewModel, which is loaded in onCreate and on every refresh with the
 * account-balance checkbox state. onUpdateView redraws the screen from each result. Coupon submit
 * and remove, and payment submission, are requests to the view model whose results are observed
 * here. A successful payment yields a string that is opened as a URL. The flags isSubmitting and
 * shouldClearBackStack are shared between the click handlers, the observers and onResume.
 */
package ir.zentevia.presentation.basket.payment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import com.google.android.material.snackbar.Snackbar
import ir.zentevia.core.enums.ErrorType
import ir.zentevia.core.extensions.hideKeyboard
import ir.zentevia.core.extensions.openURL
import ir.zentevia.core.extensions.tryCatch
import ir.zentevia.core.model.ResultError
import ir.zentevia.domain.basket.entity.BasketEntity
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.basket.BasketViewModel
import ir.zentevia.presentation.basket.checkout.CheckoutAdapter
import ir.zentevia.presentation.basket.entity.CheckoutItemModel
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.EsCheckBox
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.errorView.ErrorCustomView
import ir.zentevia.views.customviews.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.views.extensions.action
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.rotate
import ir.zentevia.views.extensions.showToast
import ir.zentevia.views.extensions.visibility

class CheckoutPaymentFragment : MainFragment() {

    /**
     * Scoped to the activity, so the same BasketViewModel instance, with its checkout and coupon
     * state, is shared with any other fragment of that activity.
     */
    private val viewModel by activityViewModels<BasketViewModel>()
    private var isCouponApplied = false
    /**
     * True while the payment request is loading. It is set through showButtonLoading and cleared
     * when hideLoading runs, and onSubmitCheckout ignores taps while it is set.
     */
    private var isSubmitting = false
    /**
     * Set before coupon and payment actions that may leave this screen. Nothing in this file sets
     * it back to false, so every resume after the first such action calls clearBackStack.
     */
    private var shouldClearBackStack = false
    private lateinit var adapter: CheckoutAdapter
    private lateinit var bankAdapter: BankCheckoutAdapter
    /**
     * Null until the user taps a bank in bankAdapter. onSubmitCheckout refuses to send a payment
     * while it is null.
     */
    private var selectedBank: BasketEntity.Bank? = null

    override val titleRes get() = R.string.titleBasketPayment
    override val layout get() = R.layout.fragment_checkout_payment
    override val addSwipeRefresh: Boolean get() = true
    override val removeBottomNavigation: Boolean get() = true
    override val removeToolbarDefaultItems: Boolean get() = true
    override val mustBeLoggedIn: Boolean get() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view does not exist yet in onCreate, so requireView throws inside
        // isAccountBalanceChecked and the first load always asks without the account balance.
        viewModel.getCheckoutItems(isAccountBalanceChecked())
    }

    override fun onRefresh() {
        super.onRefresh()
        viewModel.getCheckoutItems(isAccountBalanceChecked())
    }

    override fun onResume() {
        super.onResume()
        // Runs on return from the opened payment URL, or from any other screen, once a coupon or
        // payment action has set the flag.
        if (shouldClearBackStack) clearBackStack()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observe checkout data
        viewModel.checkoutItems.observeResult(this, onSuccess = { onUpdateView(it) })

        // Observe coupon result
        viewModel.submitCoupon.observeResult(this,
            onError = { showToast(it.message) },
            onSuccess = {
                showSnackBar(R.string.msgSeccessApplyCoupon)
                onRefresh()
            })

        // Observe coupon remove result
        viewModel.removeCoupon.observeResult(this,
            onError = { showToast(it.message) },
            onSuccess = {
                shouldClearBackStack = true
                onRefresh()
            }
        )

        // Observe checkout submission
        viewModel.submitPayment.observeResult(this,
            onLoading = { showButtonLoading(true) },
            onError = { showErrorPayment(it) },
            onSuccess = { data -> gotoPaymentFragment(data) }
        )

        // The error view is given the parent fragment manager and a retry that reloads checkout
        // data the same way a swipe refresh does.
        requireView().findViewById<ErrorCustomView>(R.id.errorView)
            .fragmentManager = parentFragmentManager
        requireView().findViewById<ErrorCustomView>(R.id.errorView).onClickTryAgain = {
            onRefresh()
        }

        // The first lambda ignores item clicks. When the adapter invokes the trailing lambda, it
        // shows the shipping-info message in a snackbar that stays until dismissed.
        adapter = CheckoutAdapter(
            requireContext(),
            onClickItem = {}
        ) {
            val snackbar = Snackbar.make(
                view,
                view.resources.getString(R.string.msgInfoShippingPost),
                Snackbar.LENGTH_INDEFINITE
            )
            // Reaches into Material's own snackbar text view to allow up to 7 lines, so a long
            // shipping message is not cut short. tryCatch keeps a failed lookup from breaking the
            // snackbar.
            tryCatch {
                val snackbarText =
                    snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                snackbarText.maxLines = 7
            }
            // The OK action has an empty handler; a tap only dismisses the snackbar.
            snackbar.action(R.string.ok, R.color.red) { }
            snackbar.show()
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerCheckoutPayment).adapter = adapter
        // A bank tap only records the choice. Nothing is sent until the payment button is pressed.
        bankAdapter = BankCheckoutAdapter(requireContext()) { bank ->
            selectedBank = bank
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerBankCheckout).adapter = bankAdapter

        // An empty coupon field fails validation and shows the same message in a snackbar instead
        // of sending a request.
        requireView().findViewById<EsButton>(R.id.btnSubmitCoupon).setOnClickListener {
            if (isValidCoupon()) {
                onSubmitCoupon()
            } else {
                showSnackBar(R.string.msgErrorEnterCoupon)
            }
        }

        requireView().findViewById<AppCompatImageView>(R.id.imgRemoveCouponCheckout)
            .setOnClickListener {
                onRemoveCoupon()
            }

        // Both the basket shortcut and the items container lead back to the basket screen.
        requireView().findViewById<LinearLayoutCompat>(R.id.containerGoToBasket)
            .setOnClickListener {
                findNavController().navigate(R.id.action_global_basketFragment)
            }

        requireView().findViewById<LinearLayoutCompat>(R.id.containerItems).setOnClickListener {
            findNavController().navigate(R.id.action_global_basketFragment)
        }

        requireView().findViewById<LinearLayoutCompat>(R.id.containerTitleCoupon)
            .setOnClickListener {
                showSnackBar(R.string.msgInfoCoupon)
            }

        // Each toggle reloads checkout items with the new flag, so the prices shown follow the
        // checkbox state.
        requireView().findViewById<EsCheckBox>(R.id.chkAccountBalanceCheckoutPayment)
            .setOnCheckedChangeListener { _, isChecked ->
                viewModel.getCheckoutItems(isChecked)
            }

        requireView().findViewById<CircularProgressButton>(R.id.btnPayment).setOnClickListener {
            onSubmitCheckout()
        }
    }

    /**
     * Redraws the whole summary from one checkout result. The coupon state, the bank list, the
     * amount and the optional price rows are set first, then the seller/item list is rebuilt.
     */
    private fun onUpdateView(item: BasketEntity.Item) {
        requireView().findViewById<ConstraintLayout>(R.id.containerCheckoutPayment).visibility(true)
        tryCatch {
            // Reflect whether a coupon is already applied to the basket
            isCouponApplied = item.price.couponPrice > 0
            requireView().findViewById<AppCompatImageView>(R.id.imgRemoveCouponCheckout)
                .visibility(isCouponApplied)
            requireView().findViewById<EsEditText>(R.id.edtCoupon).isEnabled = !isCouponApplied
        }
        // The adapter receives a mutable copy of the bank list rather than the entity's own list.
        bankAdapter.submitList(item.listBank.toMutableList())
        requireView().findViewById<EsTextView>(R.id.txtAmountCheckoutPayment)
            .text = item.price.amount.toString()
        requireView().findViewById<EsTextView>(R.id.txtAmountCheckoutPayment).addPrefix(R.string.toman)
        // Every optional row and the balance checkbox are hidden first, and only those with a
        // positive value are shown again. For example, postPrice 0 leaves the shipping row hidden
        // even if an earlier result showed it.
        requireView().findViewById<MyEsamTextLabelView>(R.id.txtDiscountCheckoutPayment).visibility(false)
        requireView().findViewById<MyEsamTextLabelView>(R.id.txtPostPriceCheckoutPayment).visibility(false)
        requireView().findViewById<MyEsamTextLabelView>(R.id.txtTotalPriceCheckoutPayment).visibility(false)
        requireView().findViewById<MyEsamTextLabelView>(R.id.txtCouponPriceCheckoutPayment).visibility(false)
        requireView().findViewById<EsCheckBox>(R.id.chkAccountBalanceCheckoutPayment).visibility(false)
        if (item.price.discountPrice > 0) {
            requireView().findViewById<MyEsamTextLabelView>(R.id.txtDiscountCheckoutPayment).visibility(true)
            requireView().findViewById<MyEsamTextLabelView>(R.id.txtDiscountCheckoutPayment)
                .setValue(item.price.discountPrice.toString())
        }
        if (item.price.postPrice > 0) {
            requireView().findViewById<MyEsamTextLabelView>(R.id.txtPostPriceCheckoutPayment).visibility(true)
            requireView().findViewById<MyEsamTextLabelView>(R.id.txtPostPriceCheckoutPayment)
                .setValue(item.price.postPrice.toString())
        }
        // The title is formatted with totalQuantity, so the label carries the item count next to
        // the total price.
        if (item.price.totalPrice > 0) {
            requireView().findViewById<MyEsamTextLabelView>(R.id.txtTotalPriceCheckoutPayment)
                .visibility(true)
            requireView().findViewById<MyEsamTextLabelView>(R.id.txtTotalPriceCheckoutPayment)
                .setTitle(
                    getString(R.string.strTotalPrice, item.price.totalQuantity)
                )
            requireView().findViewById<MyEsamTextLabelView>(R.id.txtTotalPriceCheckoutPayment)
                .setValue(item.price.totalPrice.toString())
        }
        if (item.price.couponPrice > 0) {
            requireView().findViewById<MyEsamTextLabelView>(R.id.txtCouponPriceCheckoutPayment)
                .visibility(true)
            requireView().findViewById<MyEsamTextLabelView>(R.id.txtCouponPriceCheckoutPayment)
                .setValue(item.price.couponPrice.toString())
        }
        // The checkbox only appears when there is a positive balance to use. Its text includes
        // that balance.
        if (item.price.accountBalance > 0) {
            requireView().findViewById<EsCheckBox>(R.id.chkAccountBalanceCheckoutPayment)
                .visibility(true)
            requireView().findViewById<EsCheckBox>(R.id.chkAccountBalanceCheckoutPayment)
                .setText(
                    getString(
                        R.string.strAccountBalance,
                        item.price.accountBalance
                    )
                )
        }
        // View type 1 is a seller title, view type 2 is one of that seller's items
        val list = arrayListOf<CheckoutItemModel>().apply {
            // For example, seller A with two items and seller B with one give five rows: title A,
            // A item, A item, title B, B item.
            item.sellers.forEach {
                add(CheckoutItemModel(1, it.username, null))
                // The lambda parameter item shadows the function's item, which is the checkout
                // entity.
                it.items.forEach { item ->
                    add(CheckoutItemModel(2, it.username, item))
                }
            }
        }
        adapter.submitList(list)
    }

    /**
     * Does nothing while a submission is loading. Without a bank it only shows a message,
     * otherwise it marks the back stack for clearing and sends the bank id with the balance flag.
     */
    private fun onSubmitCheckout() {
        if (isSubmitting) return
        if (selectedBank == null) {
            showSnackBar(R.string.msgErrorSelectBankCheckoutPayment)
        } else {
            shouldClearBackStack = true
            viewModel.submitPayment(body = BasketEntity.BodyPayment(selectedBank?.id ?: -1, isAccountBalanceChecked()))
        }
    }

    /**
     * Drives the loading state of the payment button and of isSubmitting together. While loading,
     * the payment container is disabled. tryCatch covers a call made when the view is gone.
     */
    private fun showButtonLoading(showLoading: Boolean) {
        tryCatch {
            isSubmitting = showLoading
            if (showLoading) requireView().findViewById<CircularProgressButton>(R.id.btnPayment)
                .startAnimation()
            else requireView().findViewById<CircularProgressButton>(R.id.btnPayment)
                .revertAnimation()
            requireView().findViewById<LinearLayoutCompat>(R.id.containerPaymentCheckout)
                .isEnabled = !showLoading
        }
    }

    /**
     * Checkout data is cleared even when the result string is null. In that case nothing is opened
     * and the screen stays as it is.
     */
    private fun gotoPaymentFragment(data: String?) {
        viewModel.clearCheckoutData()
        val purchaseId = data ?: return
        pushPaymentFragment(purchaseId, true)
    }

    /**
     * Every hideLoading from the base fragment also ends the button animation and clears
     * isSubmitting, which allows another payment tap.
     */
    override fun hideLoading() {
        super.hideLoading()
        showButtonLoading(false)
    }

    private fun showSnackBar(message: Int) = Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).show()

    /** Opens the payment gateway page; on return the checkout back stack is cleared when asked. */
    private fun pushPaymentFragment(url: String, clearBackStack: Boolean) {
        if (clearBackStack) shouldClearBackStack = true
        openURL(url)
    }

    /**
     * An authorization error shows a toast and resets the application. For any other error the
     * text goes to the error view. Code 102 is first re-coded to 100 and handed to showError, and
     * code 103 also shows the error view's button.
     */
    private fun showErrorPayment(error: ResultError) {
        hideEmptyState()
        if (error.type == ResultError.AUTHORIZATION) {
            showToast(error.message)
            baseActivity.resetApplication()
        } else {
            when (error.code) {
                102 -> {
                    // Re-coding to 100 makes the showError override below treat it as a basket
                    // error: 102 becomes 100, the local basket is cleared and retry goes back to
                    // the basket.
                    error.code = 100
                    showError(error)
                }
                103 -> {
                    requireView().findViewById<ErrorCustomView>(R.id.errorView).showButton = true
                }
            }
            requireView().findViewById<ErrorCustomView>(R.id.errorView)
                .error = error.message
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onSubmitCoupon() {
        // Set before the server answers. onUpdateView sets it again from couponPrice after the
        // refresh that follows a successful coupon.
        isCouponApplied = true
        hideKeyboard()
        requireView().findViewById<EsButton>(R.id.btnSubmitCoupon)
            .rotate()
        shouldClearBackStack = true
        // Sends the raw field text. Success shows a message and reloads, and failure shows the
        // server message as a toast.
        viewModel.submitCoupon(
            requireView().findViewById<EsEditText>(R.id.edtCoupon).text.toString()
        )
    }

    /**
     * The UI is reset at once, with the field re-enabled and emptied and the remove icon hidden,
     * before the request is sent. A successful removal reloads the checkout.
     */
    private fun onRemoveCoupon() {
        shouldClearBackStack = true
        isCouponApplied = false
        requireView().findViewById<EsButton>(R.id.btnSubmitCoupon)
            .rotate()
        requireView().findViewById<EsEditText>(R.id.edtCoupon).apply {
            isEnabled = true
            setText("")
        }
        requireView().findViewById<AppCompatImageView>(R.id.imgRemoveCouponCheckout)
            .visibility(false)
        viewModel.removeCoupon()
    }

    private fun isValidCoupon() = requireView().findViewById<EsEditText>(R.id.edtCoupon)
        .validate(emptyMsg = R.string.msgErrorEnterCoupon)

    /**
     * requireView throws before the view is created or after it is destroyed. The checkbox then
     * counts as unchecked.
     */
    private fun isAccountBalanceChecked(): Boolean =
        try {
            requireView().findViewById<EsCheckBox>(R.id.chkAccountBalanceCheckoutPayment).isChecked
        } catch (e: Exception) {
            false
        }

    private fun backToBasket() {
        pop(2)
    }

    /**
     * For error code 100 the local basket is cleared, and the retry button is relabelled to go
     * back to the basket through backToBasket. Other errors pass through to the base
     * implementation unchanged.
     */
    override fun showError(
        error: ResultError,
        type: ErrorType,
        titleButtonRetry: String,
        onRetryClick: (() -> Unit)?
    ) {
        var onRetryClick = onRetryClick
        var titleButtonRetry = titleButtonRetry
        if (error.code == 100) {
            viewModel.clearBasketLocal()
            onRetryClick = {
                backToBasket()
            }
            titleButtonRetry = getString(R.string.btnBackToBasket)
        }
        super.showError(error, type, titleButtonRetry, onRetryClick)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
