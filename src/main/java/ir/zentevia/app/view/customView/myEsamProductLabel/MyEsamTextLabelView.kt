/*
 * Shows a title and value row with an optional icon, value prefix and divider. Each public
 * property writes its value into the inflated child views through its setter. Property
 * initializers run before any constructor body, so the attribute-reading constructor can assign
 * through those setters. Only that constructor reads XML attributes.
 */
package ir.zentevia.app.view.customView.myEsamProductLabel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import ir.zentevia.app.R
import ir.zentevia.esamviewslibrary.EsImageView
import ir.zentevia.views.customviews.EsTextView

class MyEsamTextLabelView : FrameLayout {

    private val view: View =
            LayoutInflater.from(context).inflate(R.layout.my_esam_text_label_view, this, true)

    private val txtTitle = view.findViewById<EsTextView>(R.id.txtTitle)
    private val txtValue = view.findViewById<EsTextView>(R.id.txtValue)
    private val divider = view.findViewById<View>(R.id.divider)
    private val imgIcon = view.findViewById<EsImageView>(R.id.imgIcon)

    var title: String = ""
        set(value) {
            txtTitle.text = value
            field = value
        }

    /**
     * Read by the value setter, so it must be set before value to have any effect. Assigning it
     * alone changes nothing on screen.
     */
    var valuePrefix: String = ""

    /**
     * Null is shown as a single space but stored as null.
     */
    var value: String? = ""
        set(value) {
            txtValue.text = value ?: " "
            if (valuePrefix.isNotEmpty()) {
                txtValue.addPrefix(valuePrefix,valuePrefixSize)
            }
            field = value
        }

    /**
     * Takes a color int, unlike iconTintColor. The initial black is not applied to txtValue until
     * the setter runs.
     */
    var valueColor: Int = ContextCompat.getColor(context,R.color.black)
        set(value) {
            txtValue.setTextColor(value)
            field = value
        }

    /**
     * False uses INVISIBLE, so the divider still takes up its space.
     */
    var showDivider: Boolean = true
        set(value) {
            divider.visibility = if (value) View.VISIBLE else View.INVISIBLE
            field = value
        }

    /**
     * Any assignment, even 0, makes the icon visible; nothing in this class hides it again.
     */
    var icon: Int = 0
        set(value) {
            imgIcon.visibility = View.VISIBLE
            imgIcon.setImageFromDrawable(value)
            field = value
        }

    /**
     * Takes a color resource id and resolves it when assigned.
     */
    var iconTintColor: Int = 0
        set(value) {
            imgIcon.setColorFilter(ContextCompat.getColor(context,value))
            field = value
        }

    var valueFormat: Int = 0
        set(value) {
            txtValue.setTextFormat(value)
            field = value
        }

    var valuePrefixSize = R.dimen.prefix_size

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val tArray = context.obtainStyledAttributes(attrs, R.styleable.MyEsamTextLabelView)

        try {

            // Index 0, the prefix, is read before index 4, the value, so the value setter sees the
            // prefix.
            tArray.getString(3)?.let { title = it }
            tArray.getString(0)?.let { valuePrefix = it }
            tArray.getString(4)?.let { value = it }
            valueColor = tArray.getColor(5,ContextCompat.getColor(context,R.color.black))
            valueFormat = tArray.getInt(2, 0)
            showDivider = tArray.getBoolean(1,true)


        } finally {
            tArray.recycle()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setTitle(@StringRes value: Int) {

        title = context.getString(value)
    }

    fun setValue(@StringRes value: Int) {

        this.value = context.getString(value)
    }
}
