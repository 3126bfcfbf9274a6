/*
 * Shows a small colored tag: an inflated layout whose container background and icon are picked by
 * an integer type code, with caller text as the title. Callers create the view and then call
 * setData to fill it; the type has no visible effect until that call.
 */
package ir.zentevia.app.view.customView.label

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import ir.zentevia.app.R
import ir.zentevia.esamviewslibrary.EsImageView
import ir.zentevia.views.customviews.EsTextView

class LabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Type codes accepted by setData. Only AUCTION and FILE are tested there, so TYPE_DISCOUNT and
     * any other value get the discount look.
     */
    companion object {
        const val TYPE_DISCOUNT = 1
        const val TYPE_AUCTION = 2
        const val TYPE_FILE = 3
    }

    private val view: View = LayoutInflater.from(context).inflate(R.layout.label_view, this, true)
    private val lneContainer = view.findViewById<LinearLayout>(R.id.lneContainer)
    private val txtTitle = view.findViewById<EsTextView>(R.id.txtLabelTitle)
    private val imgIcon = view.findViewById<EsImageView>(R.id.imgIcon)

    /**
     * Starts from the discount background and icon and replaces them when type matches. For
     * example, setData("20%", 2) gives the auction background with the gavel icon.
     */
    fun setData(value: String, type: Int) {
        var icon = R.drawable.ic_discount
        var drawable = ContextCompat.getDrawable(context, R.drawable.discount_label)
        if (type == TYPE_AUCTION) {
            drawable = ContextCompat.getDrawable(context, R.drawable.auction_label)
            icon = R.drawable.ic_gavel
        }
        if (type == TYPE_FILE) {
            drawable = ContextCompat.getDrawable(context, R.drawable.file_label)
            icon = R.drawable.ic_file
        }

        lneContainer.background = drawable
        imgIcon.setImageFromDrawable(icon)
        txtTitle.text = value
    }
}
