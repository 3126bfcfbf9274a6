/*
 * Builds a vertical layout whose first child is a horizontal header row with a title text, a small
 * red required dot and an info icon. Margins, title, required flag and description are read from
 * XML or left at defaults before buildLayout creates that row. Afterwards the setters update the
 * built views, and a tap on the info icon hands the current description to a registered listener.
 */
package ir.zentevia.views.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import ir.zentevia.core.extensions.isNotNullOrEmpty
import ir.zentevia.views.R

class EsTitleLayout : LinearLayout {
    /**
     * Header row margins in pixels; buildLayout applies them only once, so changing them
     * afterwards does not move the row.
     */
    private var titleBottomMargin = 0
    private var titleLeftMargin = 0
    private var titleTopMargin = 0
    private var titleRightMargin = 0
    /**
     * Whether the red dot shows; read by buildLayout and kept in step by setRequired.
     */
    private var required = false
    private var titleView: EsTextView? = null
    private var title: String = ""
    /**
     * Null until set from XML or setDescription; null or empty hides the info icon at build time,
     * and the value goes as is to the click listener.
     */
    private var description: String? = null
    private var requiredIcon: EsImageView? = null
    private var infoIcon: EsImageView? = null
    /**
     * Info icon taps do nothing while this is null.
     */
    private var descriptionListener: OnDescriptionClickListener? = null

    constructor(context: Context) : super(context) {
        title = ""
        buildLayout()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        title = ""
        buildLayout()
    }

    /**
     * Must run after the fields are filled, because it reads margins, required and description to
     * size and show the header views.
     */
    private fun buildLayout() {
        orientation = VERTICAL
        gravity = Gravity.RIGHT
        val layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(
            titleLeftMargin,
            titleTopMargin,
            titleRightMargin,
            titleBottomMargin
        )
        // Header row: title, then required dot, then info icon, laid out horizontally and centred
        // vertically.
        val linearLayout = LinearLayout(context)
        linearLayout.orientation = HORIZONTAL
        linearLayout.gravity = Gravity.CENTER_VERTICAL
        linearLayout.layoutParams = layoutParams
        // The dot is a 4dp square with a 7dp gap on its right.
        val requiredIconParams = LayoutParams(
            resources.getDimensionPixelSize(R.dimen._4dp),
            resources.getDimensionPixelSize(R.dimen._4dp)
        )
        requiredIconParams.setMargins(0, 0, context.resources.getDimensionPixelSize(R.dimen._7dp), 0)
        requiredIcon = EsImageView(context)
        requiredIcon!!.layoutParams = requiredIconParams
        requiredIcon?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.es_circle_red))
        // INVISIBLE rather than GONE keeps the dot's space, so toggling required does not shift
        // the info icon.
        requiredIcon?.visibility = if (required) View.VISIBLE else View.INVISIBLE
        val titleParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        titleView = EsTextView(context)
        titleView!!.setTextColor(ContextCompat.getColor(context, R.color.black))
        titleView?.layoutParams = titleParams
        infoIcon = EsImageView(context)
        val infoIconParams = LayoutParams(
            resources.getDimensionPixelSize(R.dimen._20dp),
            resources.getDimensionPixelSize(R.dimen._20dp)
        )
        infoIcon?.layoutParams = infoIconParams
        infoIcon?.setImageFromDrawable(R.drawable.ic_info)
        infoIcon?.setColorFilter(ContextCompat.getColor(context, R.color.black))
        // Reads description at click time, so later setDescription calls take effect without
        // registering again.
        infoIcon?.setOnClickListener(View.OnClickListener {
            if (descriptionListener != null) {
                descriptionListener!!.onDescriptionClicked(description)
            }
        })
        if (description.isNotNullOrEmpty()) {
            infoIcon?.visibility = View.VISIBLE
        } else {
            infoIcon?.visibility = View.GONE
        }
        linearLayout.addView(titleView)
        linearLayout.addView(requiredIcon)
        linearLayout.addView(infoIcon)
        // Index 0 puts the header above any children added later, such as those inflated from XML.
        addView(linearLayout, 0)
        // Applies the stored title, which also hides the title view when it is empty.
        setTitle(title)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        title = ""
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EsTitleLayout)
        try {
            title = typedArray.getString(R.styleable.EsTitleLayout_es_title) ?: ""
            required = typedArray.getBoolean(R.styleable.EsTitleLayout_es_isRequired, false)
            // Defaults are raw pixel counts, not dp: 5 px on the right and 10 px below when the
            // attributes are absent, 0 on the other sides.
            titleRightMargin = typedArray.getDimensionPixelSize(R.styleable.EsTitleLayout_es_titleRightMargin, 5)
            titleLeftMargin = typedArray.getDimensionPixelSize(R.styleable.EsTitleLayout_es_titleLeftMargin, 0)
            titleTopMargin = typedArray.getDimensionPixelSize(R.styleable.EsTitleLayout_es_titleTopMargin, 0)
            titleBottomMargin = typedArray.getDimensionPixelSize(R.styleable.EsTitleLayout_es_titleBottomMargin, 10)
            description = typedArray.getString(R.styleable.EsTitleLayout_es_description)
        } finally {
            typedArray.recycle()
        }
        buildLayout()
    }

    /**
     * Sets the description of the view
     * @param description A string containing the description
     *
     */
    fun setDescription(description: String) {
        this.description = description
        // Unlike buildLayout, which uses GONE, an empty description here only makes the icon
        // INVISIBLE, so it keeps its 20dp slot in the row.
        infoIcon?.visibility = if (description.isEmpty()) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Sets the required state of the view
     * @param isRequired Boolean indicating whether the view is required or not
     */
    fun setRequired(isRequired: Boolean) {
        required = isRequired
        requiredIcon?.visibility = if (isRequired) View.VISIBLE else View.INVISIBLE
    }

    fun setTitle(title: String) {
        // An empty title collapses the title view with GONE so it takes no space; any other text
        // shows it.
        titleView?.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        titleView?.text = title
        this.title = title
    }

    fun getTitle(): String {
        return title
    }

    /**
     * Sets a listener to be invoked when the description is clicked.
     * @param listener The callback that will be run
     */
    fun setOnDescriptionClickListener(listener: OnDescriptionClickListener) {
        descriptionListener = listener
    }

    interface OnDescriptionClickListener {
        /**
         * Called when the description is clicked.
         * @param description A string containing the description
         */
        fun onDescriptionClicked(description: String?)
    }

    companion object {
        const val defaultStyle = 0
    }
}
