/*
 * Wraps a button and a progress bar in one layout so a tap can switch into a loading state.
 * Colors, text, text size and text color come from XML attributes only in the two-argument
 * constructor; the other constructors keep the field defaults. initView pushes the stored values
 * onto the inflated button. setLoading swaps the label for the progress bar while keeping the text
 * in a field, and onClick drops clicks while loading or when no listener is set.
 */
package ir.zentevia.views.customviews

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import ir.zentevia.views.R

class EsProgressButton : RelativeLayout, View.OnClickListener {


    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Property initializers declared below run before this constructor body, so the values
        // read here are not overwritten by those defaults.
        val a = context.obtainStyledAttributes(attrs, R.styleable.EsProgressButton)
        try {
            firstColor = a.getColor(
                R.styleable
                    .EsProgressButton_es_firstColor,
                ContextCompat.getColor(context, R.color.es_button_default_color)
            )
            secondColor = a.getColor(
                R.styleable
                    .EsProgressButton_es_secondColor,
                ContextCompat.getColor(context, R.color.es_button_default_color)
            )
            // A missing text attribute leaves text empty.
            text = a.getString(R.styleable.EsProgressButton_android_text) ?: ""
            textSize = a.getDimensionPixelSize(R.styleable.EsProgressButton_android_textSize, 0)
            // A missing text color yields 0, which setTextColor skips, leaving the layout's color.
            textColor = a.getColor(R.styleable.EsProgressButton_android_textColor, 0)
        } finally {
            a.recycle()
        }
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private lateinit var button: EsButton
    private lateinit var progressBar: ProgressBar

    private var firstColor = 0
    private var secondColor = 0
    private var clickListener: OnClickListener? = null
    private var text: String = ""
    private var textSize = 0
    private var textColor = 0
    private var isLoading = false
    private fun initView() {
        val root = LayoutInflater.from(context).inflate(R.layout.es_loading_button, this, true)
        button = root.findViewById(R.id.button)
        progressBar = root.findViewById(R.id.progress_bar)
        // With the one- and three-argument constructors, both colors are still 0 here.
        button.setBackgroundColor(firstColor, secondColor)
        setTextSize(textSize)
        setTextColor(textColor)
        // Text stays empty if it was never assigned, which happens for the one- and
        // three-argument constructors.
        setText(text)
        button.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (clickListener == null) return
        if (isLoading) return
        clickListener?.onClick(v)
        Log.d("ProgressButton", "onAdapterItemClick: ")
    }

    fun setLoading(isLoading: Boolean) {
        this@EsProgressButton.isLoading = isLoading
        // INVISIBLE, not GONE, so the progress bar keeps its place in the layout in both states.
        progressBar.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
        // Restores the text most recently passed to setText.
        button.text = if (isLoading) "" else text
    }

    fun isLoading(): Boolean {
        return isLoading
    }

    override fun setOnClickListener(clickListener: OnClickListener?) {
        // Registering on the layout as well means clicks handled by the container itself reach the
        // listener without the loading check in onClick.
        super.setOnClickListener(clickListener)
        this.clickListener = clickListener
    }

    fun setText(text: String) {
        this.text = text
        button.text = text
    }

    fun setText(@StringRes text: Int) {
        val answer = context.getString(text)
        setText(answer)
    }

    fun setTextColor(textColor: Int) {
        // 0 is treated as unset, so a fully transparent color such as 0x00000000 cannot be applied
        // through this method.
        if (textColor == 0) return
        button.setTextColor(textColor)
    }

    fun setTextSize(textSize: Int) {
        if (textSize == 0) return
        // The value is read as raw pixels, matching the pixel size read from attributes; for
        // example, 42 means 42px regardless of screen density.
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
    }
}
