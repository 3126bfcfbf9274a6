/*
 * Sets horizontal spacing for RecyclerView items: every item but the last gets itemsMargin on its
 * left, the last gets edgesMargin there, only the first gets a right offset (edgesMargin), and top
 * and bottom stay zero.
 */
package ir.zentevia.app.utility

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalItemDecoration(private val itemsMargin: Int, private val edgesMargin: Int = 0) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildLayoutPosition(view)
        outRect.left = if (itemPosition == state.itemCount - 1) edgesMargin else itemsMargin
        outRect.right = if (itemPosition == 0) edgesMargin else 0
        outRect.top = 0
        outRect.bottom = 0
    }
}
