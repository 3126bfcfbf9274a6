/*
 * Inflates a layout holding one text view and writes a whole-number discount into it with a
 * trailing percent sign; every constructor inflates, so setDiscount can be called right after
 * construction.
 */
package ir.zentevia.views.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ir.zentevia.views.R

class EsDiscountLabel : FrameLayout {

    private lateinit var txtLabel: EsTextView

    constructor(context: Context) : super(context) {
        initView()
    }

    fun initView() {
        val root = LayoutInflater.from(context).inflate(R.layout.es_discount_label, this, true)
        txtLabel = root.findViewById(R.id.txtLabel)
    }

    fun setDiscount(count: Int) {
        // 25 becomes "25%"; %d follows the default locale, which may change the digits shown.
        val txt = String.format("%d%s", count, "%")
        txtLabel.text = txt
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()

    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }
}
