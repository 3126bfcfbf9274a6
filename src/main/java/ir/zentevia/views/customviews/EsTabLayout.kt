/*
 * Adds nothing to TabLayout: each of its three constructors forwards its arguments unchanged, so
 * the view can be built in code or inflated from XML.
 */
package ir.zentevia.views.customviews

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.tabs.TabLayout

class EsTabLayout : TabLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
