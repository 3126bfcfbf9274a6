/*
 * Shows the home feed from HomeViewModel in one RecyclerView and routes its clicks. onCreateView
 * builds the adapter and starts a load. observeObservers fills the adapter on each success and
 * records the time, and onResume uses that time to reload data that is at least five minutes old;
 * pull-to-refresh reloads at any time. Loading and error pages appear only until the first
 * success, and after that a failed reload leaves the old list in place. Slide show and banner
 * clicks go through openDestination, which turns a page target into a fragment on a tab or an
 * activity, or opens a URL.
 */
package ir.zentevia.presentation.home

import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.core.enums.AnnouncementType
import ir.zentevia.core.extensions.openURL
import ir.zentevia.core.model.UserInfoEntity
import ir.zentevia.domain.home.entity.HomeModel
import ir.zentevia.presentation.DestinationUtility
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.announcement.AnnouncementWrapperFragment
import ir.zentevia.presentation.dialogs.DisputeLockAlertDialog
import ir.zentevia.presentation.dispute.list.ListDisputesFragment
import ir.zentevia.presentation.inbox.InboxFragment
import ir.zentevia.presentation.product.details.ProductDetailsFragment
import ir.zentevia.presentation.slider.SliderFragment
import ir.zentevia.views.customviews.EsCounter
import ir.zentevia.views.extensions.observeResult

/**
 * Tab 0: the home feed (slide show, chips, banners, amazing prices, sliders), one list from
 * HomeViewModel. The old-generation twin is app.view.page.mainActivity.fragment.home.HomeFragment.
 */
class HomeFragment : MainFragment(), HomeAdapter.IHomeAdapter {

    override val addSwipeRefresh: Boolean = true

    override val layout: Int
        get() = R.layout.fragment_home

    override var isTopLevel: Boolean = true

    override val defaultToolbarMenu: Int = R.menu.only_search_menu

    override val loginToolbarMenu: Int = R.menu.home_menu_login

    private val viewModel: HomeViewModel by viewModels()
    /**
     * Created in onCreateView, and swapData in the observer needs it to be set by then.
     */
    private lateinit var adapter: HomeAdapter

    /**
     * -100 until a load has succeeded: only the first load shows the full-page loading and error.
     */
    private var lastFetchData = -100L

    /**
     * Runs each time the view is created, so every new view starts another fetch. lastFetchData is
     * a field, so it keeps its value across view recreation.
     */
    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        adapter = HomeAdapter(baseActivity)
        adapter.setClickListener(this)
        rootView.findViewById<RecyclerView>(R.id.rclHome).adapter = adapter
        viewModel.fetchHomeList()
    }

    override fun observeObservers() {
        // Because lastFetchData changes only on success, the loading and error states of later
        // fetches stay silent. The retry on the error page calls fetchHomeList again.
        viewModel.homeList.observeResult(this, onLoading = {
            if (lastFetchData == -100L) showLoading()
        }, onError = {
            if (lastFetchData == -100L) showError(it) { viewModel.fetchHomeList() }
        }) { data ->
            adapter.swapData(data)
            // Records when the data arrived, and both onResume and the two checks above compare
            // against it.
            lastFetchData = System.currentTimeMillis()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches on return only after a first successful load, and once five minutes have passed.
        if (lastFetchData != -100L && System.currentTimeMillis() - lastFetchData >= 5 * 60 * 1000L)
            // For example, data stored at 1,000,000 ms is fetched again on a resume at or after
            // 1,300,000 ms, since 5 * 60 * 1000 is 300,000 ms.
            viewModel.fetchHomeList()
    }

    override fun onRefresh() {
        super.onRefresh()
        // Unlike onResume, a refresh ignores the five-minute rule and always fetches.
        viewModel.fetchHomeList()
    }

    override fun onLogin(userInfo: UserInfoEntity) {
        super.onLogin(userInfo)
        // Only a dispute-locked user sees the dialog; any other login changes nothing here beyond
        // what super does.
        if (userInfo.isDisputeLock) {
            val dialog = DisputeLockAlertDialog()
            // Logout also closes the dialog; showing disputes leaves it to the dialog itself.
            dialog.onLogoutClick = { d -> logout(); d.dismiss() }
            dialog.onShowDisputeClick = {
                push(ListDisputesFragment.newInstance(true))
            }
            showDialog(dialog)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val notifyItem = menu.findItem(R.id.itemNotify)
        // The notify item exists only in the logged-in menu.
        if (notifyItem != null) {
            // The action view is cast to ConstraintLayout, so the menu's action layout must have
            // that root or the cast throws.
            val notifyLayout = notifyItem.actionView as ConstraintLayout
            val counter = notifyLayout.findViewById<EsCounter>(R.id.notification_counter)
            val notifyValue = getAnnouncementCount(AnnouncementType.NOTIFY)
            // A zero count hides the badge instead of showing 0.
            counter.visibility = if (notifyValue > 0) View.VISIBLE else View.GONE
            counter.value = notifyValue
            notifyLayout.setOnClickListener {
                push(AnnouncementWrapperFragment())
            }
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onSlideShowClick(item: HomeModel.SlideShow) {
        // Only slide shows pass a title, which openDestination hands on to slider and product
        // detail pages.
        openDestination(item.target, item.targetType, item.extras, item.title)
    }

    override fun onBannerClick(item: HomeModel.Banner.Item) {
        openDestination(item.target, item.targetType, item.extras)
    }

    override fun onProductClick(itemId: Long) {
        push(ProductDetailsFragment.newInstance(itemId))
    }

    override fun onMoreClick(title: String, type: String, filter: String) {
        push(SliderFragment.newInstance(title, type, filter))
    }

    private fun openDestination(
        target: String?,
        targetType: String?,
        extras: List<HomeModel.ExtraModel>?,
        title: String? = null
    ) {
        // A missing or empty target or type makes the click do nothing.
        if (target.isNullOrEmpty() || targetType.isNullOrEmpty()) return
        // Only "page" and "url" target types act.
        if (targetType == "page") {
            try {
                // Old-style targets are mapped to a class name first. A ClassNotFoundException
                // from this mapping or from creating the destination is caught below and printed,
                // and the user stays where they are.
                val t = DestinationUtility.convertOldTargetToNewOne(target)
                val extrasList = extras?.map { DestinationUtility.MapperExtrasItem().map(it) }
                // A name that contains "fragment" in any case opens inside the app's tabs, and
                // anything else is started as an activity.
                if (t.contains("fragment", ignoreCase = true)) {
                    val fragment = DestinationUtility.createFragment(t, extrasList)
                    // The inbox opens on tab 3 as a new InboxFragment.
                    if (t == InboxFragment::class.java.name) {
                        mainActivity.jumpToSpecificTab(3, InboxFragment())
                    } else if (t.contains("myesam", ignoreCase = true)) {
                        // Without a login, the MyEsam tab opens on its own first screen.
                        if (isLogin()) mainActivity.jumpToSpecificTab(4, fragment)
                        else mainActivity.jumpToSpecificTab(4)
                    } else {
                        // slider and product detail pages receive the title as an argument
                        if ((fragment is SliderFragment || fragment is ProductDetailsFragment) && !title.isNullOrEmpty())
                            // This writes into the arguments the fragment already holds, and
                            // requireArguments needs createFragment to have set a Bundle.
                            fragment.requireArguments().putString("title", title)
                        // Every other fragment target opens on tab 0.
                        mainActivity.jumpToSpecificTab(0, fragment)
                    }
                } else {
                    // Activity targets receive the same mapped extras as fragment targets.
                    startActivity(DestinationUtility.createIntent(requireActivity(), t, extrasList))
                }
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
        } else if (targetType == "url") {
            // A url target opens the target string exactly as it is.
            openURL(target)
        }
    }
}
