/*
 * Divides the screen width in dp by the column width.
 */
package ir.zentevia.views.utility

import android.content.Context

/** How many columns of the given width (dp) fit the screen width; at least one. */
object GridNumOfColumnsUtility {
    @JvmStatic
    fun calculateNoOfColumns(columnWidthDp: Int, context: Context): Int {
        val metrics = context.resources.displayMetrics
        val screenWidthDp = metrics.widthPixels / metrics.density
        // For example, 1080 px at density 3 is 360 dp, and with 170 dp columns 360 / 170 = 2.1 is
        // cut down to 2. A column wider than the screen still gives 1.
        return maxOf(1, (screenWidthDp / columnWidthDp).toInt())
    }
}
