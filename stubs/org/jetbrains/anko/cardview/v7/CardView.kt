// Replaces Anko org.jetbrains.anko.cardview.v7 (not served): the cardView DSL over androidx CardView.
package org.jetbrains.anko.cardview.v7

import android.content.Context
import android.view.View
import android.view.ViewManager
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.wrapContent

/**
 * Extends the androidx CardView, where Anko's cardview-v7 _CardView extends the support library's
 * CardView.
 */
open class _CardView(ctx: Context) : CardView(ctx) {
    inline fun <T : View> T.lparams(width: Int = wrapContent, height: Int = wrapContent, init: FrameLayout.LayoutParams.() -> Unit = {}): T {
        layoutParams = FrameLayout.LayoutParams(width, height).apply(init)
        return this
    }
}

object `$$Anko$Factories$CardviewV7ViewGroup` {
    val CARD_VIEW = { ctx: Context -> _CardView(ctx) }
}

inline fun ViewManager.cardView(init: _CardView.() -> Unit): CardView = ankoView(`$$Anko$Factories$CardviewV7ViewGroup`.CARD_VIEW, 0, init)
