/*
 * Provides a base for a collapsible section whose body is loaded on demand. Tapping the title row
 * first shows a spinner and passes the tap to a caller-supplied listener. Once the caller calls
 * showContent, the body is revealed, and later taps just toggle it. Subclasses supply the title
 * string resource and the body view, and both are placed into the shared layout during
 * construction. What a tap does depends on the contentNotLoaded flag together with the progress
 * bar's visibility.
 */
package ir.zentevia.views.customviews.expandalbleView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import ir.zentevia.views.R
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView

abstract class EsExpandableView<ContentType> : FrameLayout, View.OnClickListener {

    /**
     * Only reached on a tap made before the content has loaded; taps after that are handled inside
     * onClick and never reach this listener.
     */
    var userClickListener: OnClickListener? = null
    lateinit var conTitle: ConstraintLayout
    lateinit var txtTitle: EsTextView
    lateinit var imgArrow: EsImageView
    lateinit var frmContent: FrameLayout
    lateinit var prgLoading: ProgressBar

    @StringRes
    abstract fun getTitle(): Int
    abstract fun getContentView(): View

    /**
     * Set to true in initViews and to false by showContent; while it is true, a title tap asks for
     * loading instead of toggling the body.
     */
    private var contentNotLoaded = false


    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }


    private fun initViews() {
        val root = LayoutInflater.from(context).inflate(R.layout.es_expandable_view, this, true)
        conTitle = root.findViewById(R.id.con_title)
        txtTitle = root.findViewById(R.id.txt_title)
        imgArrow = root.findViewById(R.id.img_arrow)
        frmContent = root.findViewById(R.id.frm_content)
        prgLoading = root.findViewById(R.id.prg_loading)

        contentNotLoaded = true
        // getContentView is called from this base class's constructor path, so an override cannot
        // rely on its own subclass's property initializers having run yet.
        frmContent.addView(getContentView())

        conTitle.setOnClickListener(this)
        txtTitle.text = context.getString(getTitle())
    }

    fun showContent(contentType: ContentType) {
        setShowLoading(false)
        frmContent.visibility = VISIBLE
        contentNotLoaded = false
        imgArrow.rotation += 180
    }

    fun setShowLoading(showLoading: Boolean) {
        prgLoading.visibility = if (showLoading) VISIBLE else GONE
        imgArrow.visibility = if (showLoading) GONE else VISIBLE
    }

    override fun onClick(v: View) {
        // while not loading: before the content is loaded show the progress bar and notify the listener,
        // afterwards toggle the content
        if (userClickListener != null) {
            // A tap is ignored while the spinner is visible, so tapping again during loading does
            // not fire the listener a second time.
            if (prgLoading.visibility != VISIBLE)
                if (contentNotLoaded) {
                    setShowLoading(true)
                    userClickListener?.onClick(v)
                } else {
                    // Rotation accumulates instead of resetting: after loading it is 180, then a
                    // collapse makes 360 and an expand 540, and the arrow visibly flips each time.
                    imgArrow.rotation += 180
                    frmContent.visibility = if (frmContent.visibility == VISIBLE) GONE else VISIBLE
                }

        }
    }


    /**
     * Stores the listener instead of attaching it to this FrameLayout; real clicks arrive only
     * from the title row through onClick.
     */
    override fun setOnClickListener(clickListener: OnClickListener?) {
        userClickListener = clickListener
    }
}
