/*
 * A button view that styles itself from XML attributes: it picks a bundled typeface by number and
 * paints a left-to-right two-colour gradient background with rounded corners. The attribute
 * constructor reads the values into fields, then applies the font and builds the background. The
 * one-argument constructor only applies the font. After that, the background is rebuilt on each
 * setEnabled call: a ripple drawable on Lollipop and later, otherwise a state list with a flat
 * pressed colour.
 */
package ir.zentevia.esamviewslibrary

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Build
import android.util.AttributeSet
import android.util.StateSet
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import ir.zentevia.esamviewslibrary.util.ColorUtil
import ir.zentevia.esamviewslibrary.util.FontLoader

class EsButton : MaterialButton {

    private var fontFace: Int = 0
    private var rippleColor: Int = 0
    private var firstColor: Int = 0
    private var secondColor: Int = 0
    private var pressColor: Int = 0
    private var cornerRadius: Int = 0
    private var enabled: Boolean = true

    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.EsButton)
        try {
            // The default of 4 selects the bold face in applyFontFace.
            fontFace = a.getInt(R.styleable.EsButton_es_fontFace, 4)
            rippleColor = a.getColor(
                R.styleable.EsButton_es_rippleColor,
                ContextCompat.getColor(context, R.color.es_button_default_ripple_color)
            )
            firstColor = a.getColor(
                R.styleable.EsButton_es_firstColor,
                ContextCompat.getColor(context, R.color.colorPrimary)
            )
            secondColor = a.getColor(
                R.styleable.EsButton_es_secondColor,
                ContextCompat.getColor(context, R.color.colorPrimary)
            )
            // Zero means unset; the gradient path then derives a pressed colour from the start
            // colour.
            pressColor = a.getColor(R.styleable.EsButton_es_pressColor, 0)
            // Read as an int and used as the radius for every corner.
            cornerRadius = a.getInt(R.styleable.EsButton_es_cornerRadius, 7)
            // read but not used
            a.getBoolean(R.styleable.EsButton_es_show_shadow, false)
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            a.recycle()
        }
        initialize()
        // Only this constructor builds the custom background; the one-argument constructor keeps
        // whatever MaterialButton sets.
        updateBackground()
    }

    private fun initialize() {
        applyFontFace()
    }

    private fun updateGradientBackground() {
        // When disabled, the start colour is replaced by the disabled colour resource.
        val start = if (enabled) firstColor else ContextCompat.getColor(context, R.color.es_button_disabled_color)
        // Once written here, pressColor is no longer zero, so later rebuilds reuse it. If it was
        // first darkened from firstColor, that colour stays even after the button is disabled.
        pressColor =
            if (pressColor == 0) ColorUtil.darken(start, 0.9f) else pressColor
        val pressed = pressColor
        // If secondColor equals the default colour resource, both ends use start and the gradient
        // is flat.
        val end =
            if (secondColor == ContextCompat.getColor(
                    context,
                    R.color.es_button_default_color
                )
            ) start else secondColor

        val normal =
            GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(start, end))
        val pressedBg =
            GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(pressed, pressed))
        normal.cornerRadius = cornerRadius.toFloat()
        pressedBg.cornerRadius = cornerRadius.toFloat()

        // StateListDrawable uses the first matching entry, so the pressed entry must come before
        // the wildcard, which matches every state.
        val container = StateListDrawable()
        container.addState(
            intArrayOf(android.R.attr.state_pressed),
            pressedBg
        )
        container.addState(StateSet.WILD_CARD, normal)
        background = container
    }

    private fun updateBackground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            applyRippleBackground()
        } else {
            updateGradientBackground()
        }
    }
    private fun applyFontFace() {
        // Any number outside 1 to 5 falls back to the light face, the same as 2.
        val fontResId = when (fontFace) {
            1 -> R.font.iran_yekan_ultra_light
            2 -> R.font.iran_yekan_light
            3 -> R.font.iran_yekan_medium
            4 -> R.font.iran_yekan_bold
            5 -> R.font.iran_yekan_regular
            else -> R.font.iran_yekan_light
        }

        typeface = FontLoader.load(context, fontResId)
    }
    private fun applyRippleBackground() {
        val start = if (enabled) firstColor else ContextCompat.getColor(context, R.color.es_button_disabled_color)
        val end =
            if (secondColor == ContextCompat.getColor(
                    context,
                    R.color.es_button_default_color
                )
            ) start else secondColor
        val colors = intArrayOf(start, end)

        // This local shadows the field of the same name.
        val rippleColor = rippleColor
        val drawable: GradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
        drawable.cornerRadius = cornerRadius.toFloat()
        // Eight values give an x and a y radius for each of the four corners.
        val radii = FloatArray(8)
        radii.fill(cornerRadius.toFloat())
        // Passed as the ripple mask, this shape keeps the ripple inside the rounded rectangle.
        val shape: RoundRectShape = RoundRectShape(radii, null, null)
        val shapeDrawable =
            ShapeDrawable(shape)
        background = RippleDrawable(
            ColorStateList( arrayOf(IntArray(0)), intArrayOf(rippleColor)),
            drawable,
            shapeDrawable
        )
    }



    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The field must be set before the rebuild, because both background builders read it to
        // pick the start colour.
        this.enabled = enabled
        // The background is rebuilt here so it follows the enabled state.
        updateBackground()
    }


}
