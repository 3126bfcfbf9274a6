/*
 * Shows a label with a background, a tinted icon and styled text, chosen by a Type value. The
 * initializer inflates the layout, reads optional XML attributes for text size, icon size and font
 * face, and applies any that were given. After that, setData sets the background, icon, colours
 * and text for a given Type. setTextSize and setIconSize can also resize the label later, one
 * property at a time.
 */
package ir.zentevia.views.customviews.label

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import ir.zentevia.views.R
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.extensions.notVisibility

class LabelView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val container: LinearLayout
    private val icon: EsImageView
    private val title: EsTextView


    /**
     * Sentinel values mark an attribute as not given: a text size of 0 and an icon size of -100
     * are skipped when the initializer applies them. A font face of 3 is the fallback that is
     * always applied.
     */
    private var textSize = 0
    private var iconSize = -100
    private var fontFace = 3

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.label_view2, this, true)
        container = view.findViewById(R.id.lneContainer)
        icon = view.findViewById(R.id.imgIcon)
        title = view.findViewById(R.id.txtLabelTitle)

        if (attrs != null) {
            // The typed array is recycled in finally, so it is released even if reading an
            // attribute throws.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LabelView2)
            try {
                textSize = typedArray.getDimensionPixelSize(R.styleable.LabelView2_cv_textSize, 0)
                iconSize =
                    typedArray.getDimensionPixelSize(R.styleable.LabelView2_cv_iconSize, -100)
                fontFace = typedArray.getInt(R.styleable.LabelView2_cv_fontFace, 3)

            } finally {
                typedArray.recycle()
            }
        }

        if (textSize != 0)
            // The XML dimension is already in pixels, so PX is used here. setTextSize below takes
            // dp instead, so the same number gives different sizes on the two paths.
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())

        if (iconSize != -100) {
            // The icon's existing layout params are changed in place, with width and height both
            // set so the icon stays square.
            icon.layoutParams.height = iconSize
            icon.layoutParams.width = iconSize
        }
        title.setFontFace(fontFace)
    }

    /**
     * The value is read as dp, so 12 becomes 12 dp, scaled by the screen density.
     */
    fun setTextSize(value: Int) {
        title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, value.toFloat())
    }

    fun setIconSize(iconSize: Int) {
        this.iconSize = iconSize
        icon.layoutParams.width = iconSize
        icon.layoutParams.height = iconSize
    }

    enum class Type {
        DISCOUNT,
        AUCTION,
        FILE,
        AVAILABLE,
        NOT_AVAILABLE,
        PRIVATE_PRODUCT,
        OTHER,
        STATUS
    }

    /**
     * Starts from the discount background and icon and overrides them per type. STATUS changes
     * only the background, so it keeps the discount icon. OTHER keeps both discount resources.
     * Passing addBg false leaves the current background in place. A null iconTint keeps the
     * current colour filter, and a null iconSize keeps the current dimensions.
     */
    fun setData(
        title: String,
        type: Type,
        addBg: Boolean = true,
        @ColorRes textColor: Int = R.color.white,
        @ColorRes iconTint: Int? = R.color.white,
        iconSize: Int? = null
    ) {
        var background: Drawable? = ContextCompat.getDrawable(context, R.drawable.discount_label2)
        var drawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_discount)

        if (type == Type.STATUS)
            background = ContextCompat.getDrawable(context, R.drawable.shape_status_label)

        if (type == Type.AUCTION) {
            background = ContextCompat.getDrawable(context, R.drawable.auction_label2)
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_gavel)
        }

        if (type == Type.FILE) {
            background = ContextCompat.getDrawable(context, R.drawable.file_label2)
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_file)
        }
        if (type == Type.AVAILABLE) {
            background = ContextCompat.getDrawable(context, R.drawable.available_label2)
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_check)
        }

        if (type == Type.NOT_AVAILABLE) {
            background = ContextCompat.getDrawable(context, R.drawable.not_available_label2)
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_close)
        }

        if (type == Type.PRIVATE_PRODUCT) {
            background = ContextCompat.getDrawable(context, R.drawable.private_product_label2)
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_private_user)
        }

        // Background is not cleared when addBg is false or the drawable failed to load, so an
        // earlier background remains.
        if (addBg && background != null) {
            container.background = background
        }

        this.title.setTextColor(ContextCompat.getColor(context, textColor))


        // notVisibility gets true only for OTHER, STATUS and NOT_AVAILABLE. For those types the
        // icon is still set on the next line.
        icon.notVisibility(type == Type.OTHER || type == Type.STATUS || type == Type.NOT_AVAILABLE)
        icon.setImageDrawable(drawable)
        if (iconSize != null) {
            icon.layoutParams.width = iconSize
            icon.layoutParams.height = iconSize
        }

        if (iconTint != null)
            icon.setColorFilter(ContextCompat.getColor(context, iconTint))

        this.title.text = title
    }
}
