/*
 * A labelled form field that shows one value line under an EsTitleLayout heading and falls back to
 * a hint when the value is null or empty. The two-argument constructor reads title, description,
 * required flag and hint from the FormTextView attributes before initial() inflates the layout and
 * copies them into the title layout. Clicks go to the inner container, not to this FrameLayout.
 */
package ir.zentevia.app.view.customView.formTextView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import ir.zentevia.app.R
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.esamviewslibrary.EsTitleLayout

class FormTextView : FrameLayout {
    private var title = ""
    private var description = ""
    /**
     * This is the default hint, and a hint attribute read in the constructor replaces it.
     */
    private var hint = context.getString(R.string.not_selected)
    private var isRequired = false

    private lateinit var txtValue: EsTextView
    private lateinit var frmContainer: FrameLayout

    /**
     * Assigning null or an empty string shows the hint, while the stored field keeps what was
     * assigned.
     */
    var value: String? = ""
        set(value) {
            txtValue.text = if (value.isNullOrEmpty()) hint else value
            field = value
        }

    constructor(context: Context) : super(context) {
        initial()
    }

    /**
     * Forwards to the inner container, which exists only after initial() has run.
     */
    override fun setOnClickListener(onClickListener: OnClickListener?) {
        frmContainer.setOnClickListener(onClickListener)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.FormTextView
        )
        try {
            typedArray.getString(3)?.let { title = it }
            isRequired = typedArray.getBoolean(2, false)
            typedArray.getString(1)
                ?.let { description = it }
            typedArray.getString(0)?.let { hint = it }
        } finally {
            typedArray.recycle()
        }
        // This must run after the attributes are read, because initial() copies the fields into
        // the title layout only once.
        initial()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initial()
    }

    private fun initial() {
        val view = LayoutInflater.from(this.context).inflate(R.layout.form_text_view, this, true)

        txtValue = view.findViewById(R.id.txtValue)

        view.findViewById<EsTitleLayout>(R.id.titleLayout).apply {
            this.title = this@FormTextView.title
            this.description = this@FormTextView.description
            this.required = this@FormTextView.isRequired
        }

        frmContainer = view.findViewById(R.id.frmContainer)

        txtValue.text = if (value.isNullOrEmpty()) hint else value
    }
}
