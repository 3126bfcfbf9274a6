/*
 * Toolbar that clears its padding and content insets on every constructor path and always lays
 * itself out left-to-right. hideByScroll() is for a toolbar already inside an AppBarLayout: it
 * makes the toolbar scroll away, re-enter on any downward scroll and snap.
 */
package ir.zentevia.views.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.google.android.material.appbar.AppBarLayout

import ir.zentevia.views.R

class EsToolbar : Toolbar {

    constructor(context: Context) : super(context) {
        resetPadding()
    }

    /**
     * Each constructor calls this after super, so any padding set in XML is replaced with zero.
     */
    fun resetPadding() {
        setPadding(0, 0, 0, 0)
        setContentInsetsAbsolute(0, 0)
    }

    fun hideByScroll() {
        // The cast throws ClassCastException unless the toolbar's layout params come from an
        // AppBarLayout parent, so call this only after the toolbar is attached to one.
        val params: AppBarLayout.LayoutParams = layoutParams as AppBarLayout.LayoutParams
        params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.EsToolbar)
        try {
            // The attribute is read but its value is not applied
            a.getBoolean(R.styleable.EsToolbar_es_hideByScroll, false)
        } finally {
            a.recycle()
        }
        resetPadding()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        resetPadding()
    }

    // Always lay the toolbar out left-to-right
    override fun setLayoutDirection(layoutDirection: Int) {
        super.setLayoutDirection(View.LAYOUT_DIRECTION_LTR)
    }
}
