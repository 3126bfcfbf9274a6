/*
 * Shows an integer in a text view whose fill and 5 px stroke come from a mutated copy of that text
 * view's GradientDrawable. The constructors fill the colour, text size and dimension fields (only
 * the attribute constructor reads XML), then initViews inflates the layout, finds the text view
 * and pushes those fields into it. The colour setters and the value setter all work on the
 * inflated text view and its drawable, so they depend on initViews having run. Setting value
 * writes the number and, when changeSizeText is on, picks a text size from how large it is.
 */
package ir.zentevia.views.customviews

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import ir.zentevia.views.R

class EsCounter : FrameLayout {

    private lateinit var txtCounter: EsTextView
    private lateinit var background: GradientDrawable

    var changeSizeText: Boolean = true
    private var backgroundColor: Int = 0
    private var borderColor: Int = 0
    /**
     * Zero in dimensions and textSize means not set: initViews then keeps the layout's own size,
     * and the value setter falls back to 13 sp.
     */
    private var dimensions: Int = 0
    private var textSize: Float = 0f
    private var textColor: Int = ContextCompat.getColor(context, R.color.white)

    /**
     * Without attributes, borderColor stays 0, which is fully transparent ARGB, so the stroke set
     * in initViews does not show.
     */
    constructor(context: Context) : super(context) {
        backgroundColor = ContextCompat.getColor(context, R.color.es_counter_default_color)
        val textColor = ContextCompat.getColor(context, R.color.white)
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {


        backgroundColor = ContextCompat.getColor(context, R.color.es_counter_default_color)
        val textColor = ContextCompat.getColor(context, R.color.white)

        val ta = context.obtainStyledAttributes(attrs, R.styleable.EsCounter)
        try {

            backgroundColor = ta.getColor(
                R.styleable.EsCounter_es_backgroundColor,
                ContextCompat.getColor(context, R.color.es_counter_default_color)
            )


            borderColor = ta.getColor(
                R.styleable.EsCounter_es_borderColor,
                ContextCompat.getColor(context, R.color.es_counter_default_color)
            )

            this.textColor = ta.getColor(
                R.styleable.EsCounter_android_textColor,
                ContextCompat.getColor(context, R.color.white)

            )

            dimensions =
                ta.getDimensionPixelSize(R.styleable.EsCounter_es_dimensions, 0)

            // The fallback is 13sp converted to pixels; initViews and setValue apply the size as
            // pixels.
            textSize = ta.getDimensionPixelSize(
                R.styleable.EsCounter_es_textSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13f, resources.displayMetrics).toInt()
            ).toFloat()

        } finally {
            ta.recycle()
        }
        initViews()

    }

    /**
     * Reads no styled attributes, so this behaves like the single-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        backgroundColor = ContextCompat.getColor(context, R.color.es_counter_default_color)
        val textColor = ContextCompat.getColor(context, R.color.white)

        initViews()
    }

    fun initViews() {
        val root = LayoutInflater.from(context).inflate(R.layout.es_counter, this, true)
        txtCounter = root.findViewById(R.id.txt_counter)
        // mutate() gives this instance its own drawable state, so changing fill or stroke here
        // does not alter other counters inflated from the same layout resource.
        background = txtCounter.background.mutate() as GradientDrawable


        setBackgroundColor(backgroundColor)
        setBorderColor(borderColor)

        if (textSize > 0f) {
            txtCounter.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
        txtCounter.setTextColor(textColor)

        // Width and height both take dimensions, so the text view becomes square.
        if (dimensions != 0) {
            txtCounter.layoutParams.width = dimensions
            txtCounter.layoutParams.height = dimensions
        }
    }

    var value: Int = 0
        set(value) {
        field = value
        // Example: with a 20 px textSize, value 150 sets 9 sp, and a later value of 7 restores 20
        // px; with no custom size, 7 gets 13 sp. The plain textSize setter takes sp units.
        if (changeSizeText) {
            if (value > 99) txtCounter.textSize = 9f
            else if (textSize > 0f) txtCounter.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            else txtCounter.textSize = 13f
        }

        txtCounter.text = value.toString()
    }

    /**
     * Recolours only the text view's drawable fill, not this layout's own background, and needs
     * background to have been set by initViews.
     */
    override fun setBackgroundColor(backgroundColor: Int) {
        background.setColor(backgroundColor)
    }

    fun setBorderColor(borderColor: Int) {
        // The stroke width is a fixed 5 pixels and is not scaled for screen density.
        background.setStroke(5, borderColor)
    }

    fun setTextColor(@ColorInt textColor: Int) {
        // Zero is skipped, so fully transparent black cannot be set through this method.
        if (textColor == 0) return
        txtCounter.setTextColor(textColor)
    }

}
