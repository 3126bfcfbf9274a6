/*
 * A ViewPager whose swiping can be turned off through setPagingEnabled; while the flag is false,
 * both touch hooks return false before the base pager sees the event.
 */
package ir.zentevia.views.customviews.productImageViewPager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class ProductImagesViewPager : ViewPager {
    private var pagingEnabled = true

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            pagingEnabled && super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            // If the base intercept logic throws an IllegalArgumentException, the pager treats it
            // as not intercepting.
            false
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return pagingEnabled && super.onTouchEvent(event)
    }

    fun setPagingEnabled(enabled: Boolean) {
        pagingEnabled = enabled
    }
}
