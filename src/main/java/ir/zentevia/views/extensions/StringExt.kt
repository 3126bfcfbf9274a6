package ir.zentevia.views.extensions

import android.text.Editable
import android.text.SpannableString

import ir.zentevia.core.extensions.isNotNullOrEmpty
import ir.zentevia.views.utility.TextUtility

/**
 * Spans only the first occurrence of word; if word is absent, the text is returned unstyled.
 */
fun String.changeWordFormat(word: String, flag: Int, vararg what: Any): SpannableString {
    val str = SpannableString(this)
    if (indexOf(word) < 0) return str
    for (item in what) {
        str.setSpan(
            item,
            indexOf(word),
            indexOf(word) + word.length,
            flag
        )
    }
    return str
}

/**
 * Null or empty input yields an empty string, never null.
 */
fun String?.convertToEnglishDigits(): String = if (this.isNotNullOrEmpty()) {
    TextUtility.convertToEnglishDigits(this!!)
} else {
    ""
}

fun String.toEditable():Editable =  Editable.Factory.getInstance().newEditable(this)
