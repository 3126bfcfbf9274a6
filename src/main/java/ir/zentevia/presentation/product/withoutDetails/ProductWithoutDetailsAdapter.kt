/*
 * The adapter for resold products that are missing details, built on SimpleAdapter. getLayout
 * inflates the row, onCreateViewHolder wraps it in ViewHolder, and onBindViewHolder fills the
 * picture and name from each WithoutDetailsEntity. Clicks are handled through SimpleAdapter's item
 * click listener, which ProductWithoutDetailsFragment sets.
 */
package ir.zentevia.presentation.product.withoutDetails

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.R
import ir.zentevia.presentation.product.withoutDetails.entity.WithoutDetailsEntity
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView

/**
 * One row per product that still lacks attributes: its picture and name.
 */
class ProductWithoutDetailsAdapter : SimpleAdapter<WithoutDetailsEntity>() {

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.adapter_item_product_without_details, parent)
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: WithoutDetailsEntity, viewType: Int) {
        // onCreateViewHolder makes a ViewHolder for every view type, so this cast holds for every
        // row.
        holder as ViewHolder
        // The row picture loads from the big thumbnail URL.
        holder.imgProduct.setImageFromUrl(dataSet.itemBigThumbUrl)
        holder.txtTitle.text = dataSet.itemName
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The views are looked up once for each holder rather than on every bind.
         */
        val imgProduct: EsImageView = itemView.findViewById(R.id.imgProduct)
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
    }
}
