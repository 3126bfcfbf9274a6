/*
 * Shows an endlessly looping image carousel in a ViewPager2 with a page indicator. setData sizes
 * the pager, picks a start page and hands the list to HomeSlideShowAdapter. It keeps the indicator
 * in step by folding each selected page back into the list with modulo. getPosition returns the
 * raw pager page, which a caller can pass back to setData to restore it.
 */
package ir.zentevia.app.view.customView.homeSlideShow

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.rd.PageIndicatorView
import ir.zentevia.app.R
import ir.zentevia.app.model.response.HomeSlideShowResponse
import ir.zentevia.app.utility.extension.changeHeight

class HomeSlideShowView : FrameLayout {

    private var adapter: HomeSlideShowAdapter? = null

    lateinit var view: View

    /**
     * Folds a virtual page number into the list, so page 1073741824 with 3 items gives 1.
     */
    private fun calculatePosition(position: Int, size: Int): Int {
        return position % size
    }

    constructor(context: Context)
            : super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?)
            : super(context, attrs) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        initialize()
    }

    private fun initialize() {
        view = LayoutInflater.from(context).inflate(R.layout.home_slide_show_view, this, true)
    }

    fun getPosition(): Int {
        val viewPager = view.findViewById<ViewPager2>(R.id.viewPager)
        return viewPager.currentItem
    }

    /**
     * A null position starts in the middle of the virtual range, and the indicator count is set to
     * the list size.
     */
    fun setData(list: List<HomeSlideShowResponse>, height: Int, position: Int?) {

        if (adapter == null)
            adapter = HomeSlideShowAdapter()

        view.findViewById<ViewPager2>(R.id.viewPager).changeHeight(height)

        // Nothing to loop over on an empty list. With 3 items this is 715827882 full cycles.
        if (list.isEmpty()) return
        val endlessLooping = Int.MAX_VALUE / list.size

        // Half the cycles times the size is a multiple of the size, so the default start shows
        // item 0: with 3 items, 357913941 × 3 = 1073741823.
        val startPosition =
            position ?: (endlessLooping / 2 * list.size)

        // The jump is posted so it runs after this call has attached the adapter below, and it is
        // made without scroll animation.
        view.findViewById<ViewPager2>(R.id.viewPager).post {
            view.findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(startPosition, false)
        }

        view.findViewById<PageIndicatorView>(R.id.indicator).apply {
            count = list.size
        }

        adapter?.swapData(list)

        view.findViewById<ViewPager2>(R.id.viewPager).apply {
            this.adapter = this@HomeSlideShowView.adapter
            layoutDirection = View.LAYOUT_DIRECTION_LTR
        }

        view.findViewById<ViewPager2>(R.id.viewPager).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                view.findViewById<PageIndicatorView>(R.id.indicator).apply {
                    selection = calculatePosition(position, list.size)
                }
            }
        })
    }

    fun setOnClickListener(clickListener: (position: Int, dataSet: HomeSlideShowResponse) -> Unit) {
        adapter?.setOnItemClickListener { position, item ->
            clickListener(position, item)
        }
    }
}
