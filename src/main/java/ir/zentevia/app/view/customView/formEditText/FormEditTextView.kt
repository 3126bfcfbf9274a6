/*
 * Builds a titled form field by placing a runtime-created EsEditText inside an inflated
 * EsTitleLayout. Title, description, hint and required flag are filled from XML attributes only by
 * the two-argument constructor; the other constructors build the field with empty text and the
 * flag false. The value property reads and writes the edit text, with an empty field read back as
 * null.
 */
package ir.zentevia.app.view.customView.formEditText

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import ir.zentevia.app.R
import ir.zentevia.esamviewslibrary.EsEditText
import ir.zentevia.esamviewslibrary.EsTitleLayout

class FormEditTextView : FrameLayout {

    constructor(context: Context) :  super(context) {
        initial()
    }
    /**
     * Property initializers run before this body, so the attribute values assigned here are not
     * overwritten, and they are in place when initial() applies them.
     */
    constructor(context: Context, attrs: AttributeSet?) :  super(context,attrs) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.FormEditTextView)
        try {
            // 0: hint, 1: description, 2: required flag, 3: title
            title = array.getString(3) ?: ""
            isRequired = array.getBoolean(2,false)
            description = array.getString(1) ?: ""
            hint = array.getString(0) ?: ""
        } finally {
            array.recycle()
        }
        initial()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr:Int) :  super(context,attrs,defStyleAttr) {
        initial()
    }


    lateinit var editText:EsEditText
        private set
    var value: String? = null
        get()
        {
            // The getter ignores the backing field and reads the edit text, so typing by the user
            // is reflected, and "" comes back as null.
            return  if (editText.text.isNullOrEmpty()) null else editText.text.toString()
        }
        set(value)
        {
            field = value
            editText.setText(value)
        }
    private var title = ""
    private var description = ""
    private var hint = ""
    private var isRequired = false




    private fun initial()
    {
        val layout = LayoutInflater.from(context).inflate(R.layout.form_edit_text_view,this,true)
            .findViewById<EsTitleLayout>(R.id.formEditTextTitleLayout)

        // A new EsEditText is created on each call, so initial() must run exactly once per
        // instance, as each constructor does.
        editText = EsEditText(context,true)
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        // The id is generated at runtime so it cannot clash with ids declared in the inflated
        // layout.
        editText.id = View.generateViewId()
        editText.hint = hint
        layout.addView(editText)
        layout.setTitle(title)
        layout.setDescription(description)
        layout.setRequired(isRequired)
    }

}
