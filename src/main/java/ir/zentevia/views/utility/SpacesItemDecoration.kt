/*
 * Computes each item's offsets from its adapter position alone, and every call starts from a rect
 * with half the space on all sides.
 */
package ir.zentevia.views.utility

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing between list items: space on every side of an item, halved between neighbours;
 * includeEdge also spaces the list's outer edges. spanCount is the grid's column count (1 for a list).
 */
class SpacesItemDecoration(
    private val space: Int,
    private val includeEdge: Boolean,
    private val spanCount: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val half = space / 2
        val edge = if (includeEdge) space else half
        outRect.set(half, half, half, half)
        val position = parent.getChildAdapterPosition(view)
        // The first row, positions 0 to spanCount - 1, gets the edge size on top; with space 16
        // and includeEdge true, that is top 16 and 8 on the other sides.
        if (position < spanCount) outRect.top = edge
        // Only the last adapter position gets the bottom edge, not every item in a grid's last
        // row.
        if (position == (parent.adapter?.itemCount ?: 0) - 1) outRect.bottom = edge
    }
}
