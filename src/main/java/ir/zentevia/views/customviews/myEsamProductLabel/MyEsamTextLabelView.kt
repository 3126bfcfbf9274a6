/*
 * A compound FrameLayout row that inflates a layout holding an icon, a title, a value text and a
 * divider, and keeps each setter's argument in a backing field so the getters return the last
 * value set. The two-argument constructor also reads the cv_ XML attributes and passes them
 * through the same setters. The value setter writes the text first and then adds valuePrefix, so
 * the prefix must be set before the value. The @JvmName renames keep the property setters and the
 * function-form setters from sharing a JVM signature.
 */
package ir.zentevia.views.customviews.myEsamProductLabel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import ir.zentevia.views.R
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView

class MyEsamTextLabelView : FrameLayout {

    private val iconView: EsImageView
    private val titleView: EsTextView
    private val valueView: EsTextView

    /**
     * Holds the last argument given to setIcon and stays 0 until that is called.
     */
    @IntegerRes
    private var iconResId: Int = 0
    private var showDivider: Boolean = true
    private val dividerView: View

    var valuePrefix: String = ""

    @DimenRes
    var valuePrefixSize: Int = R.dimen.prefix_size

    /**
     * Each call makes the icon visible, and no member of this class hides it again.
     */
    fun setIcon(value: Int) {
        iconView.visibility = VISIBLE
        iconView.setImageFromDrawable(value)
        this.iconResId = value
    }

    fun getIcon(): Int {
        return iconResId
    }

    @ColorInt
    var iconTintColor: Int = 0
        set(value) {
        iconView.setColorFilter(ContextCompat.getColor(context, value))
        field = value
    }

    fun setShowDivider(value: Boolean) {
        // INVISIBLE hides the divider but keeps its space in the layout, so the row height does
        // not change when it is toggled.
        this.dividerView.visibility = if (value) VISIBLE else INVISIBLE
        this.showDivider = value
    }

    fun getShowDivider(): Boolean {
        return showDivider
    }

    var title: String = ""
        set(value) {
        titleView.text = value
        field = value
    }

    @set:JvmName("assignValue")
    var value: String? = ""
        set(value) {
        // A null value shows a single space, but the field still stores null.
        this.valueView.text = value ?: " "
        // The prefix is only added when the value is set. Changing valuePrefix or valuePrefixSize
        // later does not update text that is already shown.
        if (valuePrefix.isNotEmpty()) {
            this.valueView.addPrefix(valuePrefix, valuePrefixSize)
        }
        field = value
    }

    @ColorInt
    @set:JvmName("assignValueColor")
    var valueColor: Int = ContextCompat.getColor(context, R.color.black)
        set(value) {
        this.valueView.setTextColor(value)
        field = value
    }

    @set:JvmName("assignValueFormat")
    var valueFormat: Int = 0
        set(value) {
        this.valueView.setTextFormat(value)
        field = value
    }

    // The function forms of the setters, as the other callers write them.
    @JvmName("setTitleText") fun setTitle(value: String) { title = value }
    @JvmName("setValueText") fun setValue(value: String?) { this.value = value }
    @JvmName("setValueColorInt") fun setValueColor(value: Int) { valueColor = value }
    @JvmName("setValueFormatInt") fun setValueFormat(value: Int) { valueFormat = value }
    @JvmName("setIconTintColorRes") fun setIconTintColor(value: Int) { iconTintColor = value }

    /**
     * These resource overloads resolve the string through context.getString and then go through
     * the same property setters, so the prefix and the stored field behave the same as with plain
     * text.
     */
    fun setTitle(@StringRes res: Int) {
        title = context.getString(res)
    }

    fun setValue(@StringRes res: Int) {
        value = context.getString(res)
    }

    /**
     * The three constructors inflate the layout into this view and bind the same four children.
     * Only the two-argument form applies XML attributes.
     */
    constructor(context: Context) : super(context) {
        val view = LayoutInflater.from(context).inflate(R.layout.my_esam_text_label_view, this, true)
        titleView = view.findViewById(R.id.txtTitle)
        valueView = view.findViewById(R.id.txtValue)
        dividerView = view.findViewById(R.id.divider)
        iconView = view.findViewById(R.id.imgIcon)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val view = LayoutInflater.from(context).inflate(R.layout.my_esam_text_label_view, this, true)
        titleView = view.findViewById(R.id.txtTitle)
        valueView = view.findViewById(R.id.txtValue)
        dividerView = view.findViewById(R.id.divider)
        iconView = view.findViewById(R.id.imgIcon)
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.MyEsamTextLabelView
        )
        // The finally block recycles the TypedArray even if one of the setters throws.
        try {
            // getString returns null for an absent attribute, so absent attributes leave title,
            // prefix and value at their defaults. The prefix is read before the value so that the
            // setter can add it.
            typedArray.getString(R.styleable.MyEsamTextLabelView_cv_title)?.let { title = it }
            typedArray.getString(R.styleable.MyEsamTextLabelView_cv_prefix)
                ?.let { this.valuePrefix = it }
            typedArray.getString(R.styleable.MyEsamTextLabelView_cv_value)?.let { value = it }
            // The color and format are always assigned, even when the attribute is absent, so
            // their setters run with black and 0 as defaults.
            valueColor = (
                typedArray.getColor(
                    R.styleable.MyEsamTextLabelView_cv_valueColor,
                    ContextCompat.getColor(context, R.color.black)
                )
            )
            valueFormat = typedArray.getInt(R.styleable.MyEsamTextLabelView_cv_textFormat, 0)
            // An absent attribute defaults to true, which leaves the divider visible.
            setShowDivider(typedArray.getBoolean(R.styleable.MyEsamTextLabelView_cv_showDivider, true))
        } finally {
            typedArray.recycle()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int
    ) : super(context, attrs, defStyle) {
        val view = LayoutInflater.from(context).inflate(R.layout.my_esam_text_label_view, this, true)
        titleView = view.findViewById(R.id.txtTitle)
        valueView = view.findViewById(R.id.txtValue)
        dividerView = view.findViewById(R.id.divider)
        iconView = view.findViewById(R.id.imgIcon)
    }
}
