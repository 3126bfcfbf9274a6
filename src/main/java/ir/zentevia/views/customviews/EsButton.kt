/*
 * Extends MaterialButton with a font chosen by a numeric attribute, a rounded gradient background
 * with a ripple, and helpers that join extra text to the label. The XML constructor reads the
 * colors, ripple color and corner radius into fields. updateBackground rebuilds the whole
 * background from these fields whenever setBackgroundColor or setEnabled runs, so the fields are
 * the shared state between them. The text helpers join the given string and the current text with
 * a space, optionally sizing the added part with an AbsoluteSizeSpan.
 */
package ir.zentevia.views.customviews

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import ir.zentevia.views.R
import ir.zentevia.views.utility.FontUtility

class EsButton : MaterialButton {

    private var fontFace: Int = 0
    private var rippleColor = 0
    private var firstColor = 0
    private var secondColor = 0
    private var enabledFlag = true
    /**
     * Used both as the gradient's corner radius and as every corner of the ripple mask.
     */
    private var cornerRadius = 0

    constructor(context: Context) : super(context) {
        applyFontFace()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Only this constructor, used for XML inflation, reads attributes; the others keep
        // fontFace 0 and the field defaults.
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.EsButton)
        try {
            fontFace = typedArray.getInt(
                R.styleable.EsButton_es_fontFace,
                4
            )
            rippleColor = typedArray.getColor(
                R.styleable.EsButton_es_rippleColor,
                ContextCompat.getColor(context, R.color.es_button_default_ripple_color)
            )
            firstColor = typedArray.getColor(
                R.styleable.EsButton_es_firstColor,
                ContextCompat.getColor(context, R.color.colorPrimary)
            )
            secondColor = typedArray.getColor(
                R.styleable.EsButton_es_secondColor,
                ContextCompat.getColor(context, R.color.colorPrimary)
            )
            val pressColor = typedArray.getColor(
                R.styleable.EsButton_es_pressColor,
                0
            )
            cornerRadius = typedArray.getInt(
                R.styleable.EsButton_es_cornerRadius,
                7
            )
            val displayShadow = typedArray.getBoolean(
                R.styleable.EsButton_es_show_shadow,
                false
            )
        } finally {
            typedArray.recycle()
        }
        applyFontFace()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        applyFontFace()
    }

    /**
     * Mapping: 1 ultra light, 3 medium, 4 bold, 5 regular, and any other value, such as 0 or 2,
     * light. With the XML default of 4 the button gets the bold font.
     */
    private fun applyFontFace() {
        var fontId: Int = R.font.iran_yekan_light

        when (fontFace) {
            1 -> fontId = R.font.iran_yekan_ultra_light
            3 -> fontId = R.font.iran_yekan_medium
            4 -> fontId = R.font.iran_yekan_bold
            5 -> fontId = R.font.iran_yekan_regular
        }

        typeface = FontUtility.getFont(context, fontId)
    }

    fun addPrefix(@StringRes prefix: Int) {
        addPrefix(resources.getString(prefix))
    }

    fun addSuffix(@StringRes suffix: Int) {
        addSuffix(resources.getString(suffix))
    }

    fun addPrefix(prefix: String) {
        // The given string ends up after the current text: text "Buy" and "now" give "Buy now".
        val buttonText = String.format("%s %s", text.toString(), prefix)
        text = buttonText
    }

    fun addSuffix(suffix: String) {
        // The given string ends up before the current text: "now" and "Buy" give "now Buy".
        val buttonText = String.format("%s %s", suffix, text.toString())
        text = buttonText
    }

    fun addPrefix(
        prefix: String,
        @DimenRes prefixSize: Int
    ) {
        // toString drops any spans already on the text, so after this call only the newly added
        // part keeps a custom size.
        val currentText = text.toString()

        val spannablePrefix =
            SpannableString(prefix)
        // The span covers the whole added string, and its size is the dimension resource in
        // pixels.
        spannablePrefix.setSpan(
            AbsoluteSizeSpan(
                resources.getDimensionPixelSize(prefixSize)
            ),
            0,
            prefix.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        // TextUtils.concat keeps the spans of its parts, so the sized part stays sized in the
        // final text.
        val buttonText = TextUtils.concat(currentText, " ", spannablePrefix)
        text = buttonText
    }

    fun addSuffix(
        suffix: String,
        @DimenRes suffixSize: Int
    ) {
        val currentText = text.toString()

        val spannableSuffix =
            SpannableString(suffix)
        spannableSuffix.setSpan(
            AbsoluteSizeSpan(
                resources.getDimensionPixelSize(suffixSize)
            ),
            0,
            suffix.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        val buttonText = TextUtils.concat(spannableSuffix, " ", currentText)
        text = buttonText
    }

    fun addPrefix(
        @StringRes prefix: Int,
        @DimenRes prefixSize: Int
    ) {
        addPrefix(resources.getString(prefix), prefixSize)
    }

    fun addSuffix(
        @StringRes suffix: Int,
        @DimenRes suffixSize: Int
    ) {
        addSuffix(resources.getString(suffix), suffixSize)
    }

    private fun updateBackground() {
        // When disabled, the first color is replaced by es_button_disabled_color.
        val backgroundColor =
            if (enabledFlag) firstColor else ContextCompat.getColor(
                context,
                R.color.es_button_disabled_color
            )
        val _secondColor = secondColor
        // If secondColor equals es_button_default_color, both ends use backgroundColor and the
        // gradient is a solid fill. Otherwise it runs left to right from backgroundColor to
        // secondColor.
        val colors = intArrayOf(
            backgroundColor,
            if (secondColor == ContextCompat.getColor(
                    context,
                    R.color.es_button_default_color
                )
            ) backgroundColor else _secondColor
        )
        // One empty state set matches every state, so the ripple always uses rippleColor.
        val rippleColorStateList = ColorStateList(
            arrayOf(IntArray(0)),
            intArrayOf(rippleColor)
        )
        val background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            colors
        )
        background.cornerRadius = cornerRadius.toFloat()
        // RoundRectShape takes eight radii, an x and a y for each corner. Filling all eight with
        // cornerRadius, for example 7, gives a mask of 7 px on every corner, matching the gradient
        // so the ripple stays inside it.
        val outR = FloatArray(8)
        outR.fill(cornerRadius.toFloat())
        val roundRectShape = RoundRectShape(outR, null, null)
        val shape = ShapeDrawable(roundRectShape)
        this.background = RippleDrawable(
            rippleColorStateList,
            background,
            shape
        )
    }

    fun setBackgroundColor(
        firstColor: Int,
        secondColor: Int
    ) {
        this.firstColor = firstColor
        this.secondColor = secondColor
        // The background is rebuilt right away, so the new colors show without another call.
        updateBackground()
    }

    override fun setEnabled(enabled: Boolean) {
        // The flag is stored before the rebuild, so a disabled button switches to the disabled
        // color at once.
        super.setEnabled(enabled)
        this.enabledFlag = enabled
        updateBackground()
    }
}
