/*
 * Shows a titled form field whose body is either a list of values or, when the list is empty, a
 * no-value text. The constructor reads the XML attributes, then inflates the layout and copies the
 * title, description, required flag and no-value text into the child views. Because of this order,
 * values and click listeners work only after construction.
 */
package ir.zentevia.app.view.customView.formListView

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.esamviewslibrary.EsTitleLayout

class FormListView : FrameLayout {
    private lateinit var txtNoValue: EsTextView
    private val rclValues: RecyclerView
    private val adapter: FormListAdapter
    private lateinit var vClick: View
    private var title: String = ""
    private var description: String = ""
    var noValueText: String = "انتخاب نشده"
        set(value) {
            field = value
            // the text view is not inflated yet while the attributes are read
            if (this::txtNoValue.isInitialized) txtNoValue.text = field
        }
    private var isRequired = false

    /**
     * An empty list shows txtNoValue and hides rclValues, otherwise the reverse; the field is
     * stored only after the adapter has the new data.
     */
    var values: List<FormListValueModel> = listOf()
        set(value) {
            rclValues.visibility = if (value.isEmpty()) View.GONE else View.VISIBLE
            txtNoValue.visibility = if (value.isEmpty()) View.VISIBLE else View.GONE
            adapter.swapData(value)
            adapter.notifyDataSetChanged()
            field = value
        }

    /**
     * The listener is also attached to vClick so that taps on that child reach the same handler.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        vClick.setOnClickListener(l)
    }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.FormListView)
        // Attributes are read by raw index, so each index must match the attribute's position in
        // R.styleable.FormListView; missing strings keep the current defaults.
        if (attrs != null) {
            try {
                title = typedArray.getString(3) ?: title
                isRequired = typedArray.getBoolean(1, false)
                description =
                    typedArray.getString(0) ?: description
                typedArray.getString(2)?.let { noValueText = it }

            } finally {
                typedArray.recycle()
            }
        }

        // Inflating with attachToRoot set to true adds the layout's children to this frame and
        // returns the frame itself.
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.form_list_view, this, true)
        txtNoValue = view.findViewById(R.id.txtNoValue)
        rclValues = view.findViewById(R.id.rclValues)
        val tlTitle: EsTitleLayout = view.findViewById(R.id.tlTitle)
        txtNoValue.text = noValueText
        tlTitle.setTitle(title)
        tlTitle.setDescription(description)
        tlTitle.setRequired(isRequired)
        vClick = view.findViewById(R.id.vClick)
        adapter = FormListAdapter()
        rclValues.adapter = adapter
    }

}
