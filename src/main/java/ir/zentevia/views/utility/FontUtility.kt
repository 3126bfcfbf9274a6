/*
 * Caches by resource id. The first context to ask for an id loads the font, and later calls reuse
 * that Typeface whatever context they pass. getOrPut treats a null font as missing, so a failed
 * load is tried again on the next call.
 */
package ir.zentevia.views.utility

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** Loads a font resource once and keeps it, so every view with the same font shares one Typeface. */
object FontUtility {
    private val cache = HashMap<Int, Typeface?>()

    @JvmStatic
    fun getFont(context: Context, fontId: Int): Typeface? =
        cache.getOrPut(fontId) { ResourcesCompat.getFont(context, fontId) }
}
