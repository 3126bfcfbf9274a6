/*
 * A label with a background, an icon and a title, styled by the achieveToReservePrice flag passed
 * to setData. The optional cv_textSize attribute is read once at construction to size the title in
 * pixels. Each setData call then picks one of two sets of background, icon and tint, and applies
 * them together with the title.
 */
package ir.zentevia.views.customviews.reserveLabel

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import ir.zentevia.views.R
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView

class ReserveLabelView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val view: View
    val lneContainer: LinearLayout
    val imgIcon: EsImageView
    val txtTitle: EsTextView
    // This holds the pixel size from cv_textSize; 0 means the attribute was missing or zero, so
    // the layout's own text size is kept.
    private var textSize: Int = 0

    init {
        val inflater = LayoutInflater.from(context)
        view = inflater.inflate(R.layout.reserve_label_view, this, true)

        lneContainer = view.findViewById(R.id.lneContainer)
        imgIcon = view.findViewById(R.id.imgIcon)
        txtTitle = view.findViewById(R.id.txtTitle)

        // Attributes are read only when an AttributeSet is given, as in XML inflation; views
        // created in code keep the layout defaults.
        attrs?.run {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.ReserveLabelView,
            )
            try {
                textSize = typedArray.getDimensionPixelSize(
                    R.styleable.ReserveLabelView_cv_textSize,
                    0
                )
            } finally {
                // The TypedArray is recycled even if reading the dimension throws.
                typedArray.recycle()
            }
            if (textSize != 0) {
                // COMPLEX_UNIT_PX is used because getDimensionPixelSize has already converted dp
                // or sp to pixels; for example, 14sp at a scaled density of 2 arrives as 28.
                txtTitle.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    textSize.toFloat()
                )
            }
        }
    }

    fun setData(
        achieveToReservePrice: Boolean,
        title: String,
    ) {
        // The reached style is the default and is replaced as a whole when the flag is false.
        var background = ContextCompat.getDrawable(context, R.drawable.reserve_view_achieved_bg)
        var iconRes = R.drawable.ic_check_circle
        var iconTint = ContextCompat.getColor(context, R.color.auction_reserve_price_received)
        if (!achieveToReservePrice) {
            background = ContextCompat.getDrawable(context, R.drawable.reserve_view_not_achieved_bg)
            iconRes = R.drawable.ic_cancel
            iconTint = ContextCompat.getColor(context, R.color.auction_reserve_price_not_received)
        }

        lneContainer.background = background
        txtTitle.text = title
        imgIcon.setImageResource(iconRes)
        // The tint is applied as a color filter over the whole icon image.
        imgIcon.setColorFilter(iconTint)
    }
}
