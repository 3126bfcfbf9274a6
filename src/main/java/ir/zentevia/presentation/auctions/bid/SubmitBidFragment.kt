/*
 * Shows a live auction's figures and lets the user bid either a typed amount or the current
 * minimum valid price. onCreate reads auctionId from the arguments, and onCreateView then asks the
 * activity-scoped view model for auction info. Bid results, refreshes and timer ticks ask for it
 * again. The auctionInfo observer copies minValidPrice, auctionInfoId, sellerId and
 * userMaxBidPrice into fields that onClick and submitBid read later. A bid goes from onClick
 * through validate into submitBid, and the addBidToAuction observer decides what to do from the
 * error code or from success.
 */
package ir.zentevia.presentation.auctions.bid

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
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import ir.zentevia.core.constants.ERROR_SUBMIT_BID_CODE
import ir.zentevia.core.constants.VALIDATE_USER_INFO_AND_ADDRESS
import ir.zentevia.core.enums.ErrorType
import ir.zentevia.core.enums.LoadingType
import ir.zentevia.core.extensions.tryCatch
import ir.zentevia.domain.auction.entity.AuctionModel
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.user.ban.UserBanDialog
import ir.zentevia.presentation.validate
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.EsTimer
import ir.zentevia.views.customviews.reserveLabel.ReserveLabelView
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast
import ir.zentevia.views.extensions.toEditable
import ir.zentevia.views.utility.TextUtility
import java.util.concurrent.atomic.AtomicInteger

/**
 * Acts as its own click listener for both bid buttons and receives callbacks from the confirm and
 * ban dialogs.
 */
internal class SubmitBidFragment : MainFragment() , View.OnClickListener, AddBidConfirmDialog.IAddBidDialog, UserBanDialog.IUserBanDialog{



    /**
     * activityViewModels gives one instance shared with the host activity, so its LiveData and
     * requests outlive this fragment's view.
     */
    private val viewModel : AuctionBidViewModel by activityViewModels()

    private lateinit var bidCountView : EsTextView
    private lateinit var priceView : EsTextView
    private lateinit var userBidPriceView : EsTextView
    private lateinit var postPriceView : EsTextView
    private lateinit var priceLabelView : EsTextView
    private lateinit var userBidLayout : LinearLayout
    private lateinit var minBidPriceView : EsTextView
    private lateinit var timer : EsTimer
    private lateinit var reserveLabel : ReserveLabelView
    private lateinit var addBidButton : EsButton
    private lateinit var addBidEditText : EsEditText
    private lateinit var addMinBidButton : EsButton
    private lateinit var requestProgress : ProgressBar
    private lateinit var questionLayout :LinearLayout

    /**
     * Comes from the "id" argument and is the key for every getAuctionInfo call.
     */
    private var auctionId : Long = 0
    private var postPrice : String = ""


    /**
     * Filled only by a successful auction info load. Until then it is 0, so a typed amount passes
     * the minimum check and the min-bid button would send 0.
     */
    private var minValidPrice : Int = 0
    private var auctionInfoId : Long = 0
    private var sellerId = 0L
    private var userMaxBidPrice = 0
    // The amount last sent, which the question row offers again after a 2003 refusal.
    private var lastBidPrice = 0



    /**
     * Starts true and is cleared on the first tick under one minute, so the phone vibrates at most
     * once per fragment instance.
     */
    private var vibrateOnLowTime = true

    /**
     * Decides whether loading and errors use the full-screen state (first load) or only the small
     * progress bar (later reloads).
     */
    private var infoLoaded = false

    private var productId : Long = 0

    @StringRes
    override var titleRes: Int? = R.string.add_bid

    override val removeBottomNavigation = true

    companion object {
        /**
         * The bundle keys here must match the ones onCreate reads back.
         */
        fun newInstance(productId : Long ,auctionOrFixPriceId: Long,reservePrice :Int ,postPrice: String): SubmitBidFragment {
            val fragment = SubmitBidFragment()
            val bundle = Bundle()
            bundle.putLong("product_id",productId)
            bundle.putLong("id", auctionOrFixPriceId)
            bundle.putInt("reserve_price", reservePrice)
            bundle.putString("post_price", postPrice)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Records the amount for a possible retry through the question row, empties the input, then
     * sends it with the ids saved from the last info load.
     */
    private fun submitBid(bidPrice: Int)
    {
        lastBidPrice = bidPrice
        // The clearing runs inside tryCatch, apart from the request, so a failure there does not
        // stop the submission.
        tryCatch {
            addBidEditText.text = "".toEditable()
        }
        viewModel.submitBidToAuction(AuctionModel.BodySubmitBid(bidPrice, auctionId, auctionInfoId, sellerId))
    }

    override fun observeObservers() {
        // Once infoLoaded is true, a failed reload only hides the progress bar and keeps the
        // figures already on screen.
        viewModel.auctionInfo.observeResult(this,
            onLoading = {
                if (infoLoaded) {
                    requestProgress.visibility = View.VISIBLE
                } else {
                    showLoading()
                }
            },
            onError =  {
                if (infoLoaded) {
                    requestProgress.visibility = View.GONE
                } else {
                    showError(it)
                }
            },onSuccess = {
                requestProgress.visibility = View.GONE
                infoLoaded = true
                view!!.findViewById<CardView>(R.id.crdAddBid).setVisibility(if (it.userSetBidPrice) View.VISIBLE else View.GONE)

                minValidPrice = it.minValidPriceForAddingBid
                auctionInfoId = it.id
                sellerId = it.sellerId
                userMaxBidPrice = it.userMaxBidPrice

                bidCountView.setText(it.bidCount.toString())
                priceView.setText(it.price.toString())
                priceView.addPrefix(R.string.toman, R.dimen.product_detail_price_prefix)

                postPriceView.setText(this.postPrice)

                timer.setTime(it.remainSeconds, System.currentTimeMillis())
                if (it.price != it.oldPrice) {
                    // The label is only ever set here and never reset, so it stays once the price
                    // has moved from oldPrice.
                    priceLabelView.setText(R.string.current_price_label)
                }
                if (it.userMaxBidPrice > 0) {
                    userBidLayout.visibility = View.VISIBLE
                    userBidPriceView.setText(it.userMaxBidPrice.toString())
                    userBidPriceView.addPrefix(R.string.toman, R.dimen.product_detail_price_prefix)

                    // Example: a max bid of 120000 against a price of 120000 takes the "received"
                    // colour, while 110000 takes the other one.
                    val color =
                        if (it.userMaxBidPrice >= it.price) {
                            R.color.price_color_for_received_to_the_reserve
                        } else {
                            R.color.price_color_for_not_received_to_the_reserve
                        }
                    userBidPriceView.setTextColor(ContextCompat.getColor(requireContext(), color))

                }
                if (it.reservePrice > 0) {
                    reserveLabel.visibility = View.VISIBLE
                    // Example: reserve 200000 with price 150000 shows the not-reached message.
                    // With a price of 200000 or more, the label shows the reached message and the
                    // minimum price turns to the reserve colour.
                    if (it.reservePrice > it.price) {
                        val reserveMessage = getString(R.string.not_reaching_the_reserve_price)
                        reserveLabel.setData(false, reserveMessage)
                    } else {
                        minBidPriceView.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.auction_reserve_price_received
                            )
                        )
                        val reserveMessage = getString(R.string.reaching_the_reserve_price)
                        reserveLabel.setData(true, reserveMessage)
                    }
                }
                minBidPriceView.setText(it.minValidPriceForAddingBid.toString())
                minBidPriceView.addPrefix(R.string.toman, R.dimen._15dp)
            }
        )

        // Every error is first shown as a toast, then the code picks any follow-up. Success
        // reloads the info so the new price and minimum appear.
        viewModel.addBidToAuction.observeResult(this, LoadingType.DIALOG,
            onError = {
                showError(it, ErrorType.TOAST)
                if (it.code == ERROR_SUBMIT_BID_CODE) {
                    // The server's message is passed to the ban dialog, whose payment callbacks
                    // come back to onCancelPay and onSuccessPay.
                    UserBanDialog.newInstance(true, it.message).show(this)
                } else if (it.code == 2003) {

                    // Reveals the row that lets the same amount be resent through the confirm
                    // dialog, and reloads the info.
                    questionLayout.setVisibility(View.VISIBLE)
                    viewModel.getAuctionInfo(auctionId)

                } else if(it.code == 2001) {
                    viewModel.getAuctionInfo(auctionId)
                }
            }, onSuccess = {
                viewModel.getAuctionInfo(auctionId)
                showToast(R.string.add_bid_successfully)

            })

        // The result is stored in the postPrice field as well, so later auction info loads set the
        // same text again instead of the argument value.
        viewModel.postPrice.observeResult(this, LoadingType.DIALOG, onSuccess = {
            postPrice = "%s \u062a\u0648\u0645\u0627\u0646".format(it)
            postPriceView.setText(postPrice)
            postPriceView.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        })

    }


    /**
     * Hands userMaxBidPrice back to the target fragment with request code 3000, then returns true.
     */
    override fun onBackPressed(): Boolean {
        val intent = Intent()
        intent.putExtra("price", userMaxBidPrice)
        targetFragment?.onActivityResult(3000, Activity.RESULT_OK, intent)
        return true
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnAddBid -> {
                if (addBidEditText.text.isNullOrEmpty()) {
                    showToast(R.string.enter_price)
                    return
                }

                // rawValue is parsed with toInt, so text that is not an integer, or is out of Int
                // range, throws here.
                val bidPrice = addBidEditText.rawValue.toInt()

                // Example: with minValidPrice 50000, typing 40000 shows the toast with 50000 in
                // currency format and nothing is sent.
                if (bidPrice < minValidPrice) {
                    val toastMessage = getString(R.string.your_offer_must_be)
                    showToast(
                        toastMessage.format(TextUtility.convertToCurrency(minValidPrice))
                    )
                    return
                }
                validate(VALIDATE_USER_INFO_AND_ADDRESS, R.string.add_bid) {
                    submitBid(bidPrice)
                }
            }
            R.id.btnAddMinBid -> {
                // The minimum is read at the moment of the click, so a refresh that changes
                // minValidPrice before the validate block runs does not change the amount sent.
                val minPrice = minValidPrice
                validate(VALIDATE_USER_INFO_AND_ADDRESS, R.string.add_bid) {
                    submitBid(minPrice)
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            productId = it.getLong("product_id")
            auctionId = it.getLong("id")
            it.getInt("reserve_price")
            // The !! throws if the bundle has no "post_price", so the fragment must be built
            // through newInstance.
            postPrice = it.getString("post_price")!!
        }
    }
    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {

        bidCountView = rootView.findViewById(R.id.txtBidCount)
        priceLabelView = rootView.findViewById(R.id.txtPriceLabel)
        priceView = rootView.findViewById(R.id.txtPrice)
        userBidPriceView = rootView.findViewById(R.id.txtUserBidPrice)
        postPriceView = rootView.findViewById(R.id.txtPostPrice)
        timer = rootView.findViewById(R.id.timer)
        minBidPriceView = rootView.findViewById(R.id.txtMinBidPrice)
        reserveLabel = rootView.findViewById(R.id.reserveLabel)
        addBidButton = rootView.findViewById(R.id.btnAddBid)
        addBidEditText = rootView.findViewById(R.id.edtAddBid)
        userBidLayout = rootView.findViewById(R.id.lneUserBid)
        addMinBidButton = rootView.findViewById(R.id.btnAddMinBid)
        requestProgress = rootView.findViewById(R.id.prgRequest)
        questionLayout = rootView.findViewById(R.id.lneQuestion)

        // The first info request is made here, after onCreate has set auctionId from the
        // arguments.
        viewModel.getAuctionInfo(auctionId)


        addBidButton.setOnClickListener(this)
        addMinBidButton.setOnClickListener(this)
        // Counts elapsed milliseconds between periodic refreshes
        val counter = AtomicInteger()
        // The tick handler adds 5000 to the counter on each call and reloads the info when it
        // reaches 30000, that is on every sixth call.
        timer.setTimeDownListener(5000, object : EsTimer.TimeDownListener{
            override fun onTimeDown(remainTimeInSecond: Long) {
                counter.addAndGet(5000)
                // The value is divided by 60000 and truncated. Example: 90000 gives 1, so there is
                // no vibration but the info reloads, and 59000 gives 0, which also triggers the
                // one-time vibration.
                val minute = remainTimeInSecond / 1000 / 60
                if (minute < 1 && vibrateOnLowTime) {
                    vibrateOnLowTime = false
                    val vibration = mainActivity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
                    vibration?.let {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            it.vibrate(
                                VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE)
                            )
                        } else {
                            it.vibrate(500)
                        }
                    }
                }

                // Once this is 2 or less, every tick reloads and returns early, so the 30000 check
                // and its counter reset are skipped.
                if (minute <= 2) {
                    viewModel.getAuctionInfo(auctionId)
                    return
                }
                if (counter.get() == 30000) {
                    viewModel.getAuctionInfo(auctionId)
                    counter.set(0)
                }
            }

            // The auction end shows a toast and leaves the screen.
            override fun onTimeFinished() {
                showToast(R.string.auction_finished)
                pop()
            }
        })

        // The post price text is compared with the R.string.show text: a match is drawn as a link,
        // anything else in black.
        postPriceView.setTextColor(ContextCompat.getColor(requireContext(),
            if (postPriceView.getStringText() == getString(R.string.show)) {
                R.color.link_color
            } else {
                R.color.black
            }
        ))
        questionLayout.setOnClickListener({
            // Uses the amount of the most recent submitBid. A confirm in the dialog comes back
            // through onAddBidClick.
            val dialog = AddBidConfirmDialog.newInstance(lastBidPrice)
            dialog.show(this)
        })
        rootView.findViewById<EsButton>(R.id.btnMoreInfo).setOnClickListener({
            findNavController().navigate(SubmitBidFragmentDirections.actionBidFragmentToInfoFragment(productId))
        })
        postPriceView.setOnClickListener({
            findNavController().navigate(SubmitBidFragmentDirections.actionBidFragmentToPostTypeFragment(productId))
        })
    }


    /**
     * A refresh reloads the info, which runs through the observer's reload path once infoLoaded is
     * true.
     */
    override fun onRefresh() {
        super.onRefresh()
        viewModel.getAuctionInfo(auctionId)
    }



    override val layout: Int = R.layout.fragment_submit_bid


    /**
     * Called by the confirm dialog opened from the question row, with the amount of the refused bid.
     */
    override fun onAddBidClick(bidPrice: Int) {
        submitBid(bidPrice)
    }

    override fun onCancelPay(isCritical: Boolean) {
        //Nothing to do
    }

    /**
     * Only a successful payment gives feedback, a toast. A cancelled one leaves the screen as it
     * is.
     */
    override fun onSuccessPay(isCritical: Boolean) {
        showToast(R.string.successful_penalty_pay)
    }





}
