/*
 * Shows the active price's guaranty as a titled row and, when the row is tapped, gives listener
 * the guaranty options that match the active color and size. setData must run before the first
 * tap, because the click handler reads properties, which only setData fills.
 */
package ir.zentevia.app.view.customView.productGuaranty

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout

import ir.zentevia.app.R
import ir.zentevia.app.model.response.productItemDetail.ProductItemDetailResponse
import ir.zentevia.app.view.customView.productPropertySelector.ProductPropertySelectorModel
import ir.zentevia.views.customviews.EsTextView

class ProductGuarantyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the filtered list, not the full set given to setData.
     */
    var listener: ((List<ProductPropertySelectorModel>) -> Unit)? = null
    private lateinit var properties: List<ProductPropertySelectorModel>
    private val txtTitle: EsTextView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.product_guaranty_view, this, true)
        txtTitle = view.findViewById(R.id.txtTitle)
        view.findViewById<LinearLayout>(R.id.lneContainer).setOnClickListener {
            listener?.invoke(properties)
        }
    }

    fun setData(
        items: Set<ProductPropertySelectorModel>,
        activePrice: ProductItemDetailResponse.Price,
        title: String
    ) {
        // Keep only the guaranty options available for the selected color and size
        properties = items.filter {
            it.colorId == activePrice.colorId && it.sizeId == activePrice.sizeId
        }
        // Adds a %s slot to the title and fills it, so title Guaranty with guarantyTitle Gold
        // gives Guaranty: Gold.
        txtTitle.text = title.plus(": %s").format(activePrice.guarantyTitle)
    }
}
