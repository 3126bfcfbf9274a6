/*
 * Wraps an EsEditText, created in code with a 14sp text size and a generated id, inside an
 * EsTitleLayout for form input. The two-argument constructor reads the title, description, hint
 * and required flag from XML attributes. initViews pushes these to the layout once, so they take
 * effect only if set before that call. The value property exposes the field's text and reports
 * empty input as null.
 */
package ir.zentevia.views.customviews.formEditText

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import ir.zentevia.views.R
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.customviews.EsTitleLayout

class FormEditTextView : FrameLayout {

    lateinit var editText: EsEditText

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.FormEditTextView
        )
        try {
            a.getString(R.styleable.FormEditTextView_cv_title)
                ?.let { title = it }
            isRequired = a.getBoolean(R.styleable.FormEditTextView_cv_isRequired, false)
            a.getString(R.styleable.FormEditTextView_cv_description)
                ?.let { description = it }
            a.getString(R.styleable.FormEditTextView_android_hint)
                ?.let { hint = it }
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
        initViews()
    }

    /**
     * These initializers run before any constructor body, so they do not overwrite the attribute
     * values that the constructor assigns.
     */
    var title = ""
    var description = ""
    var hint = ""
    var isRequired = false

    @SuppressLint("InflateParams")
    private fun initViews() {
        val root = LayoutInflater.from(context).inflate(R.layout.form_edit_text_view, this, true)
        val tlTitle = root.findViewById<EsTitleLayout>(R.id.formEditTextTitleLayout)
        editText = EsEditText(context, true)
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        // A generated id gives each instance its own entry when the framework saves and restores
        // view state.
        editText.id = generateViewId()
        editText.hint = hint
        tlTitle.addView(editText)
        // The title, description and required flag are copied here only once; assigning the
        // properties later does not update the layout.
        tlTitle.setTitle(title)
        tlTitle.setDescription(description)
        tlTitle.setRequired(isRequired)
    }

    var value: String?
        get() {
            val input = editText.text
            // An empty field and a null Editable both return null, so callers cannot tell these
            // two cases apart.
            return if (input.isNullOrEmpty()) null else input.toString()
        }
        set(value) {
            editText.setText(value)
        }


}
