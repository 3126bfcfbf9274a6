/*
 * Holds stateless text helpers. Number handling goes through convertToEnglishDigits:
 * getCurrencyValue turns digits into ASCII and drops everything else, convertToCurrency and
 * formatPrice format that value, and convertToPan and isValidPhoneNumber turn digits into ASCII
 * before grouping or checking. copyTextIntoClipboard hands the work to copy and then notifies its
 * listener.
 */
package ir.zentevia.views.utility

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Patterns
import java.text.DecimalFormat

/**
 * Text helpers of the view library (written from its callers): prices with thousands separators,
 * card numbers in groups of four, digits, e-mail and mobile checks, the clipboard.
 */
object TextUtility {

    /**
     * Callback for copyTextIntoClipboard; it runs after the clip is set.
     */
    interface OnTextCopyListener {
        fun onTextCopy()
    }

    /** Digits of the value grouped by three with commas, e.g. 1250000 -> "1,250,000". */
    @JvmStatic
    fun convertToCurrency(value: Any?): String {
        // Any value is read through toString, so null, "" or text with no digits all format as
        // "0".
        val number = getCurrencyValue(value?.toString() ?: "")
        return DecimalFormat("#,###").format(number)
    }

    @JvmStatic
    fun formatPrice(value: Any?): String = convertToCurrency(value)

    /** The number in a formatted text: separators and other non-digits dropped, 0 when empty. */
    @JvmStatic
    fun getCurrencyValue(text: String?): Long {
        // Anything after the first decimal point is dropped before filtering, so "1,250.75" gives
        // 1250.
        val digits = convertToEnglishDigits(text ?: "").substringBefore('.').filter { it.isDigit() }
        // At most 18 digits are kept, so the Long parse cannot overflow; longer input loses its
        // trailing digits.
        return if (digits.isEmpty()) 0L else digits.take(18).toLong()
    }

    /** A card number in groups of four digits separated by dashes. */
    @JvmStatic
    fun convertToPan(text: String?): String =
        convertToEnglishDigits(text ?: "").filter { it.isDigit() }.take(16).chunked(4).joinToString("-")

    /** Persian and Arabic-Indic digits turned into ASCII digits. */
    @JvmStatic
    fun convertToEnglishDigits(text: String): String = buildString {
        // Each char in the Persian (U+06F0 to U+06F9) or Arabic-Indic (U+0660 to U+0669) digit
        // range is shifted by its distance from that range's zero. All other chars pass unchanged.
        for (c in text) append(
            when (c) {
                in '۰'..'۹' -> '0' + (c - '۰')
                in '٠'..'٩' -> '0' + (c - '٠')
                else -> c
            }
        )
    }

    /**
     * Null and empty text are rejected before the Android e-mail pattern runs.
     */
    @JvmStatic
    fun isValidEmail(text: String?): Boolean =
        !text.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(text).matches()

    /** An Iranian mobile number: 09xxxxxxxxx (or 9xxxxxxxxx). */
    @JvmStatic
    fun isValidPhoneNumber(text: String?): Boolean =
        text != null && Regex("^0?9\\d{9}$").matches(convertToEnglishDigits(text))

    /** The html text with the phrase underlined where it occurs (bold too when asked). */
    @JvmStatic
    fun addUnderLineForWord(text: String, phrase: String, bold: Boolean): String {
        if (phrase.isEmpty()) return text
        val mark = if (bold) "<b><u>$phrase</u></b>" else "<u>$phrase</u>"
        // Every case-sensitive occurrence is wrapped, so ("a cat", "cat", false) gives "a
        // <u>cat</u>".
        return text.replace(phrase, mark)
    }

    /** An html body for a WebView: the text right-aligned in the given font size. */
    @JvmStatic
    fun cleanFormat(text: String?, fontSize: Int): String =
        "<html><body dir=\"rtl\" style=\"font-size:${fontSize}px\">${text ?: ""}</body></html>"

    @JvmStatic
    fun removeHtmlTags(text: String?): String =
        (text ?: "").replace(Regex("<[^>]*>"), "").replace("&nbsp;", " ").trim()

    /** A user name with its middle hidden: first and last characters kept. */
    @JvmStatic
    fun getUnReadableUserName(name: String?): String {
        // Names of two characters or fewer come back as given, and null comes back as empty;
        // "abcd" gives "a**d".
        if (name == null || name.length <= 2) return name ?: ""
        return name.first() + "*".repeat(name.length - 2) + name.last()
    }

    @JvmStatic
    fun copyTextIntoClipboard(context: Context, label: String, listener: OnTextCopyListener?) {
        // The label argument is the text that gets copied, and the listener runs after copy
        // returns.
        copy(context, label)
        listener?.onTextCopy()
    }

    @JvmStatic
    fun copy(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text also serves as the clip's label.
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
    }
}
