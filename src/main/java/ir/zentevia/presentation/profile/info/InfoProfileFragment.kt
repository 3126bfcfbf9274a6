/*
 * Shows a seller's public profile screen. The arguments carry the seller id, the username and a
 * flag for being opened from messages. The view setup binds the widgets and requests the profile
 * by username, and observers fill the header, the feedback summary and the rating list when the
 * shared ProfileViewModel emits. The same view model adds the seller to favourites and reports
 * success with a toast, while the buttons push or pop screens for messaging and the seller's
 * products.
 */
package ir.zentevia.presentation.profile.info

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import de.hdodenhof.circleimageview.CircleImageView
import ir.zentevia.core.enums.LoadingType
import ir.zentevia.core.extensions.isNotNullOrEmpty
import ir.zentevia.domain.user.entity.UserModel
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.inbox.SendMessageFragment
import ir.zentevia.presentation.product.listSeller.ProductsSellerWrapperFragment
import ir.zentevia.presentation.profile.ProfileViewModel
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.EsTitleLayout
import ir.zentevia.views.extensions.GlideApp
import ir.zentevia.views.extensions.gone
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast
import ir.zentevia.views.extensions.visibility
import java.util.Locale

class InfoProfileFragment : MainFragment() {
    override val layout: Int get() {
        return R.layout.fragment_seller_profile
    }

    /**
     * Obtained with activityViewModels, so the instance is scoped to the host activity and shared
     * with any other fragment in that activity that uses ProfileViewModel.
     */
    val viewModel: ProfileViewModel by activityViewModels()
    private lateinit var avatarImage: CircleImageView
    private lateinit var usernameText: EsTextView
    private lateinit var scoreText: EsTextView
    private lateinit var scorePercentText: EsTextView
    private lateinit var registrationDateText: EsTextView
    private lateinit var purchaseCountText: EsTextView
    private lateinit var itemsForSellCountText: EsTextView
    private lateinit var scoreImage: EsImageView
    private lateinit var labelImage: EsImageView
    private lateinit var addToFavoriteButton: EsButton
    lateinit var feedbackSummaryList: RecyclerView
    lateinit var dsrTitleLayout: EsTitleLayout
    lateinit var dsrInfoList: RecyclerView
    lateinit var feedbackSummaryAdapter: SellerFeedbackSummaryAdapter
    lateinit var sellerRatingAdapter: SellerRatingAdapter
    /**
     * Read from the arguments in onCreate and 0 when missing. It is sent with the favourite
     * request and compared with userId to hide the message button.
     */
    private var sellerId = 0L
    /**
     * Key for every profile fetch and for both navigation targets. It stays empty when the
     * argument is not supplied.
     */
    private var username: String = ""
    /**
     * Stored under the "condition" key. It decides whether the send-message button pops this
     * screen or opens a new message screen.
     */
    private var fromMessage = false
    override var useDefaultToolbar: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, all three fields keep their defaults. The keys here must match the
        // ones newInstance writes.
        arguments?.let {
            sellerId = it.getLong(
                "seller_id",
                0
            )
            username = it.getString(
                "username",
                ""
            )
            fromMessage = it.getBoolean(
                "condition",
                false
            )
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        // A refresh refetches by username. The result arrives through the profileSeller observer,
        // not here.
        viewModel.getProfileSeller(username)
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        avatarImage = rootView.findViewById(R.id.imgAvatar)
        usernameText = rootView.findViewById(R.id.txtUsername)
        scoreText = rootView.findViewById(R.id.txtScore)
        scorePercentText = rootView.findViewById(R.id.txtScoreInPercent)
        registrationDateText = rootView.findViewById(R.id.txtRegistrationDate)
        purchaseCountText = rootView.findViewById(R.id.txtPurchaseCount)
        itemsForSellCountText = rootView.findViewById(R.id.txtCountOfItemsForSell)
        scoreImage = rootView.findViewById(R.id.imgScore)
        labelImage = rootView.findViewById(R.id.imgLabel)
        feedbackSummaryList = rootView.findViewById(R.id.rclFeedbackSummary)
        dsrInfoList = rootView.findViewById(R.id.rclDSRInfo)
        dsrTitleLayout = rootView.findViewById(R.id.tlDsr)
        addToFavoriteButton = rootView.findViewById(R.id.btnAddToFavoriteSeller)
        // The adapters are created and attached before the first fetch, so the observer always
        // finds them initialised when data arrives.
        feedbackSummaryAdapter = SellerFeedbackSummaryAdapter()
        feedbackSummaryList.adapter = feedbackSummaryAdapter
        sellerRatingAdapter = SellerRatingAdapter()
        dsrInfoList.adapter = sellerRatingAdapter
        // Initial load. Widgets are filled later, asynchronously, by the observer in
        // observeObservers.
        viewModel.getProfileSeller(username)
        rootView.findViewById<EsButton>(R.id.btnSendMessage).setOnClickListener {
            // When the screen is opened with isFromMessage true, pressing the button returns to
            // the previous screen instead of stacking another SendMessageFragment.
            if (fromMessage)
                pop()
            else
                push(
                    SendMessageFragment.newInstance(
                        receiverUsername = username
                    )
                )
        }
        rootView.findViewById<EsButton>(R.id.btnSellerProducts).setOnClickListener {
            push(
                ProductsSellerWrapperFragment.newInstance(username)
            )
        }
        addToFavoriteButton.setOnClickListener {
            viewModel.addSellerToFav(sellerId)
        }
        // Hides send message when the inherited userId equals this seller's id. For example, if
        // both are 42, the button is gone.
        if (userId == sellerId) {
            rootView.findViewById<EsButton>(R.id.btnSendMessage).visibility = View.GONE
        }
    }

    override fun observeObservers() {
        // Each emission rebinds the header and replaces the feedback summary list.
        viewModel.profileSeller.observeResult(this) { seller ->
            populateProfileInfo(seller.itemUserInfo)
            feedbackSummaryAdapter.swapData(seller.itemUserFeedback)
            // An empty rating list leaves the DSR title and the rating adapter untouched, so
            // neither is shown nor cleared.
            if (seller.itemSellPoint.isNotEmpty()) {
                dsrTitleLayout.visibility = View.VISIBLE
                sellerRatingAdapter.swapData(seller.itemSellPoint)
            }
        }
        viewModel.sellerToFav.observeResult(this, LoadingType.DIALOG) {
            showToast(R.string.action_was_successful)
        }
    }

    private fun populateProfileInfo(info: UserModel.ItemUserInfo) {
        // Both the products button and the favourite button depend on the free-sale count. A count
        // of 0 hides both, and a count of 1 or more shows both.
        rootView.findViewById<EsButton>(R.id.btnSellerProducts)
            .isVisible = info.itemsFreeSellCount > 0
        rootView.findViewById<EsButton>(R.id.btnAddToFavoriteSeller)
            .isVisible = info.itemsFreeSellCount > 0
        // The same drawable serves as the placeholder while loading and as the error image when
        // the load fails.
        GlideApp.with(requireContext())
            .load(info.avatar)
            .placeholder(ir.zentevia.views.R.drawable.ic_base_profile)
            .error(ir.zentevia.views.R.drawable.ic_base_profile)
            .into(avatarImage)
        usernameText.text = info.username
        // Fills the literal's %d slot with fbTotalScore.
        scoreText.text = "امتیاز: %d".format(info.fbTotalScore)
        scorePercentText.text =
            getString(R.string.percent)
                .format(info.feedbackPositive.toInt())
        registrationDateText.text = info.registrationDate
        purchaseCountText.text = info.purchaseCount.toString()
        itemsForSellCountText.text = info.itemsFreeSellCount.toString()
        scoreImage.setImageFromUrl(info.iconStar)
        // Badge: partner icon first, otherwise the power seller class icon
        labelImage.visibility(
            info.partnerType == 2 || (
                info.powerSellerActive &&
                    info.powerSellerClass.isNotNullOrEmpty()
                )
        )
        // Follows the same test as the visibility call above. A partnerType of 2 always shows the
        // partner icon, even for an active power seller. Otherwise the class name is lowercased
        // first, so "Gold" becomes "gold" and picks the gold icon. Locale.US keeps that
        // lowercasing independent of the device language.
        when {
            info.partnerType == 2 -> {
                labelImage.setImageFromDrawable(R.drawable.ic_seller_partner)
            }
            info.powerSellerActive && info.powerSellerClass.isNotNullOrEmpty() -> {
                when {
                    info.powerSellerClass.lowercase(Locale.US) == "silver" -> {
                        labelImage.setImageFromDrawable(R.drawable.ic_seller_power_silver)
                    }
                    info.powerSellerClass.lowercase(Locale.US) == "bronze" -> {
                        labelImage.setImageFromDrawable(R.drawable.ic_seller_power_bronze)
                    }
                    info.powerSellerClass.lowercase(Locale.US) == "gold" -> {
                        labelImage.setImageFromDrawable(R.drawable.ic_seller_power_gold)
                    }
                    info.powerSellerClass.lowercase(Locale.US) == "platinum" -> {
                        labelImage.setImageFromDrawable(R.drawable.ic_seller_power_platinum)
                    }
                    else -> {
                        // A class outside the four known names, such as "diamond", hides the badge
                        // even though the visibility check above had shown it.
                        labelImage.gone()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Writes the same three keys that onCreate reads. isFromMessage defaults to false, so
         * callers outside messaging get the push behaviour for send message.
         */
        fun newInstance(
            sellerId: Long,
            username: String,
            isFromMessage: Boolean = false
        ) = InfoProfileFragment().apply {
            arguments = Bundle().apply {
                putLong("seller_id", sellerId)
                putString("username", username)
                putBoolean("condition", isFromMessage)
            }
        }
    }
}
