/*
 * Shows a text label whose background and icon are chosen from an integer type code. The layout is
 * inflated once in the initializer and its three children are cached. Each setData call then
 * replaces the background, icon and text together.
 */
package ir.zentevia.views.customviews.label

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import ir.zentevia.views.R
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView

class LabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val container: LinearLayout
    private val titleView: EsTextView
    private val iconView: EsImageView


    init {
        // Inflating with attachToRoot true adds the layout under this view, so the lookups below
        // search that attached tree.
        val view = LayoutInflater.from(context).inflate(R.layout.label_view, this, true)
        container = view.findViewById(R.id.lneContainer)
        titleView = view.findViewById(R.id.txtLabelTitle)
        iconView = view.findViewById(R.id.imgIcon)
    }

    companion object {
        const val TYPE_DISCOUNT = 1
        const val TYPE_AUCTION = 2
        const val TYPE_FILE = 3
    }

    /**
     * Discount resources are the default, so any code other than TYPE_AUCTION or TYPE_FILE, such
     * as 0 or 7, shows the discount style. The two checks are independent and at most one can
     * match.
     */
    fun setData(value: String, type: Int) {
        var background: Drawable? = ContextCompat.getDrawable(context, R.drawable.discount_label)
        var icon = R.drawable.ic_discount
        if (type == TYPE_AUCTION) {
            background = ContextCompat.getDrawable(context, R.drawable.auction_label)
            icon = R.drawable.ic_gavel
        }

        if (type == TYPE_FILE) {
            background = ContextCompat.getDrawable(context, R.drawable.file_label)
            icon = R.drawable.ic_file
        }

        container.background = background
        iconView.setImageFromDrawable(icon)
        titleView.text = value
    }
}
