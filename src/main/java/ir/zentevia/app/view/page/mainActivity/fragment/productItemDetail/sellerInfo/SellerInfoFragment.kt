/*
 * Hosts a seller's pages in a ViewPager with a tab strip: three feedback lists filtered by role,
 * then a profile page. newInstance packs the seller id and username into arguments, and onCreate
 * reads them into fields. onCreateView builds the pages from those fields, so it relies on
 * onCreate having run first. Taps that child pages report through ISellerFeedbackAdapter push new
 * fragments on the stack.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.sellerInfo

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import ir.zentevia.app.R
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.ProductItemDetailFragment
import ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.sellerInfo.sellerFeedbackList.ISellerFeedbackAdapter
import ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.sellerInfo.sellerFeedbackList.SellerFeedbackListFragment
import ir.zentevia.esamviewslibrary.EsTabLayout

class SellerInfoFragment : MainActivityBaseFragment(), ISellerFeedbackAdapter {

    override val layout: Int
        get() = R.layout.fragment_seller_info

    companion object {
        fun newInstance(
            sellerId: Long,
            sellerUsername: String
        ): SellerInfoFragment {
            return SellerInfoFragment().apply {
                arguments = Bundle().apply {
                    putLong("seller_id", sellerId)
                    putString("username", sellerUsername)
                }
            }
        }
    }

    override var titleRes: Int? = R.string.feedback_summary
    override var useDefaultToolbar: Boolean = false

    private var sellerId: Long = 0
    private var sellerUsername: String = ""

    private fun getFragments(): List<Fragment> {
        return mutableListOf<Fragment>().apply {
            // This order sets the tab positions: the Seller, Purchaser and All lists are at 0 to 2
            // and the profile is at 3, which onCreateView selects by index.
            add(SellerFeedbackListFragment.newInstance(sellerId, "Seller"))
            add(SellerFeedbackListFragment.newInstance(sellerId, "Purchaser"))
            add(SellerFeedbackListFragment.newInstance(sellerId, "All"))
            add(SellerProfileFragment.newInstance(sellerId, sellerUsername))
        }
    }

    override val loginToolbarMenu: Int? get() {
        return R.menu.default_login_toolbar
    }

    override fun onClickUsername(sellerId: Long, username: String) {
        push(newInstance(sellerId, username))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            sellerId = it.getLong("seller_id")
            // A missing username becomes an empty string, while a missing seller_id reads as 0.
            sellerUsername = it.getString("username", "")
        }
    }

    lateinit var tabLayout: EsTabLayout
    lateinit var viewPager: ViewPager

    override fun onCreateView(v: View, savedInstanceState: Bundle?) {
        tabLayout = v.findViewById(R.id.tabLayout)
        val tabLayout = tabLayout
        viewPager = v.findViewById(R.id.viewPager)
        val viewPager = viewPager

        // With four pages, a limit of 4 keeps every page attached while another one is shown, so
        // switching tabs does not recreate their views.
        viewPager.offscreenPageLimit = 4

        // Start on the seller profile tab
        tabLayout.getTabAt(3)!!.select()
        // Forces a left-to-right tab strip, so the tab order on screen matches the pager's page
        // order even in a right-to-left locale.
        tabLayout.layoutDirection = View.LAYOUT_DIRECTION_LTR

        val fragments = getFragments()
        val mFragmentAdapter = SellerInfoFragmentAdapter(fragments, childFragmentManager)
        viewPager.adapter = mFragmentAdapter
        // Tab 3 was selected before the listeners were attached, so this line moves the pager
        // itself to the matching page.
        viewPager.currentItem = 3

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        // Together with the tab listener above, this keeps tabs and pages in step in both
        // directions.
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
    }


    override fun onProductClick(productId: Long) {
        // Opens the tapped product's detail page on top of this one.
        push(ProductItemDetailFragment.newInstance(productId))
    }

}
