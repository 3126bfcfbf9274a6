/*
 * Makes a checkbox that always lays out right to left, takes its font from a numeric attribute and
 * forces the default text color. Every constructor ends in initialize, so these settings apply
 * after the platform has applied any XML styling.
 */
package ir.zentevia.views.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import ir.zentevia.views.R
import ir.zentevia.views.utility.FontUtility

class EsCheckBox : AppCompatCheckBox {

    private var fontFace: Int = 0

    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EsCheckBox)
        try {
            // If the attribute is missing, the default 3 selects the medium font.
            fontFace = typedArray.getInt(R.styleable.EsCheckBox_es_fontFace, 3)
        } finally {
            typedArray.recycle()
        }
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initialize()
    }

    /**
     * Font mapping: 3 medium, 1 ultra light, 6 medium_en, and any other value light. The
     * constructors without attributes keep fontFace 0 and get light. Because this runs after the
     * super constructor, the text color set here overrides any textColor given in XML.
     */
    fun initialize() {
        layoutDirection = View.LAYOUT_DIRECTION_RTL
        var fontId: Int = R.font.iran_yekan_light

        when (fontFace) {
            3 -> fontId = R.font.iran_yekan_medium
            1 -> fontId = R.font.iran_yekan_ultra_light
            6 -> fontId = R.font.iran_yekan_medium_en
        }

        typeface = FontUtility.getFont(context, fontId)

        setTextColor(ContextCompat.getColor(context, R.color.es_default_text_color))
    }

}
