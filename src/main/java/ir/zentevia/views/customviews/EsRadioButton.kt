/*
 * Forces the radio button into right-to-left layout with right-aligned text, a default text color
 * and a typeface chosen from an integer attribute. Only the two-argument constructor reads that
 * attribute, defaulting to 3; the other constructors leave fontFace at 0.
 */
package ir.zentevia.views.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import ir.zentevia.views.R
import ir.zentevia.views.utility.FontUtility

class EsRadioButton : AppCompatRadioButton {
    private var fontFace = 0

    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context, attrs
    ) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.EsRadioButton)
        try {
            fontFace = a.getInt(R.styleable.EsRadioButton_es_fontFace, 3)
        } finally {
            a.recycle()
        }
        initialize()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initialize()
    }

    fun initialize() {
        layoutDirection = View.LAYOUT_DIRECTION_RTL
        gravity = Gravity.RIGHT or Gravity.CENTER

        //        Lighter font face.
        var typeFace = R.font.iran_yekan_light
        // Any value other than 1, 3 or 6 keeps the light font, so both 0 from the one- and
        // three-argument constructors and, say, 2 end up light.
        if (fontFace == 1) typeFace = R.font.iran_yekan_ultra_light //        Ultra-Lighter font face.
        if (fontFace == 3) typeFace = R.font.iran_yekan_medium //        Medium font face.
        if (fontFace == 6) typeFace = R.font.iran_yekan_medium_en //        Medium English font face.
        typeface = FontUtility.getFont(context, typeFace)
        // This runs after the superclass constructor, so this color replaces any text color set
        // from XML.
        setTextColor(ContextCompat.getColor(context, R.color.es_default_text_color))
    }
}
