/*
 * Works as a function object: each invoke finds the message TextView by the Material snackbar_text
 * id and sets its line cap. Calling it again just sets the same value.
 */
package ir.zentevia.views.extensions

import android.widget.TextView

import com.google.android.material.snackbar.Snackbar

/**
 * Lets a snackbar show up to seven lines of text instead of its default limit.
 */
class ViewExtSnackTextMaxLines(private val snackbar: Snackbar) : () -> Unit {
        override fun invoke() {
            val textView: TextView = snackbar.view.findViewById(com.google.android.material.R.id.snackbar_text)
            textView.maxLines = 7
        }
}
