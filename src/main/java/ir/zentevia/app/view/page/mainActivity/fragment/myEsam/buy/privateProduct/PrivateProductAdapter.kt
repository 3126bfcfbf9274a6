/*
 * Paging adapter for the private product list that builds rows from MyEsamPrivateProductItem and
 * fills four labels per row. The base adapter receives the fragment, the id-based DiffCallback and
 * the page loader. getActions and getOtherActions supply each row's action buttons, and
 * onBindViewHolder adds the row-specific text after the base binding.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.buy.privateProduct

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.MyEsamProductActionModel
import ir.zentevia.app.model.response.myEsam.PrivateProductResponse
import ir.zentevia.app.view.anko.myEsamProductItem.buy.MyEsamPrivateProductItem
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.BaseMyEsamProductPagingAdapter

class PrivateProductAdapter(
    fragment: MainActivityBaseFragment,
    loadPage: (Int) -> Unit
) : BaseMyEsamProductPagingAdapter<PrivateProductResponse>(
    fragment,
    DiffCallback(),
    loadPage
) {
    /**
     * Read every time getActions runs, so the remove action appears only while this is false.
     */
    var showRemovedItems: Boolean = false

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(MyEsamPrivateProductItem(), parent)
    }

    override fun getActions(
        dataSet: PrivateProductResponse,
        position: Int
    ): List<MyEsamProductActionModel> {
        return mutableListOf<MyEsamProductActionModel>().apply {
            if (!showRemovedItems) {
                add(MyEsamProductActionModel(103, R.string.remove, R.drawable.ic_trash))
            }
        }
    }

    override fun getOtherActions(
        dataSet: PrivateProductResponse,
        position: Int
    ): List<MyEsamProductActionModel> {
        return mutableListOf<MyEsamProductActionModel>().apply {
            // Added for every row regardless of showRemovedItems.
            add(MyEsamProductActionModel(117, R.string.send_message, 0))
        }
    }

    override fun onCreateViewHolder(view: View, viewType: Int): ViewHolder {
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: PrivateProductResponse,
        dataIndex: Int
    ) {
        // Base binding runs first, then the labels below are filled.
        super.onBindViewHolder(holder, position, dataSet, dataIndex)
        // The cast relies on holders created by onCreateViewHolder; another holder type would
        // throw ClassCastException.
        val vh = holder as ViewHolder

        vh.lblSellerName.setValue(dataSet.sellerUsername)

        vh.lblCount.setValue(dataSet.numberOfRemain.toString())

        // Numbers are shown through toString without formatting, so a price of 25000 appears as
        // "25000".
        vh.lblPrice.setValue(dataSet.price.toString())

        vh.lblPostPrice.setValue(dataSet.postPrice.toString())
    }

    class ViewHolder(itemView: View) : BaseMyEsamProductViewHolder(itemView) {
        /**
         * Looked up once per holder; a layout missing one of these ids makes construction fail
         * because the fields are non-null.
         */
        val lblSellerName: MyEsamTextLabelView = itemView.findViewById(R.id.lblSellerName)
        val lblCount: MyEsamTextLabelView = itemView.findViewById(R.id.lblCount)
        val lblPrice: MyEsamTextLabelView = itemView.findViewById(R.id.lblPrice)
        val lblPostPrice: MyEsamTextLabelView = itemView.findViewById(R.id.lblPostPrice)
    }
}
