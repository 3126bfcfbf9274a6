/*
 * Provides a button that slides in over a RecyclerView after the user scrolls back up far enough,
 * and jumps the list to the top when tapped. It starts hidden, shifted 200 px down and GONE, until
 * addRecyclerView makes it visible and attaches a scroll listener. The listener records the
 * vertical scroll offset at the latest downward and upward steps and calls move to animate
 * translationY. isVisible stops the show and hide animations from restarting on every scroll
 * event.
 */
package ir.zentevia.app.view.customView.scrollToTop

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R

class ScrollToTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val view: View
    private var lastPositionOfMoveOut = 0
    private var lastPositionOfMoveIn = 0
    private var isVisible: Boolean = false

    init {
        view = LayoutInflater.from(context).inflate(R.layout.scroll_to_top_view, this, true)
        view.setTranslationY(200f)
        visibility = View.GONE
    }

    /**
     * true animates translationY to -100 and false animates it to 200, each over 100 ms. isVisible
     * changes as soon as the animation starts, not when it ends.
     */
    private fun move(state: Boolean) {
        val animatorSet = AnimatorSet()
        val animator: ObjectAnimator
        if (state) {
            isVisible = true
            animator = ObjectAnimator.ofFloat(view, "translationY", -100f)
        } else {
            isVisible = false
            animator = ObjectAnimator.ofFloat(view, "translationY", 200f)
        }
        animatorSet.duration =100
        animatorSet.play(animator)
        animatorSet.start()
    }

    fun addRecyclerView(recyclerView: RecyclerView) {
        visibility = View.VISIBLE
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                //Move out
                if (dy > 0) {
                    // Every downward step overwrites this value, so it holds the offset where
                    // downward scrolling last stopped.
                    lastPositionOfMoveOut =  recyclerView.computeVerticalScrollOffset()
                    // Hides only after the list moves down at least 1000 px past the last upward
                    // offset. For example, if the button was shown at 5000, it hides once the
                    // offset reaches 6000.
                    if (isVisible && lastPositionOfMoveIn - recyclerView.computeVerticalScrollOffset() <= -1000) {
                        move(false)
                    }
                } else if (dy < 0) {
                    lastPositionOfMoveIn = recyclerView.computeVerticalScrollOffset()
                    // Checked in order. Within 400 px of the top, the button is hidden on every
                    // upward step, even if it is already hidden. Otherwise, a hidden button shows
                    // once the list has moved up at least 1000 px from the last downward offset,
                    // for example from 6000 to 5000.
                    if (recyclerView.computeVerticalScrollOffset() <= 400) {
                        move(false)
                    } else if (!isVisible && lastPositionOfMoveOut - recyclerView.computeVerticalScrollOffset() >= 1000) {
                        //Move on
                        move(true)
                    }
                }
            }
        })
        // Hides the button first, then jumps to position 0 without a smooth scroll.
        setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                move(false)
                recyclerView.scrollToPosition(0)
            }
        })
    }
}
