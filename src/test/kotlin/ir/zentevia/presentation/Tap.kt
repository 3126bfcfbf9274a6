package ir.zentevia.presentation

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ir.zentevia.app.AppServer

/** Finds what a user sees by its text and taps it (the nearest clickable view holding it). */
object Tap {
    fun find(root: View, text: String): TextView? = when {
        !root.isShown -> null
        root is TextView && root.text?.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    fun text(root: View, text: String) {
        var v: View = AppServer.waitFor("'$text' on screen") { find(root, text) }
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
    }
}
