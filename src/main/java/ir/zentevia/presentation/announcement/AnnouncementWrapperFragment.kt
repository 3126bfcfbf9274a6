/*
 * Hosts two notification pages in a ViewPager under a two-tab EsTabLayout, and switches the tab
 * strip between a normal color scheme and a multi-select color scheme. onCreateView builds the
 * tabs, the adapter and two listeners that keep the selected tab and the pager page in step.
 * getCurrentFragment then picks a page by the selected tab position. The menu item group_re_list
 * starts multi-select, which recolors the tabs and forwards the mode to the current
 * AnnouncementFragment; cancelling, or selecting a tab, restores the normal colors. openNotify
 * maps a notification target to a destination fragment and pushes it.
 */
package ir.zentevia.presentation.announcement

import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import ir.zentevia.core.extensions.tryCatch
import ir.zentevia.presentation.DestinationUtility
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.dispute.list.ListDisputesFragment
import ir.zentevia.presentation.feedback.FeedbackFragment
import ir.zentevia.presentation.inbox.MessageThreadFragment
import ir.zentevia.presentation.product.details.ProductDetailsFragment
import ir.zentevia.presentation.profile.info.SellerFeedbackListWrapperFragment
import ir.zentevia.views.customviews.EsTabLayout
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.extensions.animateColor

class AnnouncementWrapperFragment : MainFragment(){

    /**
     * Assigned in onCreateView; updateMultiSelectMode and the toolbar callbacks read it, so they
     * need onCreateView to have run first.
     */
    private lateinit var adapter: NotificationsFragmentAdapter
    private var useDefaultToolbarFlag = false
    /**
     * These are color resource ids, resolved with ContextCompat.getColor at each use. The
     * listeners built in onCreateView read whatever scheme updateTabColors last stored here.
     */
    private var selectedTabColor = R.color.selected_tab_color
    private var unselectedTabColor = R.color.white
    private var tabBackgroundColor = R.color.colorPrimary
    override var titleRes: Int? = R.string.notifications
    override val removeBottomNavigation = true
    override val loginToolbarMenu = R.menu.notify_menu
    private lateinit var newNotifiesTab: TabLayout.Tab
    private lateinit var oldNotifiesTab: TabLayout.Tab

    /**
     * Reaches only the page under the selected tab; the other page keeps its mode.
     */
    fun updateMultiSelectMode(mode : Boolean){
        when(val f = adapter.getCurrentFragment()){
            is AnnouncementFragment ->{
                f.changeMultiSelectMode(mode)
            }
        }
    }

    /**
     * Resets all three colors to the normal scheme before applying the multi-select override, so
     * the fields never mix the two schemes. Example: cancelling after multi-select starts with
     * prevColor white and ends at colorPrimary, so the background animates white to colorPrimary.
     * Calling it with false while already normal animates colorPrimary to colorPrimary, which
     * shows no change.
     */
    private fun updateTabColors(isMultiSelectMode : Boolean) {
        var prevColor = tabBackgroundColor
        tabBackgroundColor = R.color.colorPrimary
        selectedTabColor = R.color.selected_tab_color
        unselectedTabColor = R.color.white

        if (isMultiSelectMode) {
            // entering multi-select always animates from the default background
            prevColor = tabBackgroundColor
            tabBackgroundColor = R.color.white
            selectedTabColor = R.color.dark_gray
            unselectedTabColor = R.color.black

        }

         // The callback applies each intermediate color to the tab layout; 250 is passed as the
         // animation length.
         rootView.findViewById<View>(R.id.tabLayout).animateColor(
            requireContext(),
            prevColor,
            tabBackgroundColor,
            250,
             {
                 rootView
                     .findViewById<EsTabLayout>(R.id.tabLayout)
                     .setBackgroundColor(it)
             }
             )

        // newNotifiesTab sits at position 1 and oldNotifiesTab at position 0, so each title is
        // compared against its own index.
        newNotifiesTab.customView?.findViewById<EsTextView>(R.id.txtTitle)?.apply {
            setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (rootView.findViewById<EsTabLayout>(R.id.tabLayout).selectedTabPosition == 1)
                        selectedTabColor else unselectedTabColor
                )
            )
        }
        oldNotifiesTab.customView?.findViewById<EsTextView>(R.id.txtTitle)?.apply {
            setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (rootView.findViewById<EsTabLayout>(R.id.tabLayout).selectedTabPosition == 0)
                        selectedTabColor
                    else unselectedTabColor
                )
            )
        }

    }

    /**
     * Only the wrapper receives the tag; the page's handler takes no argument.
     */
    override fun onMultiSelectToolbarAcceptClick(tag: String) {
        super.onMultiSelectToolbarAcceptClick(tag)
        when(val f = adapter.getCurrentFragment()){
            is AnnouncementFragment -> f.onMultiSelectToolbarAcceptClick()
        }
    }

    override fun onMultiSelectToolbarCancel() {
        super.onMultiSelectToolbarCancel()
        // Colors are restored before the page is told to leave multi-select mode.
        updateTabColors(false)
        updateMultiSelectMode(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId){
            // Enters multi-select: the toolbar is activated with an empty tag, then the tabs and
            // the current page follow. Returning true marks the item as handled.
            R.id.group_re_list -> {
                activateMultiSelectToolbar("")
                updateTabColors(true)
                updateMultiSelectMode(true)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override val layout get() = R.layout.fragment_notify_wrapper

    /**
     * Backed by useDefaultToolbarFlag, so it reads false until something sets it.
     */
    override var useDefaultToolbar: Boolean
        set(bool) {
        useDefaultToolbarFlag = bool
    }

        get() = useDefaultToolbarFlag

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        // Both tabs are created here so that the lateinit fields are set before any listener or
        // updateTabColors can run.
        newNotifiesTab = rootView.findViewById<EsTabLayout>(R.id.tabLayout).newTab()
        oldNotifiesTab = rootView.findViewById<EsTabLayout>(R.id.tabLayout).newTab()


        rootView.findViewById<EsTabLayout>(R.id.tabLayout).apply {
            addTab(oldNotifiesTab)
            // Added second, the new-notifications tab gets position 1 and is selected. The
            // listener is attached further down, so onTabSelected does not run for this first
            // selection.
            addTab(newNotifiesTab, true)
            // Forces left-to-right so positions 0 and 1 stay on fixed sides whatever the locale's
            // direction.
            layoutDirection = View.LAYOUT_DIRECTION_LTR
        }

        adapter = NotificationsFragmentAdapter(childFragmentManager)

        rootView.findViewById<ViewPager>(R.id.viewPager).apply {
            this.adapter = this@AnnouncementWrapperFragment.adapter
            // Matches the tab selected above, page 1.
            currentItem = 1
        }
        rootView.findViewById<EsTabLayout>(R.id.tabLayout).apply {
            addOnTabSelectedListener(
                    object : TabLayout.OnTabSelectedListener {
                        override fun onTabReselected(tab: TabLayout.Tab) {

                        }

                        // Paints the title with the current unselected color, which is black while
                        // multi-select is active.
                        override fun onTabUnselected(tab: TabLayout.Tab?) {
                            tab?.let {
                                it.customView?.findViewById<EsTextView>(R.id.txtTitle)?.apply {
                                    setTextColor(
                                            ContextCompat.getColor(
                                                    context, unselectedTabColor
                                            ))
                                }
                            }
                        }

                        override fun onTabSelected(tab: TabLayout.Tab) {
                            // Choosing a tab deactivates the multi-select toolbar and restores the
                            // normal colors before the new title is highlighted.
                            deactivateMultiSelectToolbar()
                            updateTabColors(false)
                            tab.customView?.findViewById<EsTextView>(R.id.txtTitle)?.apply {
                                setTextColor(
                                        ContextCompat.getColor(
                                                context, selectedTabColor
                                        ))
                            }
                            // Together with the page listener below, this keeps pager and tabs in
                            // step both ways: a tap moves the pager, and a swipe selects the tab.
                            rootView.findViewById<ViewPager>(R.id.viewPager).currentItem = tab.position
                        }
                    }
            )
        }

        rootView.findViewById<ViewPager>(R.id.viewPager)
                .addOnPageChangeListener(
                        TabLayout.TabLayoutOnPageChangeListener(
                                rootView.findViewById(R.id.tabLayout)
                        )
                )

        // The initial colors match the normal scheme: white for the old tab, and the selected
        // color for the new tab chosen above.
        oldNotifiesTab.customView = createTabView(R.string.old_notifications, false)
        newNotifiesTab.customView = createTabView(R.string.new_notifications, true)

    }

    /**
     * The id lets updateTabColors and the listeners find the title with findViewById on the tab's
     * custom view, which matches the view itself.
     */
    private fun createTabView(title: Int, isSelected: Boolean): View {
        return EsTextView(requireContext()).apply {
            id = R.id.txtTitle
            text = context.getString(title)
            gravity = Gravity.CENTER
            setTextColor(
                    ContextCompat.getColor(
                            context,
                            if (isSelected) R.color.selected_tab_color else R.color.white
                    ))
        }

    }

    /**
     * Only the ids the chosen destination needs are used. For example, a MessageThreadFragment
     * target uses messageId alone, and a SellerFeedbackListWrapperFragment target uses userId
     * alone.
     */
    fun openNotify(target: String, productId: Long, purPayId: Long, messageId: Long, userId: Long) {
        // Compares the converted target with the fully qualified class names of the known
        // fragments.
        when (DestinationUtility.convertOldTargetToNewOne(target)) {
            ProductDetailsFragment::class.java.name -> {
                push(ProductDetailsFragment.newInstance(productId, purPayId))
            }
            FeedbackFragment::class.java.name -> {
                push(FeedbackFragment.newInstance(productId, purPayId))
            }
            ListDisputesFragment::class.java.name -> {
                push(ListDisputesFragment.newInstance(true))
            }
            MessageThreadFragment::class.java.name -> {
                push(MessageThreadFragment.newInstance(messageId, ""))
            }
            SellerFeedbackListWrapperFragment::class.java.name -> {
                push(SellerFeedbackListWrapperFragment.newInstance(userId, "Seller"))
            }
            else -> {
                // Unknown targets are built by DestinationUtility from the unconverted target
                // string, inside tryCatch.
                tryCatch { push(DestinationUtility.createFragment(target, null as String?)) }

            }
        }
    }

    /**
     * With this behavior only the page being shown is resumed; the other page stays at a lower
     * lifecycle state.
     */
    @Suppress("DEPRECATION")
    inner class NotificationsFragmentAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm,
            BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Both pages are created once, together with the adapter. instantiateItem replaces them
         * with the instances the pager actually holds, so getCurrentFragment refers to the
         * fragments that the pager actually shows.
         */
        private var newNotificationsFragment = AnnouncementFragment()
        private var oldNotificationsFragment = AnnouncementFragment()

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val item = super.instantiateItem(container, position)
            (item as? AnnouncementFragment)?.let {
                // Position 0 fills newNotificationsFragment and position 1 fills
                // oldNotificationsFragment, the same mapping getItem uses.
                if (position == 0) newNotificationsFragment = it else oldNotificationsFragment = it
            }
            return item
        }

        /**
         * Chooses by the selected tab position rather than the pager's currentItem; the two match
         * because of the listeners set up in onCreateView. Tab 0 maps to newNotificationsFragment
         * and tab 1 to oldNotificationsFragment.
         */
        fun getCurrentFragment(): Fragment {
            return if (rootView
                            .findViewById<EsTabLayout>(R.id.tabLayout).selectedTabPosition == 0)
                newNotificationsFragment else
                oldNotificationsFragment
        }

        /**
         * FragmentPagerAdapter calls this only when the FragmentManager holds no fragment for that
         * position yet.
         */
        override fun getItem(position: Int) =
                if (position == 0) newNotificationsFragment else oldNotificationsFragment
        override fun getCount() = 2
    }
}
