// Replaces Anko org.jetbrains.anko.AnkoComponent/AnkoContext (not served): the root a component builds its view into.
package org.jetbrains.anko

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager

interface AnkoComponent<in T> {
    fun createView(ui: AnkoContext<T>): View
}

interface AnkoContext<out T> : ViewManager {
    val ctx: Context
    val owner: T
    val view: View

    companion object {
        /**
         * Has no setContentView flag: Anko's create(ctx, owner, setContentView) can also make the
         * view an activity's content.
         */
        fun <T> create(ctx: Context, owner: T): AnkoContext<T> = AnkoContextImpl(ctx, owner)
    }
}

private class AnkoContextImpl<T>(override val ctx: Context, override val owner: T) : AnkoContext<T> {
    private var myView: View? = null

    override val view: View get() = myView ?: throw IllegalStateException("View was not set previously")

    override fun addView(view: View, params: ViewGroup.LayoutParams?) {
        if (myView != null) throw IllegalStateException("View is already set: $myView")
        myView = view
    }

    override fun updateViewLayout(view: View, params: ViewGroup.LayoutParams) = throw UnsupportedOperationException()

    override fun removeView(view: View) = throw UnsupportedOperationException()
}
