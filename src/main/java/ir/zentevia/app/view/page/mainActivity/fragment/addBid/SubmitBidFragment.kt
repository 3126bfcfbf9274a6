/*
 * Shows a live auction bidding screen. It reads the product and auction ids from its arguments in
 * onCreate, builds the view model, binds the widgets in onCreateView and requests auction info,
 * then observeObservers draws each response. A countdown timer ticks every five seconds; it
 * triggers further refreshes, more often near the end, and vibrates once in the last minute. A bid
 * goes from onClick through submitBid, sometimes by way of a confirm dialog that calls back into
 * addBid, and success or some error codes trigger another auction refresh. On back press the
 * user's highest bid is handed to the target fragment.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.addBid

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import ir.zentevia.app.R
import ir.zentevia.app.model.body.AddBidBody
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.repository.ProductItemDetailRepo
import ir.zentevia.app.utility.extension.accessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.utility.extension.validate
import ir.zentevia.app.utility.global.readBooleanFromCatch
import ir.zentevia.app.view.UIErrorType
import ir.zentevia.app.view.customView.reserveLabel.ReserveLabelView
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.dialog.penalty.PenaltyDialog
import ir.zentevia.app.viewModel.ProductItemDetailVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.esamviewslibrary.EsButton
import ir.zentevia.esamviewslibrary.EsEditText
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.esamviewslibrary.EsTimer
import ir.zentevia.esamviewslibrary.util.formatPrice

import kotlinx.android.synthetic.main.fragment_submit_bid.*

import java.util.concurrent.atomic.AtomicInteger

/**
 * Serves as the click listener for both bid buttons and receives callbacks from the bid confirm
 * dialog and the penalty dialog.
 */
class SubmitBidFragment : MainActivityBaseFragment(), View.OnClickListener,
    AddBidConfirmDialog.IAddBidDialog, PenaltyDialog.IPenaltyDialog {

    // region declare value
    private lateinit var txtBidCount: EsTextView
    private lateinit var txtPriceLabel: EsTextView
    private lateinit var txtPrice: EsTextView
    private lateinit var txtUserBidPrice: EsTextView
    private lateinit var txtPostPrice: EsTextView
    private lateinit var timer: EsTimer
    private lateinit var txtMinBidPrice: EsTextView
    private lateinit var reserveLabel: ReserveLabelView
    private lateinit var btnAddBid: EsButton
    private lateinit var edtAddBid: EsEditText
    private lateinit var lneUserBid: LinearLayout
    private lateinit var btnAddMinBid: EsButton
    private lateinit var lneQuestion: LinearLayout
    private lateinit var prgRequest: ProgressBar

    /**
     * Starts as the value passed in the arguments and is replaced by the formatted fetched value;
     * every auction refresh writes it back into txtPostPrice.
     */
    private var postPrice: String = ""
    override var titleRes: Int? = R.string.add_bid
    /**
     * Cleared the first time the phone vibrates, so each fragment instance vibrates at most once.
     */
    private var doVibrate: Boolean = true
    /**
     * Filled from every auction info response and sent inside each bid body.
     */
    private var auctionId: Long = 0
    private var sellerId: Long = 0
    /**
     * The lowest acceptable bid from the latest response; the min-bid button submits it as is, and
     * typed prices below it are refused.
     */
    private var minValidPriceForAddingBid: Int = 0
    /**
     * Zero means the user has not bid yet, which is what makes the confirm dialog appear; it is
     * also the value returned on back press.
     */
    private var userMaxBidPrice: Int = 0
    /**
     * Becomes true after the first successful load, so later refreshes show only the small
     * progress bar and hide their errors.
     */
    private var intervalLoading: Boolean = false
    private var productId: Long = 0
    /**
     * Holds the "id" argument, which is used for every auction info request and every bid body.
     */
    private var auctionOrFixPriceId: Long = 0
    private var reservePrice: Int = 0
    // endregion

    private lateinit var viewModel: ProductItemDetailVM

    companion object {
        /**
         * The bundle keys written here must match the ones onCreate reads back.
         */
        fun newInstance(
            product_id: Long,
            id: Long,
            reservePrice: Int,
            postPrice: String
        ): SubmitBidFragment {
            val fragment = SubmitBidFragment()
            val abundle = Bundle().apply {
                putLong("product_id", product_id)
                putLong("id", id)
                putInt("reserve_price", reservePrice)
                putString("post_price", postPrice)
            }

            fragment.arguments = abundle
            return fragment
        }
    }

    // region observe request data (will called by our framework)
    override fun observeObservers() {
        // Handles both the first load and every timer or bid-triggered refresh with the same
        // callbacks.
        viewModel.auctionInfo.observeResponse(
            this,
            onLoading = {
                // periodic refreshes only show the small progress bar
                if (intervalLoading) {
                    prgRequest.visibility = View.VISIBLE
                } else
                    showLoading()
            },
            onSuccess = {
                prgRequest.visibility = View.GONE
                intervalLoading = true
                val data = it.data!!
                crdAddBid.visibility = if (data.userSetBidPrice) View.VISIBLE else View.GONE
                minValidPriceForAddingBid = data.minValidPriceForAddingBid
                auctionId = data.id
                sellerId = data.sellerId
                userMaxBidPrice = data.userMaxBidPrice
                txtBidCount.text = data.bidCount.toString()
                txtPrice.text = data.price.toString()
                txtPrice.setPriceUnit(R.string.toman, R.dimen.product_detail_price_prefix)
                txtPostPrice.text = postPrice
                timer.startTimer(data.remainSeconds, System.currentTimeMillis())
                if (data.price != data.oldPrice)
                    txtPriceLabel.setText(R.string.current_price_label)
                if (data.userMaxBidPrice > 0) {
                    // The user's own bid row appears only once they have bid. The colour compares
                    // that bid with the current price, so a bid of 5000 against a price of 5000
                    // gets the "received" colour.
                    lneUserBid.visibility = View.VISIBLE
                    txtUserBidPrice.text = data.userMaxBidPrice.toString()
                    txtUserBidPrice.setPriceUnit(R.string.toman, R.dimen.product_detail_price_prefix)
                    txtUserBidPrice.setTextColor(
                        ContextCompat.getColor(
                            context!!, if (data.userMaxBidPrice >= data.price)
                                R.color.price_color_for_received_to_the_reserve else R.color.price_color_for_not_received_to_the_reserve
                        )
                    )
                }
                if (data.reservePrice > 0) {
                    reserveLabel.visibility = View.VISIBLE
                    // Example: a reserve of 10000 with a price of 8000 shows the not-reached
                    // label; at a price of 10000 or more it shows the reached label and recolours
                    // the minimum bid price.
                    if (data.reservePrice > data.price) {
                        reserveLabel.setData(
                            false,
                            getString(R.string.not_reaching_the_reserve_price)
                        )
                    } else {
                        txtMinBidPrice.setTextColor(
                            ContextCompat.getColor(
                                context!!, R.color.auction_reserve_price_received
                            )
                        )
                        reserveLabel.setData(true, getString(R.string.reaching_the_reserve_price))
                    }
                }
                txtMinBidPrice.text = data.minValidPriceForAddingBid.toString()
                txtMinBidPrice.setPriceUnit(R.string.toman, R.dimen._15dp)
            },
            onError = {
                if (intervalLoading) {
                    prgRequest.visibility = View.GONE
                } else
                    showError(it)
            })

        // Every error is first shown as a toast. Code 2008 also opens the penalty dialog, 2003
        // reveals the question row and refreshes, and 2001 only refreshes.
        viewModel.addBid.observeResponse(this, ResponseLoading.DIALOG, onError = {
            showError(it, UIErrorType.TOAST)
            when (it.code) {
                2008 -> {
                    PenaltyDialog.newInstance(true).show(this)
                }
                2003 -> {
                    lneQuestion.visibility = View.VISIBLE
                    viewModel.auctionInfo(accessToken, auctionOrFixPriceId)
                }
                2001 -> {
                    viewModel.auctionInfo(accessToken, auctionOrFixPriceId)
                }
            }
        }, onSuccess = {
            viewModel.auctionInfo(accessToken, auctionOrFixPriceId)
            showToast(R.string.add_bid_successfully)
        })

        // Replaces the placeholder with the fetched price plus a fixed suffix and switches the
        // text to black.
        viewModel.postPrice.observeResponse(this, ResponseLoading.DIALOG, onSuccess = {
            val priceOfProduct = it.data!!
            postPrice = String.format("%s \u062a\u0648\u0645\u0627\u0646", priceOfProduct)
            txtPostPrice.text = postPrice
            txtPostPrice.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.black
                )
            )
        })
    }
    // endregion

    override fun onRefresh() {
        super.onRefresh()
        viewModel.auctionInfo(accessToken, auctionOrFixPriceId)
    }

    // region bind ui widget
    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        txtBidCount = rootView.findViewById(R.id.txtBidCount)
        txtPriceLabel = rootView.findViewById(R.id.txtPriceLabel)
        txtPrice = rootView.findViewById(R.id.txtPrice)
        txtUserBidPrice = rootView.findViewById(R.id.txtUserBidPrice)
        txtPostPrice = rootView.findViewById(R.id.txtPostPrice)
        timer = rootView.findViewById(R.id.timer)
        txtMinBidPrice = rootView.findViewById(R.id.txtMinBidPrice)
        reserveLabel = rootView.findViewById(R.id.reserveLabel)
        btnAddBid = rootView.findViewById(R.id.btnAddBid)
        edtAddBid = rootView.findViewById(R.id.edtAddBid)
        lneUserBid = rootView.findViewById(R.id.lneUserBid)
        btnAddMinBid = rootView.findViewById(R.id.btnAddMinBid)
        prgRequest = rootView.findViewById(R.id.prgRequest)
        lneQuestion = rootView.findViewById(R.id.lneQuestion)

        // This works because the view model is created in onCreate, which runs before this method.
        viewModel.auctionInfo(accessToken, auctionOrFixPriceId)

        btnAddBid.setOnClickListener(this)
        btnAddMinBid.setOnClickListener(this)
        // Adds up the milliseconds across ticks so that refreshes far from the end can be spaced
        // out.
        val elapsedTime = AtomicInteger()
        timer.setTickIntervalAndListener(5000L, object : EsTimer.TimeDownListener {
            override fun onTimeDown(millisUntilFinished: Long) {
                elapsedTime.addAndGet(5000)
                // Integer division rounds down, so 179999 ms gives 2 minutes and 59999 ms gives 0.
                val minutes = (millisUntilFinished / 1000) / 60
                if (minutes < 1 && doVibrate) {
                    doVibrate = false
                    vibrate()
                }

                // refresh on every tick near the end, otherwise every 30 seconds
                if (minutes <= 2) {
                    viewModel.auctionInfo(accessToken, auctionOrFixPriceId)
                } else {
                    // At 5000 ms per tick the sixth tick reaches 30000, triggers a refresh and
                    // resets the counter.
                    if (elapsedTime.get() == 30000) {
                        viewModel.auctionInfo(accessToken, auctionOrFixPriceId)
                        elapsedTime.set(0)
                    }
                }
            }

            override fun onTimeFinished() {
                showToast(R.string.auction_finished)
                // The screen closes itself when the countdown reaches zero.
                pop()
            }
        })

        txtPostPrice.setTextColor(
            ContextCompat.getColor(
                context!!,
                if (txtPrice.text == getString(R.string.show)) R.color.link_color else R.color.black
            )
        )
        // endregion

        // region listener
        lneQuestion.setOnClickListener {
            SubmitBidDescDialog().show(this)
        }
        rootView.findViewById<EsButton>(R.id.btnMoreInfo).setOnClickListener {
            SubmitBidDescDialog().show(this)
        }

        txtPostPrice.setOnClickListener {
            // A fetch is made only while the text still equals the "show" placeholder; once the
            // price has loaded, clicks do nothing.
            if (txtPostPrice.text == getString(R.string.show))
                viewModel.postPrice(baseActivity.getAccessToken(), productId)
        }
        // endregion
    }

    // region submit verification (confirm dialog is shown only before the user's first bid)
    private fun submitBid(bidPrice: Int) {
        validate(4, R.string.add_bid) {
            val verification = context!!.readBooleanFromCatch("bid_verification")
            // When the stored verification flag is on and the user has no bid yet, the price goes
            // to the confirm dialog, which calls onAddBidClick to submit it. Otherwise the bid is
            // sent straight away.
            if (verification && userMaxBidPrice == 0) {
                val bundle = Bundle().apply { putInt("price", bidPrice) }
                val addBidConfirmDialog = AddBidConfirmDialog().apply { arguments = bundle }
                addBidConfirmDialog.show(this)
            } else
                addBid(bidPrice)
        }
    }
    // endregion
    override fun onSuccessPayPenalty(result: Boolean) {
        showToast(R.string.successful_penalty_pay)
    }

    /**
     * Cancelling the penalty payment needs no handling here.
     */
    override fun onCancelPayPenalty(result: Boolean) {
    }

    // region set add bid method to use by confirm add bid dialog
    override fun onAddBidClick(priceBid: Int) {
        addBid(priceBid)
    }
    // endregion

    // region add bid method
    private fun addBid(price: Int) {
        // The body carries the price, the argument id, the auction id from the response and the
        // seller id.
        val model = AddBidBody(price, auctionOrFixPriceId, auctionId, sellerId)
        viewModel.addBid(accessToken, model)
    }
    // endregion

    // region vibrate
    private fun vibrate() {
        val vibrator =
            mainActivity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        if (vibrator != null) {
            // API 26 and above use VibrationEffect; older versions fall back to the duration
            // overload. Both vibrate for 500 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(
                    VibrationEffect.createOneShot(
                        500,
                        VibrationEffect.DEFAULT_AMPLITUDE
                    )
                )
            } else {
                vibrator.vibrate(500)
            }
        }
    }
    // endregion

    // region click listener
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnAddMinBid -> {
                submitBid(minValidPriceForAddingBid)
            }
            R.id.btnAddBid -> {
                val price = edtAddBid.text
                // Empty input is caught before parsing so the user gets the enter-price toast.
                if (price.isNullOrEmpty()) {
                    showToast(R.string.enter_price)
                    return
                }
                // The raw value is parsed with toIntOrNull, so a number beyond the Int range is
                // rejected here.
                val priceInt = edtAddBid.getRawValue().toIntOrNull() ?: run {
                    showToast(R.string.enter_price)
                    return
                }

                // Example: with a minimum of 120000, a typed 100000 shows a toast containing the
                // formatted minimum and stops.
                if (priceInt < minValidPriceForAddingBid) {
                    showToast(
                        String.format(
                            getString(R.string.your_offer_must_be),
                            minValidPriceForAddingBid.formatPrice()
                        )
                    )
                    return
                }

                submitBid(priceInt)
            }
        }
    }
    // endregion

    override fun onBackPressed(): Boolean {
        // Sends request code 3000 with the user's highest bid, which is 0 if they never bid, to
        // the target fragment.
        val intent = Intent()
        intent.putExtra("price", userMaxBidPrice)
        targetFragment?.onActivityResult(3000, Activity.RESULT_OK, intent)
        return true
    }

    // region layout
    override val layout: Int
        get() {
        return R.layout.fragment_submit_bid
    }
    // endregion

    override fun removeBottomNavigation(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads back the keys written by newInstance; a missing post_price fails the non-null
        // assertion.
        arguments?.run {
            productId = getLong("product_id")
            auctionOrFixPriceId = getLong("id")
            reservePrice = getInt("reserve_price")
            postPrice = getString("post_price")!!
        }
        // region initialize view model
        val application = activity!!.application
        // The factory builds the view model around a repository created from the application, and
        // scoping it to this fragment keeps one instance per fragment.
        val vmFactory = BulkVMFactory(
            ProductItemDetailVM::class.java,
            ProductItemDetailRepo(application)
        )

        viewModel = ViewModelProvider(this, vmFactory).get(ProductItemDetailVM::class.java)
        // endregion
    }
}
