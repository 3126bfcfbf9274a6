/*
 * Counts how many items of itemWidth pixels fit across the display by integer division, e.g. 1080
 * / 300 gives 3; itemWidth 0 throws ArithmeticException.
 */
package ir.zentevia.app.utility

import android.content.Context
import android.util.DisplayMetrics

class RecyclerViewLayoutManagerUtility {
    companion object {
        fun calculateSpanCount(
            itemWidth: Int,
            context: Context
        ): Int {
            val displayMetrics: DisplayMetrics = context.resources.displayMetrics
            val displayWidth: Int = displayMetrics.widthPixels
            return displayWidth / itemWidth
        }
    }

}
