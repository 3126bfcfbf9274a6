/*
 * Shows an authenticity tag in one of two styles. setData picks the background, title and text
 * color for ORIGINAL, and every other value, which can only be FAKE, gets the second style.
 */
package ir.zentevia.app.view.customView.label

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import ir.zentevia.app.R
import ir.zentevia.views.customviews.EsTextView

class OriginalityLabelView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attributeSet, defStyleAttr) {

    enum class Type {
        ORIGINAL, FAKE
    }

    private val lneContainer: LinearLayout
    private val txtLabelTitle: EsTextView

    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.originality_label_view, this, true)
        lneContainer = rootView.findViewById(R.id.lneContainer)
        txtLabelTitle = rootView.findViewById(R.id.txtLabelTitle)
    }

    /**
     * Titles come from the originality_titles array by position, 0 for ORIGINAL and 1 for FAKE, so
     * the array needs at least two entries or the lookup throws. The array is fetched again on
     * every call.
     */
    fun setData(type: Type) {

        if (type == Type.ORIGINAL) {
            lneContainer.background = ContextCompat.getDrawable(context, R.drawable.original_label)
            txtLabelTitle.text = context.resources.getStringArray(R.array.originality_titles)[0]
            txtLabelTitle.setTextColor(ContextCompat.getColor(context, R.color.original_title))
        } else {
            lneContainer.background = ContextCompat.getDrawable(context, R.drawable.fake_label)
            txtLabelTitle.text = context.resources.getStringArray(R.array.originality_titles)[1]
            txtLabelTitle.setTextColor(ContextCompat.getColor(context, R.color.fake_title))
        }
    }

}
