/*
 * String helpers that apply spans to one word of a string, normalize digits through TextUtility,
 * and wrap text as an Editable.
 */
package ir.zentevia.views.extensions

import android.text.Editable
import android.text.SpannableString

import ir.zentevia.core.extensions.isNotNullOrEmpty
import ir.zentevia.views.utility.TextUtility

/**
 * Spans only the first occurrence of word; if word is absent, the text is returned unstyled.
 */
fun String.changeWordFormat(word: String, flag: Int, vararg what: Any): SpannableString {
    val spannable = SpannableString(this)
    if (indexOf(word) < 0) return spannable
    // Each object in what gets the same start and end range, so several styles can stack on one
    // word.
    for (item in what) {
        spannable.setSpan(
            item,
            indexOf(word),
            indexOf(word) + word.length,
            flag
        )
    }
    return spannable
}

/**
 * Null or empty input returns an empty string and never reaches TextUtility.
 */
fun String?.convertToEnglishDigits(): String = if (this.isNotNullOrEmpty()) {
    TextUtility.convertToEnglishDigits(this!!)
} else {
    ""
}

fun String.toEditable():Editable =  Editable.Factory.getInstance().newEditable(this)
