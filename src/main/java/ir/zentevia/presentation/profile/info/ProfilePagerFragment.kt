/*
 * Shows a user's profile as four swipeable pages, three feedback lists filtered by role plus an
 * info page, with the tabs kept in step with the pager. The seller id and username arrive through
 * the arguments set by newInstance and are read in onCreate, before onCreateView builds the pages.
 * Clicks from the child pages come back through the listener methods and push new screens.
 */
package ir.zentevia.presentation.profile.info

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.product.details.ProductDetailsFragment
import ir.zentevia.views.customviews.EsTabLayout

class ProfilePagerFragment : MainFragment() , ItemProfilePagerAdapterListener
{


    override var useDefaultToolbar: Boolean = false


    override val loginToolbarMenu: Int?
        get() = R.menu.default_login_toolbar

    override var titleRes: Int? = R.string.feedback_summary


    // Defaults used when arguments are missing; a null username stored by newInstance also reads
    // back as an empty string.
    private var sellerId:Long = 0L
    private var username:String = ""
    lateinit var tabLayout: EsTabLayout
    lateinit var viewPager: ViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->

            sellerId = bundle.getLong(ARG_SELLER_ID,0)
            username = bundle.getString(ARG_SELLER_USERNAME,"")

        }
    }


    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {


        tabLayout = rootView.findViewById(R.id.tabLayout)
        viewPager = rootView.findViewById(R.id.viewPager)
        // Keeping four pages on each side keeps every page created while swiping, though the
        // adapter resumes only the current one.
        viewPager.offscreenPageLimit = 4
        val selectedTab = tabLayout.getTabAt(3)
        selectedTab?.select()
        // Forcing left-to-right keeps tab 0 at the left edge in right-to-left locales, so tab
        // positions match pager indices.
        tabLayout.layoutDirection = View.LAYOUT_DIRECTION_LTR

        // The order must match the tabs: 0 is seller, 1 is purchaser, 2 is all and 3 is info.
        val list = mutableListOf<Fragment>().apply {
            add(ItemProfilePagerFragment.newInstance(sellerId, SELLER))
            add(ItemProfilePagerFragment.newInstance(sellerId, PURCHASER))
            add(ItemProfilePagerFragment.newInstance(sellerId, ALL))
            add(InfoProfileFragment.newInstance(sellerId,username))
        }

        val adapter = ProfilePagerAdapter(list,childFragmentManager)

        viewPager.adapter = adapter
        // Opens on the info page, matching the tab selected above.
        viewPager.currentItem = 3


        // Tab clicks drive the pager here, and the page-change listener below drives the tabs
        // back.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener
        {
            override fun onTabReselected(tab: TabLayout.Tab) = Unit

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabSelected(tab: TabLayout.Tab) {

                viewPager.currentItem = tab.position
            }

        })

        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))

    }

    // Opens the clicked user's profile as a new instance of this screen.
    override fun onClickUsername(userId: Long, username: String) {
        push(newInstance(userId,username))
    }

    override fun onProductClick(productId: Long) {
        push(ProductDetailsFragment.newInstance(productId))
    }

    override val layout: Int get() {
        return R.layout.fragment_seller_info
    }



    companion object {


        private const val ARG_SELLER_ID = "seller_id"
        private const val ARG_SELLER_USERNAME = "username"

        const val SELLER = "Seller"
        const val PURCHASER = "Purchaser"
        const val ALL = "All"

        fun newInstance(sellerId:Long,sellerUsername:String?) = ProfilePagerFragment().apply {

            arguments = Bundle().apply {

                putLong(ARG_SELLER_ID,sellerId)
                putString(ARG_SELLER_USERNAME,sellerUsername)

            }
        }

    }

}
