/*
 * Shows text clipped to a line limit and, when the read-more row is tapped, toggles it open or
 * closed while animating an arrow and the line limit. Only the two-argument constructor reads
 * maxLines (default 10) and text from XML; the other constructors start from zero lines and empty
 * text. setMaxLines and setText record, after layout, the rendered line count as collapsedLines.
 * onClick animates to collapsedLines when opening and back to maxLines when closing.
 */
package ir.zentevia.views.customviews.expandableTextView

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import ir.zentevia.views.R
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView

class EsExpandableTextView : FrameLayout, View.OnClickListener {

    private lateinit var txtDesc: EsTextView
    private lateinit var txtStatusMore: EsTextView
    private lateinit var frmReadMore: LinearLayoutCompat
    private lateinit var imgArrow: EsImageView
    /**
     * Line count txtDesc reports after its next layout; used as the maxLines target when
     * expanding.
     */
    private var collapsedLines: Int = 0
    private var maxLines: Int = 0
    private var expanded: Boolean = false
    private var text: String = ""

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EsExpandableTextView)
        try {
            // getInt returns 10 when the XML omits android:maxLines.
            maxLines = typedArray.getInt(R.styleable.EsExpandableTextView_android_maxLines, 10)
            text = typedArray.getString(R.styleable.EsExpandableTextView_android_text) ?: ""
        } finally {
            typedArray.recycle()
        }
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    private fun initViews() {
        val rootView = LayoutInflater
            .from(context)
            .inflate(R.layout.es_expandable_text_view, this, true)
        txtDesc = rootView.findViewById(R.id.txt_desc)
        txtStatusMore = rootView.findViewById(R.id.txtStatusMore)
        frmReadMore = rootView.findViewById(R.id.frm_read_more)
        imgArrow = rootView.findViewById(R.id.img_arrow)
        frmReadMore.setOnClickListener(this)
        // maxLines and text must be set before this runs, because setText reads the text field.
        setMaxLines(maxLines)
        setText(text)
    }

    fun setMaxLines(maxLines: Int) {
        this.maxLines = maxLines
        txtDesc.maxLines = this.maxLines
        // post defers the read until the view has been laid out with the new limit.
        txtDesc.post {
            collapsedLines = txtDesc.lineCount
        }
    }

    fun setText(text: String) {
        txtDesc.text = text
        txtDesc.post {
            collapsedLines = txtDesc.lineCount
        }
    }

    companion object {
    }

    override fun onClick(v: View) {
        // Rotation is relative to the current angle, for example 0 to 180 and then 180 to 360, so
        // each tap flips the arrow.
        ObjectAnimator.ofFloat(imgArrow, "rotation", imgArrow.rotation + 180).setDuration(300).start()
        ObjectAnimator.ofInt(
            txtDesc,
            "maxLines",
            if (expanded) maxLines else collapsedLines
        ).setDuration(100).start()
        // The flag is flipped only after the animation target is chosen, so the branch above reads
        // the state from before this tap.
        expanded = !expanded
        txtStatusMore.text = context.getString(if (expanded) R.string.less else R.string.more)
    }
}
