package ir.zentevia.views.customviews

import android.content.Context
import android.graphics.Paint
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.widget.TextView

import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView

import ir.zentevia.views.R
import ir.zentevia.views.customviews.methodParam.EsFontFace
import ir.zentevia.views.customviews.methodParam.EsTextFormat
import ir.zentevia.views.utility.FontUtility
import ir.zentevia.views.utility.TextUtility

/**
 * Right-to-left text view that can reformat every setText call as currency, card number or
 * struck-through currency, depending on textFormat.
 */
class EsTextView : AppCompatTextView {
    /**
     * Font code for setFontFace: 1 ultra light, 2 light, 3 medium, 4 bold, 5 regular, 6 medium_en;
     * any other value leaves the typeface as it is.
     */
    private var fontFace = 3
    @EsTextFormat.TextFormat
    private var textFormat: Int = 0
    /**
     * When false, the next setText skips formatting once; setText sets it back to true afterwards.
     */
    private var applyFormat = false
    private var underline: Boolean = false

    fun addUnderLineForSpecificWord(@StringRes phrase: Int) {
        val phraseText = context.getString(phrase)
        addUnderLineForSpecificWord(phraseText)
    }

    /**
     * add underline in phrase that user set
     * @param phrase text that wants to add underline
     */
    fun addUnderLineForSpecificWord(phrase: String) {
        setHtmlText(TextUtility.addUnderLineForWord(getText().toString(), phrase, true))
    }

    /**
     * Format 1 shows currency text, so the plain value is parsed back out of it; any other format
     * returns the text unchanged.
     */
    fun getRawValue(): String {
        // format 1 shows currency, so the plain value is parsed back out of it
        return if (textFormat == 1) {
            TextUtility.getCurrencyValue(getText().toString()).toString()
        } else getText().toString()
    }

    fun getStringText(): String {
        return text.toString()
    }

    val stringText: String
        @JvmName("stringText") get() = getStringText()

    constructor(context: Context) : super(context) {
        fontFace = 3
        initialize()
    }

    /**
     * Inflated views default to bold (4) unless es_fontFace is given; textFormat and underline are
     * read only in this constructor.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        fontFace = 4
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EsTextView)
        try {
            fontFace = typedArray.getInt(R.styleable.EsTextView_es_fontFace, 4)
            textFormat = typedArray.getInt(R.styleable.EsTextView_es_textFormat, 0)
            underline = typedArray.getBoolean(R.styleable.EsTextView_addUnderLine, false)
        } finally {
            // The TypedArray is recycled in finally so it is released even if reading an attribute
            // throws.
            typedArray.recycle()
        }
        initialize()
    }

    /**
     * This constructor reads no attributes, so format and underline keep their defaults.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        fontFace = 4
        initialize()
    }

    /**
     * This method initialize attributes
     */
    private fun initialize() {
        // Formatting is switched on before setTextFormat so that setText can reapply the format to
        // the existing text.
        applyFormat = true
        setFontFace(fontFace)
        setTextFormat(textFormat)
        textDirection = TEXT_DIRECTION_RTL
        if (underline) {
            addUnderLine()
        }
    }

    /**
     * Set font face
     *
     * @param fontFace set font face
     */
    fun setFontFace(@EsFontFace.FontFace fontFace: Int) {
        when (fontFace) {
            1 -> typeface = FontUtility.getFont(context, R.font.iran_yekan_ultra_light)
            2 -> typeface = FontUtility.getFont(context, R.font.iran_yekan_light)
            3 -> typeface = FontUtility.getFont(context, R.font.iran_yekan_medium)
            4 -> typeface = FontUtility.getFont(context, R.font.iran_yekan_bold)
            5 -> typeface = FontUtility.getFont(context, R.font.iran_yekan_regular)
            6 -> typeface = FontUtility.getFont(context, R.font.iran_yekan_medium_en)
        }
    }

    /**
     * @param num set integer number to textview
     */
    fun setNum(num: Int) {
        setText(num.toString())
    }

    /**
     * set HTML format text to textView
     * @param text contain tags
     */
    fun setHtmlText(text: String?) {
        setText(Html.fromHtml(text ?: ""))
    }

    /**
     * Every setText goes through here, so text set from XML or code is formatted unless
     * applyFormat was cleared just before.
     */
    override fun setText(text: CharSequence, type: TextView.BufferType) {
        var value: CharSequence? = text
        if (applyFormat) {
            when (textFormat) {
                // currency
                1 -> {
                    value = TextUtility.convertToCurrency(text.toString())
                }
                // card number
                2 -> {
                    value = TextUtility.convertToPan(text.toString())
                }
                // currency with strike-through
                3 -> {
                    value = TextUtility.convertToCurrency(text.toString())
                    // Format 3 adds the strike-through paint flag, and nothing here removes it
                    // when the format changes later.
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            }
        }
        // Reset after each call, so a cleared applyFormat only skips formatting for this one
        // setText.
        applyFormat = true
        super.setText(value, type)
    }

    /**
     * Set TextFormat if user declare attrs in xml or by Java
     * @param textFormat set format of setText
     */
    fun setTextFormat(@EsTextFormat.TextFormat textFormat: Int) {
        this.textFormat = textFormat
        // Reapplies the new format by reading the raw value and setting it again.
        setText(getRawValue())
    }

    /**
     * Add prefix string
     * @param prefix prefix that we want to add in start of textView
     */
    fun addPrefix(prefix: String) {
        // The prefix is placed after the text with a space, for example "500" and "T" give "500
        // T"; applyFormat is cleared so the combined text is not reformatted.
        val value = String.format("%s %s", text.toString(), prefix)
        applyFormat = false
        setText(value)
    }

    /**
     * Add prefix string resource
     * @param prefix contain prefix string in resource
     */
    fun addPrefix(@StringRes prefix: Int) {
        val prefixText = resources.getString(prefix)
        addPrefix(prefixText)
    }

    /**
     * Add prefix string and set size
     * @param prefix string that we want to add in start of our text
     * @param prefixSize size of prefix
     */
    fun addPrefix(prefix: String, @DimenRes prefixSize: Int) {
        val value = text.toString()
        val spannableString = SpannableString(prefix)
        // The span size is in pixels, resolved from the dimen resource, and covers only the
        // prefix, not the existing text.
        spannableString.setSpan(
            AbsoluteSizeSpan(resources.getDimensionPixelSize(prefixSize)),
            0,
            prefix.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        applyFormat = false
        setText(TextUtils.concat(value, " ", spannableString))
    }

    /**
     * Add prefix string resource and set size
     * @param suffix contain prefix string in resource
     *
     * @param prefixSize size of our prefix
     */
    fun addPrefix(@StringRes suffix: Int, @DimenRes prefixSize: Int) {
        val prefixText = resources.getString(suffix)
        addPrefix(prefixText, prefixSize)
    }

    /**
     * Add suffix string in end of our text
     * @param suffix string of our suffix
     */
    fun addSuffix(suffix: String) {
        // The suffix is placed before the text, the reverse of addPrefix.
        val value = String.format("%s %s", suffix, text.toString())
        applyFormat = false
        setText(value)
    }

    /**
     * add underline method
     */
    fun addUnderLine() {
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * Add suffix string resource in end of our text
     * @param suffix contain suffix string in resource
     */
    fun addSuffix(@StringRes suffix: Int) {
        val suffixText = resources.getString(suffix)
        addSuffix(suffixText)
    }

    /**
     * Add suffix string and set size
     *
     * @param suffix string of our suffix
     * @param suffixSize size of our suffix
     */
    fun addSuffix(suffix: String, @DimenRes suffixSize: Int) {
        val value = text.toString()
        val spannableString = SpannableString(suffix)
        spannableString.setSpan(
            AbsoluteSizeSpan(resources.getDimensionPixelSize(suffixSize)),
            0,
            suffix.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        applyFormat = false
        // The sized suffix is placed first, followed by a space and the existing text.
        setText(TextUtils.concat(spannableString, " ", value))
    }

    /**
     * Add suffix string resource and set size
     * @param suffix contain suffix string in resource
     *
     * @param suffixSize size of suffix
     */
    fun addSuffix(@StringRes suffix: Int, @DimenRes suffixSize: Int) {
        val suffixText = resources.getString(suffix)
        addSuffix(suffixText, suffixSize)
    }

    /**
     * Add suffix and prefix string to our text with special size
     *
     * @param suffix string of our suffix
     * @param prefix prefix string of our suffix
     * @param extrasSize size of our suffix and prefix
     */
    fun addExtras(suffix: String, prefix: String, @DimenRes extrasSize: Int) {
        val value = text.toString()
        val spannableSuffix = SpannableString(suffix)
        spannableSuffix.setSpan(
            AbsoluteSizeSpan(resources.getDimensionPixelSize(extrasSize)),
            0,
            suffix.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        val spannablePrefix = SpannableString(prefix)
        spannablePrefix.setSpan(
            AbsoluteSizeSpan(resources.getDimensionPixelSize(extrasSize)),
            0,
            prefix.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        applyFormat = false
        // Result is prefix, space, text, space, suffix, with both extras at the same size; the
        // text itself is not reformatted.
        setText(TextUtils.concat(spannablePrefix, " ", value, " ", spannableSuffix))
    }

    /**
     * Add suffix and prefix to value
     *
     * @param suffix suffix
     * @param prefix prefix
     * @param extrasSize size
     */
    fun addExtras(@StringRes suffix: Int, @StringRes prefix: Int, @DimenRes extrasSize: Int) {
        val suffixText = resources.getString(suffix)
        val prefixText = resources.getString(prefix)
        addExtras(suffixText, prefixText, extrasSize)
    }
}
