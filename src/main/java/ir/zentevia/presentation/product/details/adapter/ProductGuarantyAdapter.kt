/*
 * Lists guaranty options as plain text rows, setting each row's text to the title of a
 * ProductPropertySelectorEntity. Rows are inflated from product_guaranty_item, and the adapter
 * answers false to getShowNoResultIfListIsEmpty.
 */
package ir.zentevia.presentation.product.details.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.R
import ir.zentevia.presentation.product.details.entity.ProductPropertySelectorEntity
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsTextView

class ProductGuarantyAdapter : SimpleAdapter<ProductPropertySelectorEntity>() {

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int,
        dataSet: ProductPropertySelectorEntity, itemViewType: Int
    ) {
        // A cast used as a statement smart-casts holder to ViewHolder for the next line and throws
        // if another holder type is passed.
        holder as ViewHolder
        holder.txtTitle.text = dataSet.title
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.product_guaranty_item, parent)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The view is fetched as a plain View and then cast, so a txtTitle that is not an
         * EsTextView fails with a ClassCastException when the row is created.
         */
        val txtTitle: EsTextView = itemView.findViewById<View>(R.id.txtTitle) as EsTextView
    }

    override fun getShowNoResultIfListIsEmpty(): Boolean = false
}
