/*
 * Shows a small label whose background, title text and title colour switch between an "original"
 * style and a "fake" style. The layout is inflated into this FrameLayout once at construction, and
 * setData then restyles the same two child views whenever it is called.
 */
package ir.zentevia.views.customviews.originalView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import ir.zentevia.views.R
import ir.zentevia.views.customviews.EsTextView

class OriginalityLabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    val labelContainer: LinearLayout
    val titleView: EsTextView

    init {
        val view: View = LayoutInflater.from(context).inflate(R.layout.originality_label_view, this, true)

        labelContainer = view.findViewById(R.id.lneContainer)
        titleView = view.findViewById(R.id.txtLabelTitle)
    }

    /**
     * Any value other than ORIGINAL takes the else branch, so FAKE and any added enum constant get
     * the fake styling.
     */
    fun setData(type: Type) {
        if (type == Type.ORIGINAL) {
            labelContainer.background = ContextCompat.getDrawable(context, R.drawable.original_label)
            // The titles come from one string array by position: index 0 is the original title and
            // index 1 the fake one, so the array needs at least two entries or this throws.
            titleView.text = context.resources.getStringArray(R.array.originality_titles)[0]
            titleView.setTextColor(ContextCompat.getColor(context, R.color.original_title))
        } else {
            labelContainer.background = ContextCompat.getDrawable(context, R.drawable.fake_label)
            titleView.text = context.resources.getStringArray(R.array.originality_titles)[1]
            titleView.setTextColor(ContextCompat.getColor(context, R.color.fake_title))
        }
    }

    enum class Type {
        ORIGINAL,
        FAKE
    }
}
