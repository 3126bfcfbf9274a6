/*
 * Shows a bid count as a label inflated from es_bid_label into this frame. Every constructor
 * inflates it first, so setCount can always reach the text view.
 */
package ir.zentevia.views.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ir.zentevia.views.R

class EsBidLabel : FrameLayout {

    private lateinit var txtBidCount: EsTextView

    constructor(context: Context) : super(context) {
        bindViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        bindViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        bindViews()
    }

    private fun bindViews() {
        val rootView = LayoutInflater.from(context).inflate(R.layout.es_bid_label, this, true)
        txtBidCount = rootView.findViewById(R.id.txtBidCount)
    }

    /**
     * Example: 3 shows "3", while 0 first writes "0" and then clears it, so no number is shown.
     */
    fun setCount(count: Int) {
        txtBidCount.text = count.toString()
        if (count == 0)
            txtBidCount.text = ""
    }
}
