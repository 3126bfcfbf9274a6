/*
 * Extends an edit text with optional input formatting, empty-field validation and hooks for text
 * changes and the back key. Constructors read or set font face, format and border, then
 * applyAttributes calls setFontFace and setTextFormat. setFontFace also fills a default
 * empty-field message. For non-zero formats, setTextFormat limits length, asks for numeric input
 * and registers the view as its own TextWatcher. On each edit, afterTextChanged reports a value to
 * OnTextChangeListener and, for formats 1 and 2, rewrites the text through TextUtility while
 * detached from watching. rawValue, isEmpty, validate and validateAndGet read that text back.
 */
package ir.zentevia.views.customviews

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import ir.zentevia.views.R
import ir.zentevia.views.customviews.methodParam.EsFontFace
import ir.zentevia.views.customviews.methodParam.EsTextFormat
import ir.zentevia.views.utility.FontUtility
import ir.zentevia.views.utility.TextUtility

class EsEditText : AppCompatEditText, TextWatcher {

    private var textChangeListener: OnTextChangeListener? = null
    private var keyboardCloseListener: OnKeyboardCloseListener? = null
    private var fontFace: Int = 0
    /**
     * Format 0 leaves text as typed; 1 and 2 strip it to digits and reformat it with
     * convertToCurrency or convertToPan; 1 and 3 report a parsed value to the listener.
     */
    private var textFormat: Int = 0
    private var showBorder: Boolean = false
    private var emptyErrorMessage: String? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.EsEditText)
        try {
            fontFace = ta.getInt(R.styleable.EsEditText_es_fontFace, 3)
            textFormat = ta.getInt(R.styleable.EsEditText_es_textFormat, 0)
            showBorder = ta.getBoolean(R.styleable.EsEditText_es_showBorder, false)
            // When the attribute is absent this stores null, so setFontFace
            // replaces it with the default message.
            emptyErrorMessage = ta.getString(R.styleable.EsEditText_es_emptyErrorMessage)
        } finally {
            ta.recycle()
        }
        applyAttributes()
    }

    fun applyAttributes() {
        setFontFace(fontFace)
        setTextFormat(textFormat)
        if (showBorder) {
            background = ContextCompat.getDrawable(context, R.drawable.es_edit_text_bg)
        }

    }

    /**
     * Reads no styled attributes, so fontFace and textFormat stay 0: the typeface is left as it is
     * and no formatting or watcher is set up.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        applyAttributes()
    }

    /**
     * With no attributes to read, fontFace is fixed to 3 so applyAttributes applies that font.
     */
    constructor(context: Context, showBorder: Boolean) : super(context) {
        this.showBorder = showBorder
        fontFace = 3
        applyAttributes()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable) {
        // Detaching first stops the editable.replace calls below from re-entering this method;
        // every return path adds the watcher back.
        removeTextChangedListener(this)

        if (textChangeListener != null) {
            // The listener sees the value before this pass reformats it; for formats 1 and 3, an
            // empty field is reported as "0" and anything else as the result of getCurrencyValue.
            var strNum = editable.toString()
            if (textFormat == 1 || textFormat == 3) {
                strNum = if (strNum.isEmpty()) "0"
                else
                    TextUtility.getCurrencyValue(editable.toString()).toString()

            }
            textChangeListener?.onTextChange(strNum)
        }
        if (textFormat == 1 || textFormat == 2) {

            // Java's \d matches ASCII 0-9 only, so separators and every other character are
            // removed before reformatting.
            editable.replace(
                0,
                editable.length,
                editable.toString().replace(
                    "[^\\d]".toRegex(),
                    ""
                )
            )


            val originalString = editable.toString()
            // Taken after stripping, so the replaces below cover exactly the digit string.
            val length = editable.length

            if (originalString.isEmpty()) {
                addTextChangedListener(this)
                return
            }

            if (textFormat == 1) {
                val longval = TextUtility.getCurrencyValue(originalString)
                // When getCurrencyValue gives 0, the field is cleared instead of formatted.
                if (longval == 0L) {
                    editable.replace(0, length, "")
                    addTextChangedListener(this)
                    return
                }
                // Formatting starts from the parsed long's decimal string, not from the typed
                // characters.
                val formattedString = TextUtility.convertToCurrency(longval.toString())
                editable.replace(0, length, formattedString)
            } else if (textFormat == 2) {
                val formattedString = TextUtility.convertToPan(editable.toString())
                editable.replace(0, editable.length, formattedString)
            }
        }
        addTextChangedListener(this)
    }

    /**
     * Only format 1 strips formatting; formats 0, 2 and 3 return the text as displayed.
     */
    val rawValue: String
        get() = if (textFormat == 1) TextUtility.getCurrencyValue(text.toString())
            .toString() else text.toString()

    val isEmpty: Boolean
        get() = isEmpty(false)

    fun isEmpty(isRequired: Boolean = false): Boolean {
        // Characters up to space are trimmed, so "  " counts as empty; the non-blank case returns
        // without touching error or text.
        if (!TextUtils.isEmpty(text) && text!!.trim { it <= ' ' }.isNotEmpty()) {
            return false
        }
        if (isRequired) {
            // The error is shown and the field cleared only on the required path; setText passes
            // through afterTextChanged again if the watcher is registered.
            error = emptyErrorMessage
            setText("")
        }
        return true
    }

    // Digits only; together with the "IR" prefix the IBAN must be 26 characters long
    val isValidIBan: Boolean
        get() {
            val value = getStringText().trim { it <= ' ' }
            // With the two-letter prefix, exactly 24 digits pass; spaces inside the value, letters
            // or an empty string fail the digit match.
            return if (!value.matches("\\d+".toRegex())) {
                false

            } else ("IR$value".length == 26)

        }

    fun getStringText(): String {
        return text.toString()
    }

    val stringText: String
        /**
         * JvmName keeps this getter from colliding with getStringText() on the JVM.
         */
        @JvmName("stringText") get() = getStringText()

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // Only the key code is checked, not the action, so the listener runs for every back key
        // event passed here, before the input method handles it.
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            keyboardCloseListener?.let {
                it.onKeyboardClose()
            }
        }
        return super.onKeyPreIme(keyCode, event)
    }

    fun setActive() {
        requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT is a request that the input method may decline.
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }

    fun setFontFace(@EsFontFace.FontFace fontFace: Int) {
        when (fontFace) {
            2 -> typeface = FontUtility.getFont(context, R.font.iran_yekan_light)
            1 -> typeface = FontUtility.getFont(context, R.font.iran_yekan_ultra_light)
            3 -> typeface = FontUtility.getFont(context, R.font.iran_yekan_medium)
        }

        // Every constructor reaches this through applyAttributes, so afterwards emptyErrorMessage
        // is non-blank unless setEmptyErrorMessage later stores a blank one.
        if (emptyErrorMessage == null || emptyErrorMessage!!.trim { it <= ' ' }.isEmpty()) {
            emptyErrorMessage = context.getString(R.string.es_err_empty_field)
        }
    }

    fun setMaxLength(length: Int) {
        // Limits above 11 for format 1 or above 19 for format 2 are ignored, keeping the caps set
        // by setTextFormat; an accepted limit replaces all existing filters.
        if (textFormat == 1 && length > 11) return
        if (textFormat == 2 && length > 19) return
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
    }

    fun setNum(num: String?) {
        // Null or empty becomes 0; any other text that is not an integer makes toInt throw
        // NumberFormatException.
        val number = if (num == null || num.isEmpty()) 0 else num.toInt()
        setNum(number)
    }

    fun setNum(num: Int) {
        setText(num.toString())
    }

    fun setOnTextChangeListener(onTextChangeListener: OnTextChangeListener) {

        textChangeListener = onTextChangeListener
        // Also registers this view as its own watcher, as setTextFormat does, without adding it twice.
        removeTextChangedListener(this)
        addTextChangedListener(this)
    }

    fun setOnKeyboardCloseListener(onKeyboardCloseListener: OnKeyboardCloseListener) {
        this.keyboardCloseListener = onKeyboardCloseListener
    }

    fun setTextFormat(@EsTextFormat.TextFormat textFormat: Int) {
        this.textFormat = textFormat
        // Format 0 returns before registering the watcher or switching to numeric input.
        if (this.textFormat == 0) return
        if (this.textFormat == 1 || this.textFormat == 3) {
            setMaxLines(1)
            setMaxLength(11)
        }
        if (this.textFormat == 2) {
            setMaxLines(1)
            setMaxLength(19)
        }
        addTextChangedListener(this)
        // setRawInputType asks for a number keyboard without changing how the text is displayed.
        setRawInputType(InputType.TYPE_CLASS_NUMBER)
    }

    fun setEmptyErrorMessage(emptyErrorMessage: String) {
        this.emptyErrorMessage = emptyErrorMessage
    }

    /** The text, or null (with the empty-error shown) when it is empty. */
    fun validateAndGet(): String? = if (isEmpty(true)) null else getStringText()

    /** True when not empty; otherwise shows emptyMsg as the error. */
    fun validate(emptyMsg: Int): Boolean {
        // The message stays set for later isEmpty(true) and validateAndGet calls.
        setEmptyErrorMessage(context.getString(emptyMsg))
        return !isEmpty(true)
    }

    fun convertToEnglishDigits(): String {
        return TextUtility.convertToEnglishDigits(getStringText())
    }

    interface OnKeyboardCloseListener {
        fun onKeyboardClose()
    }

    interface OnTextChangeListener {
        fun onTextChange(value: String)
    }
}
