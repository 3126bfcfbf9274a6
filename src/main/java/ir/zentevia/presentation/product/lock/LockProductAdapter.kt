/*
 * Fills rows of lock_product_item with each locked product's name, amount and lock reason. The
 * constructor forwards loadNewPage and a DiffCallback to PagingAdapter. This class only creates
 * the ViewHolder and binds data into it.
 */
package ir.zentevia.presentation.product.lock

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.presentation.R
import ir.zentevia.presentation.product.lock.entity.LockedProductEntity
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.myEsamProductLabel.MyEsamTextLabelView

class LockProductAdapter(
    loadNewPage: ((currentPage: Int) -> Unit)?
) : PagingAdapter<LockedProductEntity>(DiffCallback(), loadNewPage) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: LockedProductEntity, viewType: Int) {
        // The cast holds because onCreateViewHolder returns this ViewHolder for every viewType. A
        // different holder type would throw ClassCastException here.
        val viewHolder = holder as ViewHolder

        viewHolder.txtTitle.setText(dataSet.itemName)

        // The amount is shown in its raw toString form, with no digit grouping or currency text.
        viewHolder.lblPrice.value = dataSet.amount.toString()
        viewHolder.lblTheReason.value = dataSet.lockTitle
    }

    /**
     * The three views are looked up once per holder and reused each time the row is rebound.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTitle = itemView.findViewById<EsTextView>(R.id.txtTitle)
        val lblPrice = itemView.findViewById<MyEsamTextLabelView>(R.id.lblPrice)
        val lblTheReason = itemView.findViewById<MyEsamTextLabelView>(R.id.lblTheReason)
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    /**
     * Every viewType inflates the same row layout.
     */
    override fun getLayout(parent: ViewGroup, viewType: Int): View =
            createItemView(R.layout.lock_product_item, parent)

}
