/*
 * Builds a compound view: XML attributes supply the title, description, required flag and
 * placeholder, and the inflated form_list_view layout holds a title layout, a placeholder text, a
 * RecyclerView of values and a view that catches clicks. Callers push data through setValues,
 * which swaps the adapter's list and picks whether the list or the placeholder shows. A click
 * listener set on this view is set on the inner click view as well.
 */
package ir.zentevia.submit.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.EsTitleLayout

/**
 * A titled form row listing the chosen values, or a placeholder text when there is none (the new
 * generation's twin of app.view.customView.formListView.FormListView).
 */
class FormListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val txtNoValue: EsTextView
    private val rclValues: RecyclerView
    private val vClick: View
    private val adapter = FormListAdapter()

    init {
        var title = ""
        var description = ""
        var isRequired = false
        // Default placeholder, used when cv_noValueText is absent; the title and description
        // default to empty.
        var noValueText = "انتخاب نشده"
        context.obtainStyledAttributes(attrs, R.styleable.FormListView).apply {
            try {
                title = getString(R.styleable.FormListView_cv_title) ?: title
                isRequired = getBoolean(R.styleable.FormListView_cv_isRequired, false)
                description = getString(R.styleable.FormListView_cv_description) ?: description
                noValueText = getString(R.styleable.FormListView_cv_noValueText) ?: noValueText
            } finally {
                // recycle runs in finally, so the TypedArray is given back even if reading an
                // attribute throws.
                recycle()
            }
        }
        // With attachToRoot true the layout is added under this FrameLayout and this view is
        // returned, so the lookups below search the whole inflated subtree.
        val view = LayoutInflater.from(context).inflate(R.layout.form_list_view, this, true)
        txtNoValue = view.findViewById(R.id.txtNoValue)
        rclValues = view.findViewById(R.id.rclValues)
        vClick = view.findViewById(R.id.vClick)
        txtNoValue.text = noValueText
        view.findViewById<EsTitleLayout>(R.id.tlTitle).apply {
            setTitle(title)
            setDescription(description)
            setRequired(isRequired)
        }
        rclValues.adapter = adapter
    }

    fun setValues(values: List<FormListValueModel>) {
        // An empty list hides the RecyclerView and shows the placeholder, and a non-empty list
        // does the reverse, so exactly one of the two is visible.
        rclValues.visibility = if (values.isEmpty()) View.GONE else View.VISIBLE
        txtNoValue.visibility = if (values.isEmpty()) View.VISIBLE else View.GONE
        adapter.swapData(values)
        // Every row is redrawn after each swap, whatever changed.
        adapter.notifyDataSetChanged()
    }

    /** The inner click view covers the rows, so the listener goes on it too. */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        vClick.setOnClickListener(l)
    }
}
