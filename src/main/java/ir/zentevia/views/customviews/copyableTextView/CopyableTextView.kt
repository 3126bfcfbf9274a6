/*
 * A text label paired with a copy icon: assigning text writes it into the inflated label, and a
 * click on the icon is handed to a DialogClickListener built from this view. Copy behaviour can be
 * supplied as an optional lambda that takes the text as its receiver, either directly or through
 * setOnCopyClickListener.
 */
package ir.zentevia.views.customviews.copyableTextView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import ir.zentevia.views.R
import ir.zentevia.views.customviews.EsTextView
import unnamed.DialogClickListener

class CopyableTextView : FrameLayout {
    var text = ""
        set(value) {
            field = value
            // The label is looked up on every assignment. The initializer's empty string bypasses
            // this setter, so the lookup never runs before the layout is inflated.
            rootView.findViewById<EsTextView>(R.id.txtText).text = value
        }
    private var rootView: View
    var listener: (String.() -> Unit)? = null



    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, DEFAULT_STYLE)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        rootView = LayoutInflater
            .from(context)
            .inflate(R.layout.copyable_text_view, this, true)
        rootView.findViewById<ImageView>(R.id.imgCopy)
            .setOnClickListener(DialogClickListener(this, 22))
    }

    fun setOnCopyClickListener(listener: String.() -> Unit) {
        this.listener = listener
    }


    companion object {
        const val DEFAULT_STYLE = 0
    }
}
