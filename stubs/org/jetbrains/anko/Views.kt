// Replaces Anko's sdk27 view DSL of org.jetbrains.anko (not served): linearLayout, frameLayout, imageView and view build and add real views.
package org.jetbrains.anko

import android.content.Context
import android.view.View
import android.view.ViewManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import org.jetbrains.anko.custom.ankoView

object `$$Anko$Factories$Sdk27View` {
    val VIEW = { ctx: Context -> View(ctx) }
    val IMAGE_VIEW = { ctx: Context -> ImageView(ctx) }
}

object `$$Anko$Factories$Sdk27ViewGroup` {
    val FRAME_LAYOUT = { ctx: Context -> _FrameLayout(ctx) }
    val LINEAR_LAYOUT = { ctx: Context -> _LinearLayout(ctx) }
}

object `$$Anko$Factories$CustomViews` {
    val VERTICAL_LAYOUT = { ctx: Context -> _LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL } }
}

/**
 * Only ViewManager receivers with theme 0 here; Anko also offers Context and Activity receivers
 * and themed variants such as themedLinearLayout.
 */
inline fun ViewManager.view(init: View.() -> Unit = {}): View = ankoView(`$$Anko$Factories$Sdk27View`.VIEW, 0, init)

inline fun ViewManager.imageView(init: ImageView.() -> Unit): ImageView = ankoView(`$$Anko$Factories$Sdk27View`.IMAGE_VIEW, 0, init)

inline fun ViewManager.frameLayout(init: _FrameLayout.() -> Unit): FrameLayout = ankoView(`$$Anko$Factories$Sdk27ViewGroup`.FRAME_LAYOUT, 0, init)

inline fun ViewManager.linearLayout(init: _LinearLayout.() -> Unit): LinearLayout = ankoView(`$$Anko$Factories$Sdk27ViewGroup`.LINEAR_LAYOUT, 0, init)
