/*
 * Shows a title next to an EsTimer. The title can come from the XML attribute at index 0 in the
 * two-argument constructor, or later from the title property or setTitle. setTime passes both
 * times to the timer unchanged.
 */
package ir.zentevia.app.view.customView.myEsamProductLabel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import ir.zentevia.app.R
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.esamviewslibrary.EsTimer

class MyEsamTimerLabelView : FrameLayout {

    private val view: View =
            LayoutInflater.from(context).inflate(R.layout.my_esam_timer_label_view, this, true)

    private val txtTitle = view.findViewById<EsTextView>(R.id.txtTitle)
    private val timer = view.findViewById<EsTimer>(R.id.timer)

    var title: String = ""
        set(value) {
            txtTitle.text = value
            field = value
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val tArray = context.obtainStyledAttributes(attrs, R.styleable.MyEsamTimerLabelView)

        try {

            tArray.getString(0)?.let { title = it }


        } finally {
            tArray.recycle()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Passes time and endTime to startTimer without any checks here, so any ordering or unit rules
     * belong to the timer.
     */
    fun setTime(time:Long,endTime:Long) {
        timer.startTimer(time,endTime)
    }

    fun setTitle(@StringRes value: Int) {

        title = context.getString(value)
    }


}
