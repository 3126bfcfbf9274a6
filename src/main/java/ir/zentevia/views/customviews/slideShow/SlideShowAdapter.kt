/*
 * Supplies one page fragment per URL and passes the URL and crop flag in the fragment's arguments.
 * items is the live list that getCount and getItem read. getItemPosition returns POSITION_NONE, so
 * each notifyDataSetChanged discards every page and rebuilds it, which is how swapItems and
 * addItems make new data appear.
 */
package ir.zentevia.views.customviews.slideShow

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import java.util.ArrayList

class SlideShowAdapter  (fm: FragmentManager, mItems: MutableList<String>, isCenterCrop: Boolean) : FragmentStatePagerAdapter(fm) {
    var items: MutableList<String>
    val centerCrop: Boolean

    private val originalUrls: List<String>

    /**
     * The list the pages show now, so it follows swapItems.
     */
    val urls: List<String>
        get() = items

    init {
        this.items = mItems
        this.centerCrop = isCenterCrop
        this.originalUrls = mItems
    }

    override fun getItem(position: Int): Fragment {
        val fragment = SlideShowPageFragment()
        val args = Bundle()
        args.putString(SlideShowPageFragment.ARG_URL, items[position])
        args.putBoolean(SlideShowPageFragment.ARG_TYPE, centerCrop)
        fragment.arguments = args
        return fragment
    }

    /**
     * Stores the given reference without copying it.
     */
    fun swapItems(items: MutableList<String>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun addItems(vararg items: String) {
        this.items.addAll(ArrayList(listOf(*items)))
        notifyDataSetChanged()
    }

    fun addItems(items: List<String>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Does not notify; the caller must call notifyDataSetChanged, as EsSlideShow.removeImages
     * does.
     */
    fun clear() {
        items.clear()
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
