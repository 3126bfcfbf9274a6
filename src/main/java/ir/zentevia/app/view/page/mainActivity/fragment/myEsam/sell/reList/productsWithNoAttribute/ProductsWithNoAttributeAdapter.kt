/*
 * Adapts ProductWithNoAttributeResponse items to BaseMyEsamProductSimpleAdapter. Rows are built
 * from a MyEsamProductsWithNoAttributeItem view instead of a layout resource, and all binding is
 * left to the base class.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.reList.productsWithNoAttribute

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.model.response.myEsam.ProductWithNoAttributeResponse
import ir.zentevia.app.view.anko.myEsamProductItem.sell.MyEsamProductsWithNoAttributeItem
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.BaseMyEsamProductSimpleAdapter

class ProductsWithNoAttributeAdapter(fragment: MainActivityBaseFragment) :
    BaseMyEsamProductSimpleAdapter<ProductWithNoAttributeResponse>(fragment) {


    /**
     * Returns false for the base adapter's addDefaultClickListener switch.
     */
    override val addDefaultClickListener: Boolean
        get() = false

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(MyEsamProductsWithNoAttributeItem(), parent)
    }

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder = ViewHolder(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: ProductWithNoAttributeResponse, index: Int) {
        // This only delegates, so all binding happens in the base adapter's implementation.
        super.onBindViewHolder(holder, position, dataSet, index)
    }

    /**
     * Adds no fields of its own to BaseMyEsamProductViewHolder.
     */
    class ViewHolder(itemView: View) : BaseMyEsamProductViewHolder(itemView)
}
