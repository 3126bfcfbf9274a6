/*
 * A floating button that slides in over a RecyclerView once the user has scrolled back up far
 * enough, and slides out again near the top or after scrolling down further. The constructor
 * inflates the button, parks it 200 px below its rest position and hides the whole view.
 * addRecyclerView reveals the view and attaches a scroll listener that records the offset at the
 * latest downward and upward scroll, then compares the two to choose when to call animateButton.
 * buttonShown is shared between the listener and animateButton so that a show or hide is not
 * started again while already in that state.
 */
package ir.zentevia.views.customviews.scrollToTop

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.views.R
import unnamed.FirstBannerClickListener

class ScrollToTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0

) : FrameLayout(context, attrs, defStyleAttr) {

     var topView: View
    private var buttonShown: Boolean = false
     var offsetAtScrollUp = 0
     var offsetAtScrollDown = DEFAULT_OFFSET

    init {
        topView = LayoutInflater.from(context).inflate(R.layout.scroll_to_top_view, this, true)
        topView.translationY = 200F
        visibility = GONE
    }

    /**
     * Flips buttonShown before the animation starts, so scroll events that arrive during the 100
     * ms slide already see the new state; shown rests at -100 px and hidden at 200 px.
     */
    private fun animateButton(show: Boolean) {
        val animatorSet = AnimatorSet()
        val animator: ObjectAnimator = if (show) {
            buttonShown = true
            ObjectAnimator.ofFloat(topView, "translationY", -100f)
        } else {
            buttonShown = false
            ObjectAnimator.ofFloat(topView, "translationY", 200f)

        }
        animatorSet.duration = 100
        animatorSet.play(animator)
        animatorSet.start()
    }


    fun addRecyclerView(recyclerView: RecyclerView) {
        visibility = VISIBLE
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) {
                    offsetAtScrollDown = recyclerView.computeVerticalScrollOffset()
                    // Hides once the list is 1000 px below the last upward-scroll offset; for
                    // example, last up at 1900 and now at 2900 gives -1000.
                    if (buttonShown && offsetAtScrollUp - recyclerView.computeVerticalScrollOffset() <= -1000) {
                        animateButton(false)
                    }
                } else if (dy < 0) {
                    offsetAtScrollUp = recyclerView.computeVerticalScrollOffset()
                    // Within 400 px of the top the button always slides away, even if it is
                    // already hidden.
                    if (recyclerView.computeVerticalScrollOffset() <= 400) {
                        animateButton(false)
                    } else if (!buttonShown) {
                        // Shows after climbing at least 1000 px from the last downward offset; for
                        // example, down at 3000 and now at 1900 gives 1100.
                        if (offsetAtScrollDown - recyclerView.computeVerticalScrollOffset() >= 1000) {
                            animateButton(true)
                        }
                    }
                }
            }
        })
        setOnClickListener(FirstBannerClickListener(this, recyclerView, 10))
    }

    companion object {
        private const val DEFAULT_OFFSET = 0
    }
}
