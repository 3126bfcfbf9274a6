package ir.zentevia.app.utility.layoutManager

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSmoothScroller

class ItemScrollLinearLayoutManager(
    val context: Context,
    orientation: Int,
    reverseLayout: Boolean,
    val speed: Float = 300F
) :
    LinearLayoutManager(context, orientation, reverseLayout) {
    // scrolls one item in the given direction with a smooth animation
    fun smoothScrollToPosition(recyclerView: RecyclerView?, direction: Direction) {
        val smoothScroller = object : LinearSmoothScroller(context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // the speed when scrolling
                return speed / displayMetrics.densityDpi
            }
        }

        try {
            // Moving right targets the item just before the first fully visible one, moving left
            // the item just after the last one, so each call advances one item.
            smoothScroller.targetPosition =
                if (direction == Direction.MOVE_TO_RIGHT) findFirstCompletelyVisibleItemPosition() - 1 // -1 means scroll 1 items starting from the leftmost item header
                else findLastCompletelyVisibleItemPosition() + 1 // + 1 means scroll 1 items starting from the rightmost item header
            startSmoothScroll(smoothScroller)
        } //if the position is out of range of the list
        catch (exception: IllegalArgumentException) {
            when {
                direction == Direction.MOVE_TO_RIGHT -> // fall back to the first item
                    smoothScrollToPosition(
                        recyclerView,
                        RecyclerView.State(),
                        0
                    )
            }
        }
    }

    enum class Direction {
        MOVE_TO_RIGHT, MOVE_TO_LEFT
    }
}
