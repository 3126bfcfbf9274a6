/*
 * Builds a logged-in home screen with an image slider on top, an eight-entry menu whose entries
 * open other screens, and a warning banner when the user's bidding or selling is locked. The
 * slideshow is requested once in onCreate through an activity-scoped view model, and onCreateView
 * observes it and feeds the slider adapter. The menu list lives in a field and is filled only on
 * the first view creation. After that, onAnnouncementCountChange replaces the buys, sells and
 * dispute entries in place and resends the whole list. Loading and error callbacks from the base
 * fragment toggle a progress bar and hide the slider container.
 */
package ir.zentevia.presentation.myesam

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.smarteist.autoimageslider.SliderView

import ir.zentevia.core.enums.AnnouncementType
import ir.zentevia.core.enums.ErrorType
import ir.zentevia.core.enums.LoadingType
import ir.zentevia.core.extensions.tryCatch
import ir.zentevia.core.model.AnnouncementCountEntity
import ir.zentevia.core.model.ResultError
import ir.zentevia.core.utils.DimensionUtility
import ir.zentevia.presentation.R
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.myesam.adapter.ImageSliderAdapter
import ir.zentevia.presentation.profile.info.ProfilePagerFragment
import ir.zentevia.presentation.support.TrackSupportFragment
import ir.zentevia.presentation.user.ban.UserBanDialog
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.extensions.changeHeight
import ir.zentevia.views.extensions.dip
import ir.zentevia.views.extensions.gone
import ir.zentevia.views.extensions.notVisibility
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.visibility
import ir.zentevia.views.utility.SpacesItemDecoration

import unnamed.DestinationAction

class MyEsamFragment : MainFragment(), UserBanDialog.IUserBanDialog {

    /**
     * Scoped to the host activity, so the slideshow result is shared with it and outlives this
     * fragment's views.
     */
    private val viewModel: MyEsamViewModel by activityViewModels()
    lateinit var containerSlider: MaterialCardView
    override var isTopLevel = true
    /**
     * Menu adapter; the slider uses a separate local adapter created in onCreateView.
     */
    private val adapter = MyEsamAdapter()
    /**
     * Order matters: click positions and the indexes used in onAnnouncementCountChange both assume
     * buys at 0, sells at 1 and dispute at 4.
     */
    private val menuItems = arrayListOf<MyEsamModel>()

    /**
     * Buys badge is the sum of five announcement types; for example counts 2, 1, 0, 3, 0 give 6.
     */
    private fun getBuysCount(): Int {
        return getAnnouncementCount(AnnouncementType.ACTIVE_AUCTION) +
                getAnnouncementCount(AnnouncementType.PAYABLE_AUCTION) +
                getAnnouncementCount(AnnouncementType.PAYED_ITEM) +
                getAnnouncementCount(AnnouncementType.LOWER_PRICE_OFFER) +
                getAnnouncementCount(AnnouncementType.PRIVATE_ITEMS)
    }

    /**
     * Sells badge is the sum of four announcement types.
     */
    private fun getSellsCount(): Int {
        return getAnnouncementCount(AnnouncementType.LOWER_PRICE_REQUEST) +
                getAnnouncementCount(AnnouncementType.WAITING_FOR_PAY) +
                getAnnouncementCount(AnnouncementType.REFUSED_AUCTION) +
                getAnnouncementCount(AnnouncementType.NOTE_SENT)
    }

    /**
     * Expects the eight entries from onCreateView to exist already, since it indexes 0, 1 and 4
     * directly. Each entry is rebuilt with the trailing true flag when its stored count differs
     * from the compared entity field.
     */
    override fun onAnnouncementCountChange(announcementCount: AnnouncementCountEntity) {
        super.onAnnouncementCountChange(announcementCount)
        if (menuItems[0].count != announcementCount.payableAuction)
            menuItems[0] = MyEsamModel(R.string.buys, getBuysCount(), R.drawable.ic_shopping_cart, true)

        if (menuItems[1].count != announcementCount.soldItems)
            menuItems[1] = MyEsamModel(R.string.sells, getSellsCount(), R.drawable.ic_store, true)

        if (menuItems[4].count != announcementCount.openDispute)
            menuItems[4] = MyEsamModel(
                R.string.resolve_the_opposite,
                getAnnouncementCount(AnnouncementType.OPEN_DISPUTE), R.drawable.ic_scales, true
            )
        adapter.swapData(menuItems)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called here rather than in onCreateView so a new view does not request the slideshow
        // again.
        viewModel.loadSlideShow()
    }


    override val layout: Int
        get() = R.layout.fragment_my_esam

    override val titleRes: Int
        get() = R.string.my_esam

    override val defaultToolbarMenu: Int
        get() = R.menu.my_esam_default_menu

    override val loginToolbarMenu: Int
        get() = R.menu.my_esam_login_menu

    override val mustBeLoggedIn: Boolean
        get() = true

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        // Slider height comes from DimensionUtility given 7, 3 and the screen width minus a margin
        // on each side; on a 1080 px screen with a 30 px margin that width is 1020.
        val margin = resources.getDimensionPixelSize(R.dimen._10dp)
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        val height = DimensionUtility.calculateHeight(7, 3, width - margin * 2)
        rootView.findViewById<SliderView>(R.id.imageSlider).changeHeight(height)

        rootView.findViewById<RecyclerView>(R.id.rclMyEsam).adapter = adapter
        rootView.findViewById<RecyclerView>(R.id.rclMyEsam)
            .addItemDecoration(SpacesItemDecoration(requireActivity().dip(5), false, 0))

        // Positions 0 to 7 must match the order in which menuItems is filled below; any other
        // position does nothing.
        adapter.setOnItemClickListener { position, _ ->
            when (position) {
                0 -> push(MyEsamSectionFragment.newInstance(MyEsamSectionFragment.Type.BUY))
                1 -> push(MyEsamSectionFragment.newInstance(MyEsamSectionFragment.Type.SELL))
                2 -> push(MyEsamSectionFragment.newInstance(MyEsamSectionFragment.Type.BILL))
                3 -> push(MyEsamSectionFragment.newInstance(MyEsamSectionFragment.Type.PROFILE))
                4 -> push(MyEsamSectionFragment.newInstance(MyEsamSectionFragment.Type.DISPUTE))
                5 -> push(MyEsamSectionFragment.newInstance(MyEsamSectionFragment.Type.FAVORITE))
                6 -> push(TrackSupportFragment())
                7 -> push(ProfilePagerFragment.newInstance(userId, getUsername()))
            }
        }
        // Because the list is a field, a recreated view reuses the existing entries instead of
        // appending a second set of eight.
        if (menuItems.size <= 0) {
            adapter.apply {
                menuItems.add(MyEsamModel(R.string.buys,getBuysCount(), R.drawable.ic_shopping_cart))
                menuItems.add(MyEsamModel(R.string.sells, getSellsCount(), R.drawable.ic_store))
                menuItems.add(MyEsamModel(R.string.invoice, 0, R.drawable.ic_receipt))
                menuItems.add(MyEsamModel(R.string.account_setting, 0, R.drawable.c_account_box))
                menuItems.add(
                    MyEsamModel(
                        R.string.resolve_the_opposite,
                        getAnnouncementCount(AnnouncementType.OPEN_DISPUTE),
                        R.drawable.ic_scales
                    )
                )
                menuItems.add(MyEsamModel(R.string.favorite, 0, R.drawable.ic_favorite))
                menuItems.add(MyEsamModel(R.string.support, 0, R.drawable.ic_support))
                menuItems.add(MyEsamModel(R.string.feedback_summary, 0, R.drawable.ic_feedback_24))
                adapter.swapData(menuItems)
            }
        }
        // Left empty when neither lock applies, so the penalty dialog then receives an empty key.
        var key = ""
        // Show the lock warning for the user's current restriction, auction lock first
        tryCatch {
            when {
                // A bid lock takes priority, so a user with both locks only sees the auction
                // message. The !! calls throw if user info or a flag is null, and tryCatch wraps
                // them.
                getUserInfo()?.bidLock!! -> {
                    rootView.findViewById<LinearLayoutCompat>(R.id.alertLock).visibility(true)
                    rootView.findViewById<EsTextView>(R.id.txtLockAuction).visibility(true)
                    key = getString(R.string.your_auction_is_lock)
                }
                getUserInfo()?.sellLock!! -> {
                    rootView.findViewById<LinearLayoutCompat>(R.id.alertLock).visibility(true)
                    rootView.findViewById<EsTextView>(R.id.txtLockSell).visibility(true)
                    key = getString(R.string.your_sell_is_lock)
                }
                else -> {
                    rootView.findViewById<LinearLayoutCompat>(R.id.alertLock).visibility(false)
                }
            }
        }
        // The lambda captures key by reference, so it reads the value set by the lock check when
        // the button is clicked.
        rootView.findViewById<AppCompatButton>(R.id.btnPayPenalty).setOnClickListener {
            showUserBanDialog(key, this@MyEsamFragment)
        }

        // This local adapter shadows the menu adapter field for the rest of this method.
        val adapter = ImageSliderAdapter(requireContext()) {
            // A slide acts only when both target and targetType are non-empty; other slides ignore
            // clicks.
            if (!it.target.isNullOrEmpty() && !it.targetType.isNullOrEmpty())
                tryCatch(DestinationAction(it.targetType, it.target, it.extras, this, it.title))
        }
        rootView.findViewById<SliderView>(R.id.imageSlider).setSliderAdapter(adapter)
        // Assigned only here, so code using containerSlider before the view exists would hit an
        // uninitialized lateinit.
        containerSlider = rootView.findViewById(R.id.containerSlider)
        viewModel.slideShow.observeResult(this) {
            tryCatch(SlideShowUpdateAction(this, it))
            adapter.submitList(it)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The loading type is ignored; every kind shows the same bar.
     */
    override fun showLoading(type: LoadingType) {
        requireView().findViewById<ProgressBar>(R.id.progressBarMyEsam).visibility(true)
    }

    override fun hideLoading() {
        requireView().findViewById<ProgressBar>(R.id.progressBarMyEsam).visibility(false)
    }

    override fun showError(
        error: ResultError,
        type: ErrorType,
        titleButtonRetry: String,
        onRetryClick: (() -> Unit)?
    ) {
        // Wrapped because containerSlider is lateinit and may not be assigned yet when an error
        // arrives.
        tryCatch { containerSlider.notVisibility(true) }
    }

    /**
     * After the penalty is paid the lock banner is removed for the rest of this view's life.
     */
    override fun onSuccessPay(isCritical: Boolean) {
        rootView.findViewById<LinearLayoutCompat>(R.id.alertLock).gone()
    }

    override fun onCancelPay(isCritical: Boolean) {}
}
