/*
 * String helpers for spans, digit conversion, null-or-empty checks and newline removal.
 */
package ir.zentevia.app.utility.extension

import android.text.SpannableString

import ir.zentevia.views.utility.TextUtility

fun String.changeWordFormat(word: String, flag: Int, vararg what: Any): SpannableString {
    val spn = SpannableString(this)
    // Only the first occurrence gets spans: for "a b a" and word "a", each object in what covers
    // 0..1. A missing word returns the plain SpannableString.
    if (indexOf(word) < 0) return spn
    for (item in what)
        spn.setSpan(item, indexOf(word), indexOf(word) + word.length, flag)
    return spn
}

fun String?.convertToEnglishDigits(): String {
    // Null or empty input returns an empty string rather than reaching TextUtility.convertToEnglishDigits.
    return if (isNotNullOrEmpty()) TextUtility.convertToEnglishDigits(this!!) else ""
}

fun String?.isNotNullOrEmpty(): Boolean {
    return !(this == null || this.isEmpty())
}

fun String.removeEnter(): String {
    return replace("\n", "")
}
