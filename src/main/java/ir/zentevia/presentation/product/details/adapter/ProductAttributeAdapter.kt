/*
 * Shows product attributes as rows of a title and its value, each taken from a
 * ProductDetailAttributeEntity. getLayout inflates adapter_item_product_attribute, ViewHolder
 * finds its two text views once per row, and onBindViewHolder copies the two strings into them for
 * each position.
 */
package ir.zentevia.presentation.product.details.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.R
import ir.zentevia.presentation.product.details.entity.ProductDetailAttributeEntity
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsTextView

class ProductAttributeAdapter : SimpleAdapter<ProductDetailAttributeEntity>() {

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int,
        dataSet: ProductDetailAttributeEntity, itemViewType: Int
    ) {
        // The cast holds because onCreateViewHolder always creates this adapter's ViewHolder.
        val viewHolder = holder as ViewHolder
        viewHolder.txtTitle.text = dataSet.title
        viewHolder.txtValue.text = dataSet.value

    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.adapter_item_product_attribute, parent)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
        val txtValue: EsTextView = itemView.findViewById(R.id.txtValue)
    }
}
