// Replaces lib.android.dimensions.DimensionUtils (unknown outside library): a dimension resource in pixels.
package lib.android.dimensions

import android.content.Context

object DimensionUtils {
    @JvmStatic
    fun dimen(context: Context, resId: Int): Int = context.resources.getDimensionPixelSize(resId)
}
