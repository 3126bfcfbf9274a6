/*
 * ViewPager that reports single taps as item clicks for the page showing at the time. Each
 * constructor attaches a gesture detector through a touch listener, and confirmed taps reach the
 * listener set with setOnItemClickListener, which receives currentItem.
 */
package ir.zentevia.views.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent

import androidx.core.view.GestureDetectorCompat
import androidx.viewpager.widget.ViewPager

class EsViewPager : ViewPager {

    /**
     * Set through setOnItemClickListener; confirmed taps are ignored until it is set.
     */
    private lateinit var mOnItemClickListener: OnItemClickListener


    companion object{
        const val defaultIndex = 0
    }


    constructor(context: Context) : super(context) {
        setupGestureDetector()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupGestureDetector()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupGestureDetector(){
        val mDetector = GestureDetectorCompat(
                context,
                GestureListener()
        )

        setOnTouchListener { _, event ->
            run {
                // The detector only watches the events; returning false leaves the pager's own
                // touch handling, and so its swiping, unchanged.
                mDetector.onTouchEvent(event)
                false
            }
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        mOnItemClickListener = onItemClickListener
    }


    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Fires only after the double-tap window passes without a second tap; it reports
         * currentItem, not a page found from the touch point.
         */
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {

            if (this@EsViewPager::mOnItemClickListener.isInitialized) {
                mOnItemClickListener.onItemClick(currentItem)
            }
            return true
        }
    }


    interface OnItemClickListener{
        fun onItemClick(position: Int)
    }
}
