/*
 * Shows a read-only form value under an EsTitleLayout header and falls back to a placeholder when
 * the value is null or empty. Every constructor sets the placeholder from the not_selected string.
 * The two-argument constructor then reads the title, description, required flag and a replacement
 * placeholder from XML before initViews applies them to the layout. Click listeners set on this
 * view are forwarded to the inner container.
 */
package ir.zentevia.views.customviews.formTextView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ir.zentevia.views.R
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.EsTitleLayout

class FormTextView : FrameLayout {

    private lateinit var txtValue: EsTextView
    lateinit var frmContainer: FrameLayout

    constructor(context: Context) : super(context) {
        emptyText = context.getString(R.string.not_selected)
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        emptyText = context.getString(R.string.not_selected)
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.FormTextView
        )
        try {
            a.getString(R.styleable.FormTextView_cv_title)?.let {
                title = it
            }
            isRequired = a.getBoolean(R.styleable.FormTextView_cv_isRequired, false)
            a.getString(R.styleable.FormTextView_cv_description)?.let {
                description = it
            }
            a.getString(R.styleable.FormEditTextView_android_hint)?.let {
                emptyText = it
            }
        } finally {
            a.recycle()
        }
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        emptyText = context.getString(R.string.not_selected)
        initViews()
    }


    private fun initViews() {
        val root = LayoutInflater.from(context).inflate(R.layout.form_text_view, this, true)
        txtValue = root.findViewById(R.id.txtValue)
        val tlTitle = root.findViewById<EsTitleLayout>(R.id.tlTitle)
        tlTitle.setTitle(title)
        tlTitle.setDescription(description)
        tlTitle.setRequired(isRequired)
        frmContainer = root.findViewById(R.id.frmContainer)
        // Assigning the property to itself runs the setter now that txtValue exists; with the
        // starting value "", the text shows emptyText, which is the not_selected string unless XML
        // supplied a replacement.
        value = value
    }

    var title = ""
    var description = ""
    var isRequired = false
    /**
     * Has no initializer, so every constructor must assign it before initViews reads it through
     * the value setter.
     */
    private var emptyText: String

    /**
     * The initializer writes the backing field directly without calling the setter, which would
     * fail here because txtValue is not assigned yet.
     */
    var value: String? = ""


        set(value) {
            // Both null and "" display emptyText, but the field keeps the value exactly as given,
            // so the getter returns the original null or "".
            var text: String = emptyText
            if (value != null && value.isNotEmpty()) {
                text = value
            }
            txtValue.text = text
            field = value
        }


    /**
     * Taps therefore register on frmContainer, not on this FrameLayout itself.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        frmContainer.setOnClickListener(l)
    }

}
