/*
 * Binds guaranty choices to rows inflated from product_guaranty_item, filling only the title text.
 * SimpleAdapter drives the calls: getLayout inflates the row, onCreateViewHolder wraps it in
 * ViewHolder, and onBindViewHolder casts back to that holder to set txtTitle.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.guaranty

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.app.view.customView.productPropertySelector.ProductPropertySelectorModel
import ir.zentevia.views.customviews.EsTextView

class ProductGuarantyAdapter : SimpleAdapter<ProductPropertySelectorModel>() {
    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.product_guaranty_item, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: ProductPropertySelectorModel, viewType: Int) {
        val hold = (holder as ViewHolder)

        hold.txtTitle.text = dataSet.title
    }

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    /**
     * Returning false keeps SimpleAdapter from showing its no-result state when the list is empty.
     */
    override val showNoResultIfListIsEmpty: Boolean
        get() = false

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTitle = itemView.findViewById<View>(R.id.txtTitle) as EsTextView
    }

}
