/*
 * Wraps a ViewPager2 image slideshow with an "n/total" counter. setUrls loads the adapter's data,
 * attaches the adapter, forces left-to-right paging and registers a page callback that rewrites
 * txtCounter. setOnClickListener forwards item clicks from the adapter as a position and URL.
 */
package ir.zentevia.app.view.customView.productSlideShow

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import ir.zentevia.app.R
import ir.zentevia.views.customviews.EsTextView

class ProductSlideShowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    val view: View = LayoutInflater.from(context).inflate(R.layout.product_slide_show_view, this, true)
    val adapter: ProductSlideShowAdapter = ProductSlideShowAdapter()
    val viewPager: ViewPager2 = view.findViewById(R.id.viewPager)
    val txtCounter: EsTextView = view.findViewById(R.id.txtCounter)

    /**
     * Overloads the View listener with a (position, url) lambda, which is handed to the adapter's
     * item click listener.
     */
    fun setOnClickListener(clickListener: (position: Int, url: String) -> Unit) {
        adapter.setOnItemClickListener { position, url ->
            clickListener(position, url)
        }
    }

    fun setUrls(urls: List<String>) {
        adapter.swapData(urls)
        viewPager.adapter = adapter
        // Kept left-to-right so that in a right-to-left locale the swipe order and the counter
        // index still follow the list order.
        viewPager.layoutDirection = View.LAYOUT_DIRECTION_LTR
        val countOfImages = urls.size
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Update the counter only once the page has settled
                if (positionOffsetPixels == 0) {
                    // position is zero-based, so with 4 URLs the second page shows "2/4". The
                    // total is the list size captured when setUrls ran.
                    val text = String.format("%d/%d", position + 1, countOfImages)
                    txtCounter.text = text
                }
            }
        })
    }
}
