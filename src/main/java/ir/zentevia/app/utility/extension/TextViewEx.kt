/*
 * Sets a TextView's text size in raw pixels instead of scaled pixels.
 */
package ir.zentevia.app.utility.extension

import android.util.TypedValue
import android.widget.TextView

fun TextView.setTextSize(size: Int): Unit {
    setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
}
