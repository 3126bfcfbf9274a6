/*
 * A spinner that swaps in the es_spinner_bg drawable as its background from every constructor, so
 * creating it from code, with a mode or from XML gives the same look.
 */
package ir.zentevia.views.customviews

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat

import ir.zentevia.views.R

class EsSpinner : AppCompatSpinner {
    constructor(context: Context) : super(context) {
        applyBackground()
    }

    constructor(context: Context, mode: Int) : super(context, mode) {
        applyBackground()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyBackground()
    }

    /**
     * Replaces any background set by the superclass constructor.
     */
    private fun applyBackground() {
        background = ContextCompat.getDrawable(context, R.drawable.es_spinner_bg)
    }
}
