/*
 * Shows a seller's public profile: score, feedback summary, DSR ratings and power-seller badge,
 * with buttons to message the seller, browse their items or add them to favourites. `newInstance`
 * puts the seller id and username into the arguments, and `onCreate` reads them back and builds
 * the `SellerProfileVM`. `onCreateView` binds the views, attaches both adapters and then requests
 * the seller info, which `onRefresh` repeats with the same arguments. Responses reach
 * `observeObservers`, which writes into the bound views and adapters. The view model must exist
 * before either of those runs.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.sellerInfo

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.model.SellerInfoWrapper
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.model.response.SellerInfoResponse
import ir.zentevia.app.repository.SellerProfileRepo
import ir.zentevia.app.utility.AccountUtility
import ir.zentevia.app.utility.UrlUtility
import ir.zentevia.app.utility.extension.isNotNullOrEmpty
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.utility.extension.validate
import ir.zentevia.app.utility.global.getAccessToken
import ir.zentevia.app.view.BaseFragment
import ir.zentevia.app.view.authentication.LoginDialog
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.sellerProductsWrapper.SellerProductsWrapperFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.message.SendMessageFragment
import ir.zentevia.app.viewModel.SellerProfileVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.app.R
import ir.zentevia.esamviewslibrary.EsButton
import ir.zentevia.esamviewslibrary.EsCircleImageView
import ir.zentevia.esamviewslibrary.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.esamviewslibrary.EsTitleLayout
import java.util.Locale

class SellerProfileFragment : BaseFragment() {
    companion object {
        /**
         * The keys "seller_id" and "username" must match the ones `onCreate` reads, or the
         * fragment falls back to id 0 and an empty username.
         */
        fun newInstance(sellerId: Long, sellerUsername: String): SellerProfileFragment {
            val fragment = SellerProfileFragment()

            val args = Bundle()
            args.putLong("seller_id", sellerId)
            args.putString("username", sellerUsername)
            fragment.arguments = args

            return fragment
        }
    }

    override val layout: Int get() {
        return R.layout.fragment_seller_profile
    }

    /**
     * The getter always returns false and the setter discards any value, so assigning true has no
     * effect.
     */
    override var useDefaultToolbar: Boolean
        get() {
            return false
        }
        set(value) {
        }

    lateinit var viewModel: SellerProfileVM

    //init view model observers
    override fun observeObservers() {
        // Each response replaces the summary list through `swapData`. The DSR section is only ever
        // made visible here and never hidden again, so once shown it stays visible even if a later
        // refresh returns an empty `dsr`.
        viewModel.sellerInfo.observeResponse(this) {
            populateProfileInfo(it.sellerInfo)

            //Feedback summary and DSR info
            summaryAdapter.swapData(it.feedbackSummary.toList())
            if (it.dsr.isNotEmpty()) {
                tlDsr.visibility = View.VISIBLE
                dsrAdapter.swapData(it.dsr.toList())
            }
        }

        // Only a successful response reaches this block and shows the toast.
        viewModel.addToFavoriteSeller.observeResponse(
            this,
            ResponseLoading.DIALOG
        ) {
            showToast(R.string.action_was_successful)
        }
    }

    /**
     * Both fields keep these defaults when the fragment has no arguments.
     */
    private var sellerUsername: String = ""
    private var sellerId: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When `arguments` is null, `let` is skipped and the id and username stay at their
        // defaults.
        arguments?.let {
            sellerId = it.getLong("seller_id", 0)
            sellerUsername = it.getString("username", "")

        }

        // Each `onCreate` builds a factory with a fresh `SellerProfileRepo`, but it is only used
        // if the provider has no stored view model yet.
        val factory =
            BulkVMFactory(
                SellerProfileVM::class.java,
                SellerProfileRepo()
            )

        // The view model is scoped to this fragment, so it outlives view recreation and keeps its
        // loaded data and observers' source.
        viewModel = ViewModelProvider(this, factory)[SellerProfileVM::class.java]
    }

    private fun populateProfileInfo(sellerInfo: SellerInfoResponse) {
        val btnSellerProducts = rootView.findViewById<EsButton>(R.id.btnSellerProducts)
        // The products button shows only for a positive free-sell count. For example, 3 shows it,
        // while 0 hides it.
        btnSellerProducts.visibility =
            if (sellerInfo.itemsFreeSellCount > 0) View.VISIBLE else View.GONE


        imgAvatar.setImageFormUrl(UrlUtility.getAvatarUrl(sellerInfo.avatar))
        txtUsername.text = sellerInfo.username

        // The score is inserted at `%d`, so a `fbTotalScore` of 12 appears as 12 in the label.
        txtScore.text = "امتیاز: %d".format(sellerInfo.fbTotalScore)
        // `toInt()` drops any fractional part, so a positive-feedback value of 97.8 is shown as 97
        // through the `percent` string resource.
        txtScoreInPercent.text = getString(R.string.percent)
            .format(sellerInfo.feedbackPositive.toInt())

        txtRegistrationDate.text = sellerInfo.registrationDate
        txtPurchaseCount.text = sellerInfo.purchaseCount.toString()
        txtCountOfItemsForSell.text = sellerInfo.itemsFreeSellCount.toString()


        // `context!!` throws if the response arrives after the fragment is detached.
        imgScore.setImageDrawable(
            ContextCompat.getDrawable(
                context!!,
                AccountUtility.getScoreIcon(sellerInfo.fbTotalScore)
            )
        )

        //Seller label(if seller is power)
        if (sellerInfo.powerSellerClass.isNotNullOrEmpty()) {
            imgLabel.visibility = View.VISIBLE
            // Lower-casing with `Locale.US` lets "GOLD" or "Gold" match the same branch. Any other
            // class leaves `imgLabel` visible with whatever image it already had.
            when (sellerInfo.powerSellerClass!!.lowercase(Locale.US)) {
                "bronze" -> imgLabel.setImageFromDrawable(R.drawable.ic_seller_power_bronze)
                "silver" -> imgLabel.setImageFromDrawable(R.drawable.ic_seller_power_silver)
                "gold" -> imgLabel.setImageFromDrawable(R.drawable.ic_seller_power_gold)
                "platinum" -> imgLabel.setImageFromDrawable(R.drawable.ic_seller_power_platinum)
            }
        }
    }

    /**
     * These views are assigned in `onCreateView`, and touching them before that throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var imgAvatar: EsCircleImageView
    lateinit var txtUsername: EsTextView
    private lateinit var txtScore: EsTextView
    private lateinit var txtScoreInPercent: EsTextView
    private lateinit var txtRegistrationDate: EsTextView
    private lateinit var txtPurchaseCount: EsTextView
    private lateinit var txtCountOfItemsForSell: EsTextView
    private lateinit var imgScore: EsImageView
    private lateinit var imgLabel: EsImageView

    private lateinit var rclFeedbackSummary: RecyclerView
    private lateinit var rclDSRInfo: RecyclerView
    private lateinit var tlDsr: EsTitleLayout
    private lateinit var btnAddToFavoriteSeller: EsButton

    private lateinit var summaryAdapter: SellerFeedbackSummaryAdapter
    private lateinit var dsrAdapter: SellerDsrAdapter
    override fun onCreateView(view: View, savedInstanceState: Bundle?) {
        imgAvatar = view.findViewById(R.id.imgAvatar)
        txtUsername = view.findViewById(R.id.txtUsername)
        txtScore = view.findViewById(R.id.txtScore)
        txtScoreInPercent = view.findViewById(R.id.txtScoreInPercent)
        txtRegistrationDate = view.findViewById(R.id.txtRegistrationDate)
        txtPurchaseCount = view.findViewById(R.id.txtPurchaseCount)
        txtCountOfItemsForSell = view.findViewById(R.id.txtCountOfItemsForSell)
        imgScore = view.findViewById(R.id.imgScore)
        imgLabel = view.findViewById(R.id.imgLabel)

        rclFeedbackSummary = view.findViewById(R.id.rclFeedbackSummary)
        rclDSRInfo = view.findViewById(R.id.rclDSRInfo)
        tlDsr = view.findViewById(R.id.tlDsr)
        btnAddToFavoriteSeller = view.findViewById(R.id.btnAddToFavoriteSeller)

        summaryAdapter = SellerFeedbackSummaryAdapter()
        rclFeedbackSummary.adapter = summaryAdapter

        dsrAdapter = SellerDsrAdapter()
        rclDSRInfo.adapter = dsrAdapter

        // The request is sent only after both adapters are attached, because the response handler
        // writes into them.
        viewModel.sellerInfo(sellerUsername, sellerId)

        view.findViewById<EsButton>(R.id.btnSendMessage).setOnClickListener {
            validate(1) {
                // The push happens only when the parent is a `MainActivityBaseFragment`; otherwise
                // the click does nothing. The username comes from the displayed text, which holds
                // the server's username once a response has filled it.
                if (this.parentFragment is MainActivityBaseFragment) {
                    (this.parentFragment as MainActivityBaseFragment).push(
                        SendMessageFragment.newInstance(txtUsername.stringText)
                    )
                }
            }
        }

        view.findViewById<EsButton>(R.id.btnSellerProducts).setOnClickListener {
            // This uses the username from the arguments, not the one loaded from the server.
            if (this@SellerProfileFragment.parentFragment is MainActivityBaseFragment) {
                (this@SellerProfileFragment.parentFragment as MainActivityBaseFragment).push(
                    SellerProductsWrapperFragment.newInstance(sellerUsername)
                )
            }
        }

        btnAddToFavoriteSeller.setOnClickListener {
            // A logged-out user gets the login dialog and no request is sent. Otherwise the stored
            // access token and the argument seller id go to the view model.
            if (!isLogin()) {
                LoginDialog().show(this)
            } else {
                viewModel.addToFavoriteSeller(context!!.getAccessToken(), sellerId)
            }
        }

        //Hide send message button if seller is me
        if (userId == sellerId) {
            view.findViewById<EsButton>(R.id.btnSendMessage).visibility = View.GONE
        }
    }

    override fun onRefresh() {
        super.onRefresh()

        // A refresh re-requests with the same username and id, and the observers update the views
        // again.
        viewModel.sellerInfo(sellerUsername, sellerId)
    }

}
