/*
 * Wraps a ViewPager2 and a page indicator into a looping image slide show. setData must run first:
 * it builds and fills the adapter, starts the pager deep inside its huge page range so it can
 * scroll both ways, and keeps the indicator in step through a page callback. getPosition returns
 * the raw pager index, which setData accepts back to restore the same page.
 */
package ir.zentevia.presentation.home.customeView.slideshow

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import com.rd.PageIndicatorView

import ir.zentevia.domain.home.entity.HomeModel
import ir.zentevia.presentation.R
import ir.zentevia.views.extensions.changeHeight

import kotlin.random.Random
import kotlin.random.nextInt

class HomeSlideShowView : FrameLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    lateinit var view: View

    private var adapter: HomeSlideShowAdapter? = null

    private fun initView() {
        val layoutInflater = LayoutInflater.from(context)
        view = layoutInflater.inflate(R.layout.home_slide_show_view, this, true)
    }

    /**
     * An empty list leaves the view as it is: size is used as a divisor both here and in the page
     * callback.
     */
    fun setData(items: List<HomeModel.SlideShow>, height: Int, position: Int?) {
        if (adapter == null) {
            adapter = HomeSlideShowAdapter()
        }

        val size = items.size
        view.findViewById<ViewPager2>(R.id.viewPager).changeHeight(height)
        // The height is still applied when the list is empty.
        if (items.isEmpty()) return
        val defaultPosition = Int.MAX_VALUE / items.size
        // With 3 items, defaultPosition is 715827882 and viewPosition is 357913941 × 3 =
        // 1073741823. That is a multiple of the size, so it maps to slide 0 near the middle of the
        // range.
        val viewPosition = position ?: (defaultPosition / 2) * items.size
        try {
            // A given position is used as is. Otherwise an offset from 0 to size inclusive is
            // added to viewPosition.
            val randomPosition = position ?: (viewPosition + Random.nextInt(0..size))
            // Posted, so the jump runs after this method has set the adapter below.
            view.findViewById<ViewPager2>(R.id.viewPager)
                .post { view.findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(randomPosition, false) }
        } catch (e: Exception) {
            e.printStackTrace()
            view.findViewById<ViewPager2>(R.id.viewPager)
                .setCurrentItem(viewPosition, false)
        }
        view.findViewById<PageIndicatorView>(R.id.indicator).count = (
            size
        )
        adapter?.swapData(items)
        view.findViewById<ViewPager2>(R.id.viewPager).adapter = adapter
        view.findViewById<ViewPager2>(R.id.viewPager).layoutDirection =
            View.LAYOUT_DIRECTION_LTR
        view.findViewById<ViewPager2>(R.id.viewPager)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Reduces the raw page index to an indicator dot, using the size captured for
                    // this call.
                    view.findViewById<PageIndicatorView>(R.id.indicator)
                        .selection = position % size
                }
            })
    }

    fun getPosition(): Int {
        return view.findViewById<ViewPager2>(R.id.viewPager).currentItem
    }

    fun setOnClickListener(clickListener: (position: Int, item: HomeModel.SlideShow?) -> Unit) {
        // Before setData the adapter is null, so the listener is dropped.
        adapter?.setOnItemClickListener { position, item ->
            clickListener(position, item)
        }
    }
}
