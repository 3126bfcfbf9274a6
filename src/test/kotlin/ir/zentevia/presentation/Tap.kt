/*
 * Gives the UI tests one way to press what a user sees. find walks the shown view tree depth-first
 * for a TextView whose text matches exactly. text waits for that view, climbs to its nearest
 * clickable ancestor and passes it to view. view waits until the target is reachable before
 * calling performClick. Every wait goes through AppServer.waitFor, so each step polls until the
 * screen has caught up.
 */
package ir.zentevia.presentation

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ir.zentevia.app.AppServer

/** Finds what a user sees by its text and taps it (the nearest clickable view holding it). */
object Tap {
    fun find(root: View, text: String): TextView? = when {
        // A hidden view prunes its whole subtree, so text behind a hidden container never matches.
        !root.isShown -> null
        // The match is exact: "Sells" does not match "Sells list".
        root is TextView && root.text?.toString() == text -> root
        // Children are searched in index order, and the first match in tree order wins.
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    fun text(root: View, text: String) {
        var v: View = AppServer.waitFor("'$text' on screen") { find(root, text) }
        // The climb stops at the first clickable view; if none is clickable, the top of the tree
        // is the one clicked.
        while (!v.isClickable && v.parent is View) v = v.parent as View
        view(v)
    }

    /** A user can reach [v]: it shows, has a size, and is on the screen or inside a list or page that scrolls to it. */
    fun reachable(v: View): Boolean {
        if (!v.isShown || v.width == 0 || v.height == 0) return false
        // getGlobalVisibleRect is true when any part of the view lies on screen.
        if (v.getGlobalVisibleRect(Rect())) return true
        var p = v.parent
        while (p is View) {
            // Any ancestor that can scroll in either direction counts as reachable; no scrolling
            // is done here, so callers scroll lists themselves first.
            if (p.canScrollVertically(1) || p.canScrollVertically(-1) || p.canScrollHorizontally(1) || p.canScrollHorizontally(-1)) return true
            p = p.parent
        }
        return false
    }

    /** Taps [v] as a user can: only once it is [reachable]. */
    fun view(v: View) {
        AppServer.waitFor("${v.resources.getResourceEntryNameOrNull(v.id)} reachable") { v.takeIf { reachable(it) } }
        v.performClick()
    }

    /**
     * A view with no id, or an id with no resource name, shows as "the view" in the wait's
     * description.
     */
    private fun android.content.res.Resources.getResourceEntryNameOrNull(id: Int) =
        if (id == View.NO_ID) "the view" else runCatching { getResourceEntryName(id) }.getOrDefault("the view")
}
