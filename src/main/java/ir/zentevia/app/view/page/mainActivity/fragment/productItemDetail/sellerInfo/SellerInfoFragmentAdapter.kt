/*
 * Serves a fixed list of pages to a ViewPager by index, and only the visible page is resumed.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.sellerInfo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class SellerInfoFragmentAdapter constructor(
    fragments: List<Fragment>,
    fm: FragmentManager
) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments: List<Fragment>

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        // The count is fixed at 4, so the list passed in must hold at least four fragments.
        return 4
    }


    init {
        this.fragments = fragments
    }
}
