/*
 * Serves a fixed list of fragments as ViewPager pages; the page count is always four, so the list
 * needs at least four entries.
 */
package ir.zentevia.presentation.profile.info

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ProfilePagerAdapter(private val fragments: List<Fragment>,fm: FragmentManager) : FragmentPagerAdapter(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
{

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = 4


}
