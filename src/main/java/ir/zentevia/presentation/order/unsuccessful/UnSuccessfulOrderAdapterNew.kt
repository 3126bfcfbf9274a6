/*
 * Shows unsuccessful orders in a paged RecyclerView list. PagingAdapter drives the flow: getLayout
 * supplies each row view, onCreateViewHolder wraps it, and onBindViewHolder copies price, seller,
 * date, problem text, image and name into the holder's cached views. DiffCallback decides which
 * rows are the same order when a new set arrives.
 */
package ir.zentevia.presentation.order.unsuccessful

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.R
import ir.zentevia.presentation.order.unsuccessful.entity.UnSuccessfulOrderEntity
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.myEsamProductLabel.MyEsamTextLabelView

/**
 * loadNewPage takes a page number and is handed on to PagingAdapter; it may be null.
 */
class UnSuccessfulOrderAdapterNew(loadNewPage: ((Int) -> Unit)?) :
    PagingAdapter<UnSuccessfulOrderEntity>(DiffCallback(), loadNewPage) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: UnSuccessfulOrderEntity, viewType: Int) {
        // The cast holds because onCreateViewHolder builds only UnSuccessfulOrderViewHolder; a
        // holder of any other type would throw ClassCastException.
        holder as UnSuccessfulOrderViewHolder
        // The sold price is shown as its raw toString text, with no grouping or currency.
        holder.lblPrice.value = dataSet.soldPrice.toString()
        holder.lblSellerName.value = dataSet.sellerUsername
        holder.lblDate.value = dataSet.date
        holder.lblState.value = dataSet.problem
        holder.imgProduct.setImageFromUrl(dataSet.itemBigThumbUrl)
        holder.txtTitle.text = dataSet.itemName
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder = UnSuccessfulOrderViewHolder(rootView)

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        // Inflated against the adapter's own parent, not the method argument
        return LayoutInflater.from(context).inflate(R.layout.adapter_item_unsuccessful_order, this.parent, false)
    }

    /**
     * Looks up each view once, when the holder is created, so binding makes no findViewById calls.
     */
    class UnSuccessfulOrderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val lblPrice: MyEsamTextLabelView = itemView.findViewById(R.id.lblPrice)
        val lblSellerName: MyEsamTextLabelView = itemView.findViewById(R.id.lblSellerName)
        val lblDate: MyEsamTextLabelView = itemView.findViewById(R.id.lblDate)
        val lblState: MyEsamTextLabelView = itemView.findViewById(R.id.lblState)
        val imgProduct: EsImageView = itemView.findViewById(R.id.imgProduct)
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
    }

    class DiffCallback : DiffUtil.ItemCallback<UnSuccessfulOrderEntity>() {

        override fun areItemsTheSame(oldItem: UnSuccessfulOrderEntity, newItem: UnSuccessfulOrderEntity): Boolean = oldItem.id == newItem.id

        /**
         * Contents are compared by id alone, the same test that areItemsTheSame uses.
         */
        override fun areContentsTheSame(oldItem: UnSuccessfulOrderEntity, newItem: UnSuccessfulOrderEntity): Boolean = oldItem.id == newItem.id
    }
}
