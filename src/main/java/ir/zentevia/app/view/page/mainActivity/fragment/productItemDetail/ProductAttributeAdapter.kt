/*
 * Shows product attributes as title and value rows through the SimpleAdapter base. The base
 * inflates product_attribute_item and calls onCreateViewHolder and onBindViewHolder for each row.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.response.ProductAttributeResponse
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.views.customviews.EsTextView

class ProductAttributeAdapter : SimpleAdapter<ProductAttributeResponse>() {
    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.product_attribute_item, parent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: ProductAttributeResponse,
        viewType: Int
    ) {
        // The cast holds because onCreateViewHolder returns this ViewHolder for every view type.
        holder as ViewHolder

        holder.txtTitle.text = dataSet.title
        holder.txtValue.text = dataSet.value

    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    /**
     * Looks up both text views once per inflated row, so binding does no view search.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
        val txtValue: EsTextView = itemView.findViewById(R.id.txtValue)
    }
}
