/*
 * Drawing and measuring both go through one private apply, so text is measured with the same
 * typeface it is drawn with. Neither override calls TypefaceSpan's own update, so a null typeface
 * leaves the paint untouched.
 */
package ir.zentevia.views.utility

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/** A span that draws its text in the given Typeface (the family name is kept for TypefaceSpan). */
class CustomTypefaceSpan(family: String, private val newType: Typeface?) : TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) = apply(ds)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: Paint) {
        newType?.let { paint.typeface = it }
    }
}
