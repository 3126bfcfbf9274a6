/*
 * A compound FrameLayout that inflates a layout holding a title text and an EsTimer. It forwards
 * the finish message and the time values to that timer unchanged. The title can be set as a
 * property, from a string resource, or through the cv_title XML attribute, which only the
 * two-argument constructor reads.
 */
package ir.zentevia.views.customviews.myEsamProductLabel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.annotation.StringRes

import ir.zentevia.views.R
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.EsTimer

class MyEsamTimerLabelView : FrameLayout {

    private val titleView: EsTextView
    private val timerView: EsTimer

    var title: String = ""
        set(value) {
        titleView.text = value
        field = value
    }

    /**
     * The JVM rename keeps this function from clashing with the title property's generated
     * setTitle(String).
     */
    @JvmName("setTitleText") fun setTitle(value: String) { title = value }

    fun setTitle(@StringRes res: Int) {
        title = context.getString(res)
    }

    fun setFinishedMessage(@StringRes res: Int) {
        timerView.setFinishMessage(res)
    }

    /**
     * The duration is in seconds and the start time in milliseconds, as the parameter names say.
     * Both are passed to the timer without conversion.
     */
    fun setTime(timeInSecond: Long, startTimeInMillisecond: Long) {
        timerView.setTime(timeInSecond, startTimeInMillisecond)
    }

    constructor(context: Context) : super(context) {
        val view = LayoutInflater.from(context).inflate(R.layout.my_esam_timer_label_view, this, true)
        titleView = view.findViewById(R.id.txtTitle)
        timerView = view.findViewById(R.id.timer)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val view = LayoutInflater.from(context).inflate(R.layout.my_esam_timer_label_view, this, true)
        titleView = view.findViewById(R.id.txtTitle)
        timerView = view.findViewById(R.id.timer)
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.MyEsamTimerLabelView
        )
        // The TypedArray is recycled in finally even if assigning the title throws. An absent
        // attribute gives null and leaves the title empty.
        try {
            typedArray.getString(R.styleable.MyEsamTimerLabelView_cv_title)?.let { title = it }
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * This constructor inflates and binds the views but reads no XML attributes.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs, defStyle) {
        val view = LayoutInflater.from(context).inflate(R.layout.my_esam_timer_label_view, this, true)
        titleView = view.findViewById(R.id.txtTitle)
        timerView = view.findViewById(R.id.timer)
    }
}
