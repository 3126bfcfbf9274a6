/*
 * Converts between pixels, dp and sp using the display metrics of a Context, a Fragment or the
 * system resources, and formats an Int as currency through TextUtility. Fragment variants forward
 * to their activity through requireActivity, so they throw IllegalStateException when the fragment
 * is not attached.
 */
package ir.zentevia.views.extensions

import android.content.Context
import android.content.res.Resources
import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment
import ir.zentevia.views.utility.TextUtility

/**
 *return dimension action for Context store id @param resource
 * */
fun Context.dimen(@DimenRes resource: Int): Int = resources.getDimensionPixelSize(resource)
fun Fragment.dip(value: Int): Int = requireActivity().dip(value)
fun Context.px2dip(px: Int): Float {
    // Dividing by density turns pixels into dp; for example 30 px at density 1.5 gives 20.0.
    val scale = resources.displayMetrics.density
    return px.toFloat() / scale
}
fun Context.px2sp(px: Int): Float {
    val scalePx = resources.displayMetrics.scaledDensity
    return px.toFloat() / scalePx
}
/**
 * Multiplying by scaledDensity and truncating gives pixels; for example 14 sp at scaledDensity 2.0
 * gives 28, and any fraction is dropped.
 */
fun Context.sp(value: Int): Int = (value * resources.displayMetrics.scaledDensity).toInt()

/**
 *return dimension action for Fragment store id @param resource
 * */
fun Fragment.dimen(resource: Int): Int = requireActivity().dimen(resource)
fun Fragment.dip(value: Float): Int = requireActivity().dip(value)
fun Fragment.px2dip(px: Int): Float = requireActivity().px2dip(px)
fun Fragment.px2sp(px: Int): Float = requireActivity().px2sp(px)
fun Context.sp(value: Float): Int = (value * resources.displayMetrics.scaledDensity).toInt()
fun Fragment.sp(value: Int): Int = requireActivity().sp(value)
fun Fragment.sp(value: Float): Int = requireActivity().sp(value)

fun Int.toCurrency(): String {
    return TextUtility.convertToCurrency(this)
}

/**
 * Uses the system resources, so no Context is needed; 10 at density 2.625 gives 26.25, truncated
 * to 26.
 */
fun Int.toPx(): Int = ((this * Resources.getSystem().displayMetrics.density)).toInt()
/**
 * Division truncates as well; 26 at density 2.625 gives 9.9, truncated to 9.
 */
fun Int.toDp(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()
