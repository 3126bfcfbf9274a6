/*
 * Shows a line of text next to a copy icon, and hands the text to a caller-supplied callback when
 * the icon is tapped.
 */
package ir.zentevia.app.view.customView.copyableTextView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import ir.zentevia.app.R
import ir.zentevia.views.customviews.EsTextView

class CopyableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr)
{
    private lateinit var view: View
    private var listener:((String)->Unit)? = null

    /**
     * The initial empty string goes straight into the backing field without running the setter,
     * which is why the lateinit view is not touched before init inflates it.
     */
    var text: String = ""
        set(value)
        {
            field = value
            view.findViewById<EsTextView>(R.id.txtText)
                .text = value
        }

    init {
        view = LayoutInflater.from(context)
            .inflate(R.layout.copyable_text_view,this,true)

        view.findViewById<ImageView>(R.id.imgCopy).setOnClickListener {
            // The callback receives the text as it is at tap time; with no listener set, the tap
            // does nothing.
            listener?.invoke(text)
        }
    }

    fun setOnCopyClickListener(it:(String)->Unit)
    {
        listener = it
    }
}
