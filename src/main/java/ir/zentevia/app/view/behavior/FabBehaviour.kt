/*
 * Slides a FloatingActionButton off the bottom edge while vertical content scrolls down and slides
 * it back on scrolling up. One second after each nested scroll stops, it animates the button back
 * into place. A lazily made Handler carries that delayed return, and onStartNestedScroll clears
 * that handler's messages with what 0 before a new scroll is accepted.
 */
package ir.zentevia.app.view.behavior

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton

class FabBehaviour : CoordinatorLayout.Behavior<FloatingActionButton> {

    /**
     * Null until the first onStopNestedScroll. Handler() binds it to the looper of the thread that
     * creates it.
     */
    var mHandler: Handler? = null

    companion object {
        private val TAG = "ScrollingFABBehavior"
    }


    // The Constructors
    constructor() : super()
    /**
     * Used when the behavior is named in XML; the context and attributes are not kept.
     */
    constructor(context: Context, attrs: AttributeSet) : super() {
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: FloatingActionButton,
        directTargetChild: View, target: View,
        axes: Int,
        type: Int
    ): Boolean {
        mHandler?.removeMessages(0)
        // The comparison uses ==, so a value that also has the horizontal bit set is declined.
        return if (axes == ViewCompat.SCROLL_AXIS_VERTICAL) {
            true
        } else false
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: FloatingActionButton, target: View,
        dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int,
        dyUnconsumed: Int, type: Int
    ) {
        super.onNestedScroll(
            coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed,
            dyUnconsumed, type
        )

        if (dyConsumed > 0) {
            // scrolled down: slide the FAB below the bottom edge
            val p = child.layoutParams as CoordinatorLayout.LayoutParams
            // Translation is the height plus the bottom margin, e.g. 56 px + 16 px = 72 px, which
            // moves the whole button, margin included, past the edge.
            val margin = p.bottomMargin
            child.animate().translationY((child.getHeight() + margin).toFloat())
                .setInterpolator(LinearInterpolator()).start()
        } else if (dyConsumed < 0) {
            // scrolled up: bring the FAB back
            child.animate().translationY(0f).setInterpolator(LinearInterpolator()).start()
        }
    }

    override fun onStopNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: FloatingActionButton, target: View,
        type: Int
    ) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type)

        if (mHandler == null) {
            mHandler = Handler()
        }

        mHandler!!.postDelayed(object : Runnable {
            override fun run() {
                child.animate().translationY(0f)
                    .setInterpolator(LinearInterpolator()).start()
            }
        }, 1000)

    }
}
