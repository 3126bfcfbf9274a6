/*
 * Binds a list of ProductModel.BreadCrumb items into rows that show each crumb's title, and calls
 * onClickItem with that crumb when a row is tapped. getLayout supplies the row view from
 * adapter_item_bread_crumb, onCreateViewHolder wraps it in ViewHolder, and onBindViewHolder fills
 * it.
 */
package ir.zentevia.presentation.product.details.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.domain.product.entity.ProductModel
import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.SimpleAdapter

class BreadCrumbAdapter(private val onClickItem: (ProductModel.BreadCrumb) -> Unit) :
    SimpleAdapter<ProductModel.BreadCrumb>() {

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int,
        dataSet: ProductModel.BreadCrumb, itemViewType: Int
    ) {
        val viewHolder = holder as ViewHolder
        viewHolder.name.text = dataSet.title
        // The listener is set on every bind, so a recycled row reports the crumb it currently
        // shows.
        holder.itemView.setOnClickListener { onClickItem(dataSet) }
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.adapter_item_bread_crumb, parent)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: AppCompatTextView =
            itemView.findViewById(R.id.txtNameCat)
    }
}
