/*
 * Builds a titled, right-to-left text field inside a FrameLayout: it inflates a layout, creates an
 * EsEditText in code, adds it to the title layout, and applies the title, description and required
 * flag. Only the two-argument constructor reads XML attributes, so the other two show an empty
 * title, description and hint and are not required. The field starts with the right-to-left mark,
 * and a watcher puts it back whenever the text becomes empty. Attributes must be read before
 * initViews, which copies the fields into the child views just once.
 */
package ir.zentevia.submit.utils.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.customviews.EsTitleLayout

class FormEditTextView : FrameLayout {

    /**
     * Assigned in initViews, which every constructor calls, so it is set by the time construction
     * ends.
     */
    lateinit var editText: EsEditText

    private var title: String = ""
    private var description: String = ""
    private var hint: String = ""
    private var isRequired: Boolean = false

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The typed array is recycled in the finally block, so it is released even if a read
        // throws.
        context.obtainStyledAttributes(attrs, R.styleable.FormEditTextView).apply {
            try {
                getString(R.styleable.FormEditTextView_cv_title)?.let {
                    title = it
                }
                // An absent attribute leaves the field not required.
                isRequired = getBoolean(R.styleable.FormEditTextView_cv_isRequired, false)
                getString(R.styleable.FormEditTextView_cv_description)?.let {
                    description = it
                }
                getString(R.styleable.FormEditTextView_android_hint)?.let {
                    hint = it
                }
            } finally {
                recycle()
            }
        }
        initViews()
    }

    /**
     * defStyleAttr only reaches the superclass; the attributes are not read here, so the defaults
     * stay.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }


    /**
     * The field normally holds at least the right-to-left mark, so it is seldom empty; a field
     * holding nothing but that mark counts as empty and this getter then returns null. Non-empty
     * values may still carry the mark.
     */
    var value: String?
        get() = editText.text?.toString()?.takeIf { it.replace("\u200F", "").isNotEmpty() }
        set(value) {
            // The value is written as it is, so a refill adds no right-to-left mark; an empty
            // field gets its mark back from the clear handler of initViews.
            editText.setText(value)
        }

    internal fun initViews() {
        LayoutInflater.from(context)
            .inflate(R.layout.form_edit_text_view, this, true)
            .run {
                findViewById<EsTitleLayout>(R.id.formEditTextTitleLayout).apply {

                    editText = EsEditText(context, true).apply {
                        gravity = Gravity.RIGHT
                        setText("\u200F")
                        addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {
                            }

                            override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
                            }

                            override fun afterTextChanged(s: Editable?) {
                                // keep the right-to-left mark when the field is cleared
                                if (s!!.isEmpty()) {
                                    // Setting the mark re-enters this watcher, but the text then
                                    // holds one character and is not empty. So the recursion stops
                                    // after a single extra round.
                                    setText("\u200F")
                                }
                            }

                        })
                    }
                    editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    // The field is created in code rather than declared in the layout, so it gets
                    // its id here.
                    editText.id = View.generateViewId()
                    // This is the hint read from the attributes; when none was given it is the
                    // empty default.
                    editText.hint = this@FormEditTextView.hint
                    addView(editText)

                    // The child's params are captured before the direction change and set back
                    // afterwards. Setting them again makes the child lay out again with the same
                    // params.
                    val txtParams = editText.layoutParams
                    this@FormEditTextView.layoutDirection = View.LAYOUT_DIRECTION_RTL
                    this@FormEditTextView.foregroundGravity = Gravity.RIGHT
                    editText.layoutParams = txtParams

                    // These setters belong to the title layout and receive the values read in the
                    // constructor, or the defaults.
                    setTitle(this@FormEditTextView.title)
                    setDescription(this@FormEditTextView.description)
                    setRequired(this@FormEditTextView.isRequired)
                }
            }
    }

}
