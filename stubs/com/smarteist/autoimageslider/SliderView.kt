// Replaces AutoImageSlider com.smarteist.autoimageslider.SliderView (not served): a pager over the adapter's pages that moves to the next page every few seconds.
package com.smarteist.autoimageslider

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager

class SliderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val pager = ViewPager(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
    /**
     * Here cycling always starts on attach, every 4 s, and cannot be stopped or retimed, whereas
     * the library lets XML attributes and setters enable, stop or retime auto-cycling.
     */
    private val cycle = object : Runnable {
        override fun run() {
            val count = pager.adapter?.count ?: 0
            if (count > 1) pager.currentItem = (pager.currentItem + 1) % count
            postDelayed(this, CYCLE_MILLIS)
        }
    }

    fun setSliderAdapter(adapter: SliderViewAdapter<*>) {
        pager.adapter = adapter
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        postDelayed(cycle, CYCLE_MILLIS)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(cycle)
        super.onDetachedFromWindow()
    }

    private companion object {
        const val CYCLE_MILLIS = 4000L
    }
}
