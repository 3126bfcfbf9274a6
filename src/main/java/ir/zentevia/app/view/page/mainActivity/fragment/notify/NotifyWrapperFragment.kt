/*
 * Hosts two notification lists, old and new, in a tab strip above a swipeable pager and keeps the
 * two in step. Tabs are added old first and new second, and the pager starts at position 1, so the
 * new list shows first. The toolbar menu turns on multi-select. That recolors the tab strip
 * through changeToolbarTheme and forwards the mode to whichever NotifyFragment is current. Picking
 * a tab or cancelling turns it off again, and openNotify maps a notification target to a screen
 * and pushes it.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.notify

import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import ir.zentevia.app.R
import ir.zentevia.app.utility.DestinationUtility
import ir.zentevia.app.utility.extension.animateColor
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.buy.trackOrder.FeedbackFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.dispute.seeDisputes.SeeDisputesFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.message.messageThread.MessageThreadFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.message.removedMessages.NotifyFragment
import ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.ProductItemDetailFragment
import ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.sellerInfo.sellerFeedbackList.SellerFeedbackListWrapperFragment
import ir.zentevia.esamviewslibrary.EsTabLayout
import ir.zentevia.views.customviews.EsTextView

class NotifyWrapperFragment : MainActivityBaseFragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, any use before that throws.
     */
    private lateinit var adapter: NotificationsFragmentAdapter


    /**
     * Kept so that changeToolbarTheme can recolor each title. The old tab sits at position 0 and
     * the new tab at position 1.
     */
    private lateinit var newNotifiesTab: TabLayout.Tab
    private lateinit var oldNotifiesTab: TabLayout.Tab
    override val loginToolbarMenu: Int?
        get() = R.menu.notify_menu

    override var useDefaultToolbar = false

    /**
     * The tab listener reads these when an event fires, so they must match the current theme;
     * changeToolbarTheme rewrites both.
     */
    private var tabTitleActiveColor = R.color.selected_tab_color
    private var tabTitleDeActiveColor = R.color.white

    /**
     * Only a NotifyFragment takes the mode; any other current fragment is ignored.
     */
    private fun changeCurrentFragmentMultiSelectMode(isEnable: Boolean) {
        val currentFragment = adapter.getCurrentFragment()
        if (currentFragment is NotifyFragment) {
            currentFragment.changeMultiSelectMode(isEnable)
        }
    }

    /**
     * Passes the accept on to the visible list so that it acts on its own selection; the tag is
     * not forwarded.
     */
    override fun onMultiSelectToolbarAcceptClick(tag: String) {
        super.onMultiSelectToolbarAcceptClick(tag)
        val currentFragment = adapter.getCurrentFragment()
        if (currentFragment is NotifyFragment) {
            currentFragment.onMultiSelectToolbarAcceptClick()
        }
    }

    override fun onMultiSelectToolbarCancel() {
        super.onMultiSelectToolbarCancel()
        changeToolbarTheme(false)
        changeCurrentFragmentMultiSelectMode(false)
    }

    /**
     * The group_re_list item starts multi-select, switching the toolbar, the white tab strip and
     * the list mode together so that all three agree.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.group_re_list) {
            activateMultiSelectToolbar("")
            changeToolbarTheme(true)
            changeCurrentFragmentMultiSelectMode(true)
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override var titleRes: Int? = R.string.notifications


    /**
     * Current tab strip background; changeToolbarTheme uses the previous value as the start of its
     * animation.
     */
    private var bgColor = R.color.colorPrimary
    /**
     * Resets all three colors to the normal theme, then overrides them when opening. Opening
     * always animates from colorPrimary to white. Closing starts from the last bgColor, so closing
     * after opening animates white to colorPrimary, and closing twice animates colorPrimary to
     * itself.
     */
    private fun changeToolbarTheme(isOpen: Boolean) {
        var fromColor = bgColor
        bgColor = R.color.colorPrimary
        tabTitleActiveColor = R.color.selected_tab_color
        tabTitleDeActiveColor = R.color.white

        if (isOpen) {
            bgColor = R.color.white
            tabTitleActiveColor = R.color.dark_gray
            tabTitleDeActiveColor = R.color.black
            fromColor = R.color.colorPrimary
        }

        // Each value the animation yields is applied as the tab strip background, over a duration
        // of 250.
        rootView.findViewById<EsTabLayout>(R.id.tabLayout).animateColor(
                context!!,
                fromColor,
                bgColor,
                250,
                animationInvoke = {
                    rootView.findViewById<EsTabLayout>(R.id.tabLayout).setBackgroundColor(it)
                }
        )



        // The old tab is added first in onCreateView, so the new tab sits at position 1 and the
        // old tab at position 0.
        newNotifiesTab.customView?.findViewById<EsTextView>(R.id.tvTabTitle)?.let {
            // The title color depends on the tab strip's selected position, not on this tab's own
            // state.
            val context = it.context
            val tabLayout = it.rootView.findViewById<EsTabLayout>(R.id.tabLayout)

            it.setTextColor(ContextCompat.getColor(
                    context,
                    if (tabLayout.selectedTabPosition == 1) tabTitleActiveColor else tabTitleDeActiveColor
            ))
        }



        oldNotifiesTab.customView?.findViewById<EsTextView>(R.id.tvTabTitle)?.let {
            val context = it.context
            val tabLayout = it.rootView.findViewById<EsTabLayout>(R.id.tabLayout)

            it.setTextColor(ContextCompat.getColor(
                    context,
                    if (tabLayout.selectedTabPosition == 0) tabTitleActiveColor else tabTitleDeActiveColor
            ))
        }
    }

    /**
     * The view gets the tvTabTitle id so that the listeners and changeToolbarTheme can find it.
     * Its starting color matches the normal theme.
     */
    private fun createViewForTab(stringRes: Int, isSelected: Boolean): View {
        val esTextView = EsTextView(context)
        esTextView.id = R.id.tvTabTitle
        esTextView.text = esTextView.context.getString(stringRes)
        esTextView.gravity = Gravity.CENTER

        esTextView.setTextColor(ContextCompat.getColor(
                esTextView.context,
                if (isSelected) R.color.selected_tab_color else R.color.white
        ))

        return esTextView
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {

        newNotifiesTab = rootView.findViewById<EsTabLayout>(R.id.tabLayout).newTab()
        oldNotifiesTab = rootView.findViewById<EsTabLayout>(R.id.tabLayout).newTab()

        // Adding old first and selecting new second fixes positions 0 and 1. getItem,
        // getCurrentFragment and changeToolbarTheme all rely on those positions.
        rootView.findViewById<EsTabLayout>(R.id.tabLayout).addTab(oldNotifiesTab)
        rootView.findViewById<EsTabLayout>(R.id.tabLayout).addTab(newNotifiesTab, true)
        // Left-to-right is forced so that position 0 stays on the left even in a right-to-left
        // locale.
        rootView.findViewById<EsTabLayout>(R.id.tabLayout).layoutDirection = View.LAYOUT_DIRECTION_LTR

        adapter = NotificationsFragmentAdapter(childFragmentManager)
        rootView.findViewById<ViewPager>(R.id.viewPager).adapter = adapter

        // Shows the new list to match the selected new tab.
        rootView.findViewById<ViewPager>(R.id.viewPager).currentItem = 1


        rootView.findViewById<EsTabLayout>(R.id.tabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<EsTextView>(R.id.tvTabTitle)?.let {
                    it.setTextColor(ContextCompat.getColor(
                            it.context,
                            tabTitleDeActiveColor
                    ))
                }
            }

            // Selecting any tab leaves multi-select and restores the normal theme first, so this
            // title gets the normal active color. The pager then follows the tab.
            override fun onTabSelected(tab: TabLayout.Tab) {
                deactivateMultiSelectToolbar()
                changeToolbarTheme(false)

                tab.customView?.findViewById<EsTextView>(R.id.tvTabTitle)?.let {
                    it.setTextColor(ContextCompat.getColor(
                            it.context,
                            tabTitleActiveColor
                    ))
                }
                rootView.findViewById<ViewPager>(R.id.viewPager).currentItem = tab.position
            }
        })

        // Swiping the pager moves the tab selection, which in turn runs the listener above.
        rootView.findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(rootView.findViewById(R.id.tabLayout)))

        //createTabs
        oldNotifiesTab.customView = createViewForTab(R.string.old_notifications, false)
        // Custom views are attached last. Until then, the safe calls in the listener and in
        // changeToolbarTheme skip the titles.
        newNotifiesTab.customView = createViewForTab(R.string.new_notifications, true)

    }

    override val layout: Int get() = R.layout.fragment_notify_wrapper

    override fun removeBottomNavigation(): Boolean = true

    /**
     * The converted target is compared with each known fragment class name, and any ids the chosen
     * screen does not take are ignored. Any other target goes to DestinationUtility.createFragment
     * with the unconverted target. A ClassNotFoundException there leaves the current screen as it
     * is.
     */
    fun openNotify(target: String, productOwnerUserId: Long, productId: Long, threadId: Long, sellerId: Long) {
        val newTarget = DestinationUtility.convertOldTargetToNewOne(target)
        when {
            newTarget == ProductItemDetailFragment::class.java.name -> {
                push(ProductItemDetailFragment.newInstance(productOwnerUserId, productId))
            }
            newTarget == FeedbackFragment::class.java.name -> {
                push(FeedbackFragment.newInstance(productOwnerUserId, productId))
            }
            newTarget == SeeDisputesFragment::class.java.name -> {
                push(SeeDisputesFragment.newInstance(true))
            }
            newTarget == MessageThreadFragment::class.java.name -> {
                push(MessageThreadFragment.newInstance(threadId, ""))
            }
            newTarget == SellerFeedbackListWrapperFragment::class.java.name -> {
                push(SellerFeedbackListWrapperFragment.newInstance(sellerId, "Seller"))
            }
            else -> {
                try {
                    push(DestinationUtility.createFragment(target, null))
                } catch (e: ClassNotFoundException) {
                }
            }
        }
    }


    /**
     * Both lists are built once per adapter, and getItem returns the same instances each time.
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches the resumed
     * state.
     */
    inner class NotificationsFragmentAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val oldNotifyFragment = NotifyFragment.newInstance(false)
        private val newNotifyFragment = NotifyFragment.newInstance(true)

        /**
         * Picks the fragment by the tab strip's selected position rather than by the pager's
         * current item.
         */
        fun getCurrentFragment(): Fragment {
            val position = rootView.findViewById<EsTabLayout>(R.id.tabLayout).selectedTabPosition
            return getItem(position)
        }

        override fun getItem(position: Int): Fragment {
            // Position 0 is the old list, and every other position gives the new list.
            return if (position == 0) {
                oldNotifyFragment
            } else
                newNotifyFragment
        }

        override fun getCount(): Int = 2
    }

}
