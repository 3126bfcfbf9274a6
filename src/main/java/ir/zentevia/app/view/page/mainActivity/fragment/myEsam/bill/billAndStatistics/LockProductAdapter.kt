/*
 * Binds lock-product entries into lock_product_item rows for a paged list, passing DiffCallback
 * and a page-fetch callback to PagingAdapter. Each row shows the item name, the amount as text and
 * the lock title as the reason.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.bill.billAndStatistics

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.response.LockProductResponse
import ir.zentevia.app.utility.adapter.base.PagingAdapter
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.views.customviews.EsTextView

class LockProductAdapter(fetchPage: (pageNumber: Int) -> Unit) :
    PagingAdapter<LockProductResponse>(
        DiffCallback(), fetchPage
    ) {

    override fun getLayout(parent: ViewGroup, viewType: Int): View =
        createItemView(R.layout.lock_product_item, parent)

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: LockProductResponse,
        viewType: Int
    ) {
        // The cast holds because onCreateViewHolder builds this ViewHolder for every view type.
        holder as ViewHolder

        holder.txtTitle.text = dataSet.itemName
        holder.lblPrice.value = dataSet.amount.toString()
        holder.lblTheReason.value = dataSet.lockTitle
    }

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(view)

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        // Views are looked up once per holder, so each binding only assigns values.
        val txtTitle = itemView.findViewById<EsTextView>(R.id.txtTitle)

        val lblPrice = itemView.findViewById<MyEsamTextLabelView>(R.id.lblPrice)

        val lblTheReason = itemView.findViewById<MyEsamTextLabelView>(R.id.lblTheReason)

    }
}
