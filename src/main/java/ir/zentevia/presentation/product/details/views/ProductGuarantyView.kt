/*
 * A guaranty row whose title shows the guaranty of the selected price. setData keeps only the
 * property entries that match the selected price's color and size; tapping the row hands those
 * entries to the listener.
 */
package ir.zentevia.presentation.product.details.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout

import ir.zentevia.presentation.R
import ir.zentevia.presentation.product.details.entity.ProductDetailsEntity
import ir.zentevia.presentation.product.details.entity.ProductPropertySelectorEntity
import ir.zentevia.views.customviews.EsTextView

class ProductGuarantyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE
) : FrameLayout(context, attrs, defStyle) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val titleView: EsTextView
    /**
     * This stays null until setData runs, so a tap before then does nothing.
     */
    private var filteredItems: ArrayList<ProductPropertySelectorEntity>? = null
    var listener: ((List<ProductPropertySelectorEntity>) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.product_guaranty_view, this, true).apply {
            titleView = findViewById(R.id.txtTitle)
            findViewById<LinearLayout>(R.id.lneContainer).setOnClickListener {
                filteredItems?.let { listener?.invoke(it) }
            }
        }
    }

    fun setData(
        items: Set<ProductPropertySelectorEntity>,
        activePrice: ProductDetailsEntity.Price,
        title: String
    ) {
        // Each call builds a fresh list, so entries from an earlier price never remain.
        filteredItems = arrayListOf()
        // An entry is kept only when both its colorId and its sizeId equal those of the price, for
        // example colorId 2 with sizeId 5.
        items.filterTo(filteredItems!!) { item -> item.colorId == activePrice.colorId && item.sizeId == activePrice.sizeId }
        "$title: %s".format(activePrice.guarantyTitle).let { titleView.text = it }
    }
}
