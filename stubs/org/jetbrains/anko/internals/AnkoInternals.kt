// Replaces Anko org.jetbrains.anko.internals.AnkoInternals (not served): context and attachment of the views the DSL builds.
package org.jetbrains.anko.internals

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import org.jetbrains.anko.AnkoContext

object AnkoInternals {
    /**
     * A wrong parent throws IllegalArgumentException here; Anko throws its own AnkoException.
     */
    fun getContext(manager: ViewManager): Context = when (manager) {
        is ViewGroup -> manager.context
        is AnkoContext<*> -> manager.ctx
        else -> throw IllegalArgumentException("$manager is the wrong parent")
    }

    fun wrapContextIfNeeded(ctx: Context, theme: Int): Context =
        if (theme != 0 && (ctx !is ContextThemeWrapper || ctx.themeResId != theme)) ContextThemeWrapper(ctx, theme) else ctx

    fun addView(manager: ViewManager, view: View) = when (manager) {
        is ViewGroup -> manager.addView(view)
        is AnkoContext<*> -> manager.addView(view, null)
        else -> throw IllegalArgumentException("$manager is the wrong parent")
    }
}
