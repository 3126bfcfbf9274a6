/*
 * Shows a titled list of color or size options for a product and reports taps to
 * itemClickListener. The type comes from the view's XML attribute. It decides how the adapter
 * marks the active item and whether setData filters items. Each tap passes along the list's saved
 * scroll state, which the caller can hand back to setData so the rebuilt list keeps its position.
 */
package ir.zentevia.app.view.customView.productPropertySelector

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.response.productItemDetail.ProductItemDetailResponse
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.esamviewslibrary.j.g_2

class ProductPropertySelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var itemClickListener: ((ProductPropertySelectorModel, Parcelable?) -> Unit)? = null
    private val type: Int
    private val txtTitle: EsTextView
    private val rclColor: RecyclerView
    private val adapter: ProductPropertySelectorAdapter
    private var activePrice: ProductItemDetailResponse.Price? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProductPropertySelectorView)
        // Reads the first styled attribute, defaulting to TYPE_COLOR, and recycles the array even
        // if reading fails.
        type = try {
            typedArray.getInt(0, TYPE_COLOR)
        } finally {
            typedArray.recycle()
        }
        val view = LayoutInflater.from(context).inflate(R.layout.product_property_selector_view, this, true)
        txtTitle = view.findViewById(R.id.txtTitle)
        rclColor = view.findViewById<RecyclerView>(R.id.rclColor).apply {
            isNestedScrollingEnabled = false
        }
        adapter = ProductPropertySelectorAdapter(type)
        rclColor.addItemDecoration(
            g_2(resources.getDimension(R.dimen._5dp).toInt(), false, 1)
        )
        rclColor.adapter = adapter
        adapter.setOnItemClickListener { _, item ->
            // Selecting the already active color does nothing
            activePrice?.let {
                if (type == TYPE_COLOR && it.colorId == item.colorId) {
                    return@setOnItemClickListener
                }
            }
            // Taps on sizes and on colors other than the active one are reported, as are all taps
            // before setData sets activePrice.
            itemClickListener?.invoke(item, rclColor.layoutManager?.onSaveInstanceState())
        }
    }

    fun setData(
        items: Set<ProductPropertySelectorModel>,
        activePrice: ProductItemDetailResponse.Price,
        parcelable: Parcelable?,
        title: String
    ) {
        this.activePrice = activePrice
        // The adapter needs activePrice before swapData leads to binding.
        adapter.activePrice = activePrice
        if (type == TYPE_COLOR) {
            adapter.swapData(items.toList())
        } else {
            // Sizes are listed only for the active color. For example, with colorId 4 active, a
            // size entry with colorId 5 is dropped.
            adapter.swapData(items.filter { it.colorId == activePrice.colorId })
        }
        rclColor.layoutManager?.onRestoreInstanceState(parcelable)
        txtTitle.text = title.plus(": %s").format(
            if (type == TYPE_COLOR) activePrice.colorTitle else activePrice.sizeTitle
        )
    }

    companion object {
        const val TYPE_COLOR = 0
        const val TYPE_SIZE = 1
    }
}
