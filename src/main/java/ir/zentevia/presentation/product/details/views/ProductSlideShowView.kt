/*
 * A swipeable image pager with a page counter, showing the URLs it is given through an adapter.
 * setUrls loads the URLs and keeps the counter text in step with the page that has settled.
 * setOnClickListener passes an image's position and URL from the adapter to the caller.
 */
package ir.zentevia.presentation.product.details.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import ir.zentevia.presentation.R
import ir.zentevia.presentation.product.details.adapter.ProductSlideShowAdapter
import ir.zentevia.views.customviews.EsTextView

class ProductSlideShowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    val view: View =
        LayoutInflater.from(context).inflate(R.layout.product_slide_show_view, this, true)
    val adapter: ProductSlideShowAdapter = ProductSlideShowAdapter()
    val viewPager: ViewPager2 = view.findViewById(R.id.viewPager)
    val txtCounter: EsTextView = view.findViewById(R.id.txtCounter)

    fun setUrls(urls: List<String>) {
        adapter.swapData(urls)
        viewPager.adapter = adapter
        // The direction is forced to left-to-right, so page order and swipe direction stay the
        // same under right-to-left layouts.
        viewPager.layoutDirection=View.LAYOUT_DIRECTION_LTR
        val size = urls.size
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {
                super.onPageScrolled(position, offset, offsetPixels)
                // A zero pixel offset means the page has come to rest. The counter is one-based,
                // so position 2 of 5 URLs reads "3/5".
                if (offsetPixels == 0)
                    "%d/%d".format(position + 1, size).let { txtCounter.text = it }
            }
        })
    }

    /**
     * This overload takes a (position, url) callback and reacts to taps on adapter items only, not
     * to taps on this view itself.
     */
    fun setOnClickListener(clickListener: (Int, String) -> Unit) {
        adapter.setOnItemClickListener { position, item -> clickListener.invoke(position, item) }
    }

}
