/*
 * A titled horizontal list of color or size choices for a product, driven by an adapter. The XML
 * attribute picks the mode once, at inflation. setData shows the choices for the selected price
 * and restores an earlier scroll position. A tap reports the chosen entry together with the list's
 * saved scroll state, so the caller can pass that state back into the next setData call.
 */
package ir.zentevia.presentation.product.details.views

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.presentation.R
import ir.zentevia.presentation.product.details.adapter.ProductPropertySelectorAdapter
import ir.zentevia.presentation.product.details.entity.ProductDetailsEntity
import ir.zentevia.presentation.product.details.entity.ProductPropertySelectorEntity
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.utility.SpacesItemDecoration

class ProductPropertySelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private val titleView: EsTextView
    private val recyclerView: RecyclerView
    private val adapter: ProductPropertySelectorAdapter
    var itemClickListener: ((ProductPropertySelectorEntity, Parcelable?) -> Unit)? = null
    /**
     * Read once from the cv_propertyType attribute, and TYPE_COLOR when the attribute is absent;
     * it fixes both the adapter's mode and the filtering done in setData.
     */
    private val propertyType: Int
    private var activePrice: ProductDetailsEntity.Price? = null

    init {
        context.obtainStyledAttributes(
            attrs, R.styleable.ProductPropertySelectorView
        ).apply {
            try {
                propertyType = getInt(
                    R.styleable.ProductPropertySelectorView_cv_propertyType,
                    TYPE_COLOR
                )
            } finally {
                // The typed array is recycled in finally, so it is released even if reading the
                // attribute throws.
                recycle()
            }
        }

        LayoutInflater.from(context).inflate(R.layout.product_property_selector_view, this, true)
            .apply {
                titleView = findViewById(R.id.txtTitle)
                recyclerView = findViewById(R.id.rclColor)
                recyclerView.isNestedScrollingEnabled = false
                adapter = ProductPropertySelectorAdapter(propertyType)
                recyclerView.addItemDecoration(
                    SpacesItemDecoration(
                        resources.getDimension(R.dimen._5dp).toInt(), false, 1
                    )
                )
                recyclerView.adapter = adapter
                adapter.setOnItemClickListener { position: Int, entity: ProductPropertySelectorEntity ->
                    activePrice?.let {
                        // In color mode, tapping the color that is already selected is ignored; in
                        // size mode every tap is reported.
                        if (propertyType == TYPE_COLOR && it.colorId == entity.colorId) return@setOnItemClickListener
                    }
                    // The layout manager's saved state travels with the entry, so the caller can
                    // restore the scroll position when it rebuilds the list.
                    itemClickListener?.invoke(entity, recyclerView.layoutManager?.onSaveInstanceState())
                }
            }
    }

    fun setData(
        items: Set<ProductPropertySelectorEntity>,
        activePrice: ProductDetailsEntity.Price,
        state: Parcelable?,
        title: String
    ) {
        this.activePrice = activePrice
        adapter.activePrice = activePrice
        // Color mode lists every entry, while size mode lists only the sizes of the selected
        // color; with activePrice.colorId 3 and entries (3,S), (3,M) and (4,L), it shows S and M.
        if (propertyType == TYPE_COLOR) adapter.swapData(items.toList()) else {
            val list = arrayListOf<ProductPropertySelectorEntity>()
            items.filterTo(list) { item -> (item.colorId == activePrice.colorId) }
            adapter.swapData(list)
        }
        // The state is restored after swapData, so the position applies to the new items; a null
        // state is passed to the layout manager as is.
        recyclerView.layoutManager?.onRestoreInstanceState(state)
        "$title: %s"
            .format(if (propertyType == TYPE_COLOR) activePrice.colorTitle else activePrice.sizeTitle)
            .let { titleView.text = it }
    }

    companion object {
        /**
         * These values are what the cv_propertyType attribute resolves to in propertyType.
         */
        const val TYPE_COLOR = 0
        const val TYPE_SIZE = 1
    }
}
