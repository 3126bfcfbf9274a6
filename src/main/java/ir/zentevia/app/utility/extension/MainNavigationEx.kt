/*
 * Creates a MainNavigationView from the context given by a.c(a.b(this), theme), runs the caller's
 * init block on it, then passes it to a.a with this ViewManager and returns it; the unthemed form
 * uses theme 0.
 */
package ir.zentevia.app.utility.extension

import android.content.Context
import android.view.ViewManager

import ir.zentevia.app.view.customView.mainNavigation.MainNavigationView

import l.a.a.h0.a

inline fun ViewManager.mainNavigationView(init: MainNavigationView.() -> Unit = {}): MainNavigationView {
    val ctx: Context = a.c(a.b(this), 0)
    val view = MainNavigationView(ctx)
    view.init()
    a.a(this, view)
    return view
}

inline fun ViewManager.themedMainNavigationView(theme: Int = 0, init: MainNavigationView.() -> Unit = {}): MainNavigationView {
    val ctx: Context = a.c(a.b(this), theme)
    val view = MainNavigationView(ctx)
    view.init()
    a.a(this, view)
    return view
}
