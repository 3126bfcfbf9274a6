/*
 * Draws a label whose background, icon and colors are chosen from the Type enum, with optional XML
 * attributes for text size, icon size and font face. Construction inflates the layout, reads the
 * attributes once and applies them. setData then fills the label and can be called again to change
 * it, while setIconSize and setTextSize adjust sizes afterwards. Sizes from XML are in pixels, but
 * setTextSize takes dip.
 */
package ir.zentevia.app.view.customView.label

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import ir.zentevia.app.R
import ir.zentevia.esamviewslibrary.EsImageView
import ir.zentevia.views.customviews.EsTextView

class LabelView2 @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * OTHER keeps the discount background but hides the icon.
     */
    enum class Type {
        DISCOUNT, AUCTION, FILE, AVAILABLE, NOT_AVAILABLE, PRIVATE_PRODUCT, OTHER
    }

    private val lneContainer: LinearLayout
    private val imgIcon: EsImageView
    private val txtTitle: EsTextView

    /**
     * Zero means keep the text size set in the layout.
     */
    private var textSize: Int = 0
    // -100 means no icon size was given
    private var iconSize = -100
    /**
     * Passed to setFontFace as is when no attribute overrides it.
     */
    private var fontFace = 3
    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.label_view2, this, true)
        lneContainer = rootView.findViewById(R.id.lneContainer)
        imgIcon = rootView.findViewById(R.id.imgIcon)
        txtTitle = rootView.findViewById(R.id.txtLabelTitle)

        if (attributeSet != null) {
            // Attributes are read by raw index into the LabelView2 styleable: 2 is text size, 1 is
            // icon size and 0 is font face. The array is recycled in finally even if a read
            // throws.
            val tArray = context.obtainStyledAttributes(attributeSet, R.styleable.LabelView2)
            try {
                textSize = tArray.getDimensionPixelSize(2, 0)
                iconSize = tArray.getDimensionPixelSize(1, -100)
                fontFace = tArray.getInt(0, 3)
            } finally {
                tArray.recycle()
            }
        }

        if (textSize != 0) {
            txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        }
        // Applied to the icon's existing layout params, so an XML size such as 24px sets both
        // width and height to 24 pixels.
        if (iconSize != -100) {
            imgIcon.layoutParams.height = iconSize
            imgIcon.layoutParams.width = iconSize
        }
        txtTitle.setFontFace(fontFace)


    }

    /**
     * The defaults are the discount background and icon. Each later if replaces them when type
     * matches; the checks test distinct values, so at most one replacement applies.
     */
    fun setData(
            title: String,
            type: Type,
            showBackground: Boolean = true,
            textColorResource: Int = R.color.white,
            iconColorResource: Int? = R.color.white,
            iconDimension: Int? = null
    ) {
        var drawable = ContextCompat.getDrawable(context, R.drawable.discount_label2)
        var iconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_discount)

        if (type == Type.AUCTION) {
            drawable = ContextCompat.getDrawable(context, R.drawable.auction_label2)
            iconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_gavel)
        }

        if (type == Type.FILE) {
            drawable = ContextCompat.getDrawable(context, R.drawable.file_label2)
            iconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_file)
        }

        if (type == Type.AVAILABLE) {
            drawable = ContextCompat.getDrawable(context, R.drawable.available_label2)
            iconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_check)
        }

        if (type == Type.NOT_AVAILABLE) {
            drawable = ContextCompat.getDrawable(context, R.drawable.not_available_label2)
            iconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_close)
        }
        if (type == Type.PRIVATE_PRODUCT) {
            drawable = ContextCompat.getDrawable(context, R.drawable.private_product_label2)
            iconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_private_user)
        }

        // When showBackground is false, or the drawable lookup returns null, the background from
        // earlier is kept rather than cleared.
        if (showBackground && drawable != null) {
            lneContainer.background = drawable
        }

        txtTitle.setTextColor(ContextCompat.getColor(context, textColorResource))
        if (type != Type.OTHER) {
            imgIcon.visibility = View.VISIBLE
            imgIcon.setImageDrawable(iconDrawable)
            // A non-null iconDimension overrides any size from XML or setIconSize for this call.
            if (iconDimension != null) {
                imgIcon.layoutParams.width = iconDimension
                imgIcon.layoutParams.height = iconDimension
            }
        } else {
            imgIcon.visibility = View.GONE
        }

        // Null skips tinting and leaves any filter from an earlier call in place; the default
        // tints the icon white.
        if (iconColorResource != null) {
            imgIcon.setColorFilter(ContextCompat.getColor(context, iconColorResource))
        }

        txtTitle.text = title
    }

    fun setIconSize(iconSize: Int) {
        this.iconSize = iconSize
        imgIcon.layoutParams.width = iconSize
        imgIcon.layoutParams.height = iconSize
    }

    /**
     * The units differ from the XML attribute: setTextSize(12) gives 12dp, whereas a 12px
     * attribute gives 12 pixels.
     */
    fun setTextSize(textSize: Int) {
        txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
    }
}
