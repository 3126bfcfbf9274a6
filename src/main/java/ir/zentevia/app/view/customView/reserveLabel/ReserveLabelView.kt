/*
 * Shows a two-state label made of an icon and a title inside a container, inflated from a layout
 * and switched between states by setData. The constructor inflates reserve_label_view into this
 * FrameLayout, looks up the container, icon and title, and applies an optional text size from the
 * ReserveLabelView styleable. Each setData call then sets the background, icon, icon tint and
 * title together.
 */
package ir.zentevia.app.view.customView.reserveLabel

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat as a
import ir.zentevia.app.R
import ir.zentevia.esamviewslibrary.EsImageView
import ir.zentevia.views.customviews.EsTextView

class ReserveLabelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val view: View
    val lneContainer: LinearLayout
    val imgIcon: EsImageView
    val txtTitle: EsTextView
    private var textSize = 0

    init {
        // With attachToRoot true, inflate returns this FrameLayout itself, so view is this layout
        // and the lookups below search its inflated children.
        view = LayoutInflater.from(context).inflate(R.layout.reserve_label_view, this, true)
        lneContainer = view.findViewById(R.id.lneContainer)
        imgIcon = view.findViewById(R.id.imgIcon)
        txtTitle = view.findViewById(R.id.txtTitle)
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ReserveLabelView)
            try {
                // Index 0 is the first attribute in the styleable array. The default of 0 marks
                // the attribute as absent.
                textSize = typedArray.getDimensionPixelSize(0, 0)
            } finally {
                typedArray.recycle()
            }
            // An explicit size of 0 cannot be told apart from a missing attribute, so in both
            // cases the title keeps the size set by its layout.
            if (textSize != 0)
                // getDimensionPixelSize has already converted the value to pixels, so it is
                // applied as PX. For example, 14sp at a scale of 2 becomes 28 px.
                txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        }
    }


    /**
     * true selects the achieved background, the check icon and the received colour. false selects
     * the not-achieved background, the cancel icon and the not-received colour. Every call
     * replaces all four properties, so the label can be toggled repeatedly.
     */
    fun setData(flag: Boolean,title: String) {
        var background: Drawable? = null
        var color = 0
        var icon = 0
        if (flag) {
            background = a.getDrawable(context, R.drawable.reserve_view_achieved_bg)
            color = a.getColor(context, R.color.auction_reserve_price_received)
            icon = R.drawable.ic_check_circle
        } else {
            background = a.getDrawable(context, R.drawable.reserve_view_not_achieved_bg)
            icon = R.drawable.ic_cancel
            color = a.getColor(context, R.color.auction_reserve_price_not_received)
        }
        lneContainer.background = background
        txtTitle.text = title
        imgIcon.setImageResource(icon)
        // The colour filter tints the icon drawable with the chosen colour, whatever colours the
        // resource itself uses.
        imgIcon.setColorFilter(color)
    }

}
