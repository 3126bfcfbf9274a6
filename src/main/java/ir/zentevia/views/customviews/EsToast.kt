/*
 * Builds a platform Toast for a fixed message and duration, then tries to restyle its default text
 * with a smaller size and a bundled font; call build() and show the returned toast.
 */
package ir.zentevia.views.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes

import ir.zentevia.views.R
import ir.zentevia.views.utility.FontUtility

class EsToast {
    private var context: Context
    private var message: String
    /**
     * Passed straight to Toast.makeText; it stays 0 unless the three-argument constructor or a
     * caller sets it.
     */
    var duration: Int = 0

    constructor(context: Context, @StringRes message: Int) {
        this.context = context
        this.message = context.getString(message)
    }

    constructor(context: Context, message: String) {
        this.context = context
        this.message = message
    }

    constructor(context: Context, message: String, duration: Int) {
        this.context = context
        this.message = message
        this.duration = duration
    }

    @SuppressLint("ShowToast")
    fun build(): Toast {
        message = message ?: ""
        val toast: Toast = Toast.makeText(context, message, duration)
        try {
            // If the toast has no default view, it is returned unstyled; the cast assumes a
            // LinearLayout whose first child is the message TextView, and a mismatch jumps to the
            // catch.
            val group = (toast.view ?: return toast) as LinearLayout
            val messageTextView = group.getChildAt(0) as TextView
            messageTextView.textSize = 12f
            messageTextView.typeface = FontUtility.getFont(context, R.font.iran_yekan_light)
        } catch (e: ClassCastException) {
            val defaultMessageView = EsTextView(context)
            defaultMessageView.setTextColor(Color.RED)
        }
        return toast
    }
}
