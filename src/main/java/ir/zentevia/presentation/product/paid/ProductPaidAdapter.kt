/*
 * Renders paid seller items in a paging RecyclerView, each row showing purchaser, pay date,
 * optional post time, sent and not-sent counts, price, and either a state label or a countdown
 * timer. Page requests go to the loadNewPage callback given to PagingAdapter, and the More Detail
 * button reports row position and item to the listener set by setOnMoreDetailClick.
 */
package ir.zentevia.presentation.product.paid

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.domain.product.entity.ProductSellerModel
import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.views.customviews.myEsamProductLabel.MyEsamTimerLabelView

/**
 * loadNewPage may be null; it is passed straight to PagingAdapter together with DiffCallback,
 * which decides how list updates are diffed.
 */
class ProductPaidAdapter(loadNewPage: ((Int) -> Unit)?) :
    PagingAdapter<ProductSellerModel.ItemPaid>(DiffCallback(), loadNewPage) {

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.adapter_item_paid, parent)
    }

    /**
     * Null until setOnMoreDetailClick is called, so earlier clicks do nothing.
     */
    private var moreDetailListener: ((Int, ProductSellerModel.ItemPaid) -> Unit)? = null

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: ProductSellerModel.ItemPaid,
        viewType: Int
    ) {
        // The cast relies on holders coming from onCreateViewHolder below, which returns
        // ViewHolder.
        val expandedViewHolder = holder as ViewHolder

        expandedViewHolder.lblUsername.value = dataSet.purchaserUsername

        // Both views get their visibility set in each branch because holders are reused; notSent 0
        // shows the state label, any other count, e.g. 2, shows the timer started from
        // remainSeconds and initTime.
        if (dataSet.notSent == 0) {
            expandedViewHolder.lblState.visibility = View.VISIBLE
            expandedViewHolder.timer.visibility = View.GONE
        } else {
            expandedViewHolder.timer.visibility = View.VISIBLE
            expandedViewHolder.lblState.visibility = View.GONE

            expandedViewHolder.timer.setTime(dataSet.remainSeconds, dataSet.initTime)
        }

        expandedViewHolder.lblPayDate.value = dataSet.payDate

        // An empty postTime hides the label; otherwise the fixed label text and every parenthesis
        // are removed, so "(x)" after the label becomes " x" with its space kept.
        if (dataSet.postTime.isEmpty())
            expandedViewHolder.lblPostTime.visibility = View.GONE
        else {
            expandedViewHolder.lblPostTime.visibility = View.VISIBLE
            expandedViewHolder.lblPostTime.value = dataSet.postTime
                .replace("زمان ارسال:", "")
                .replace("(", "").replace(")", "")
        }

        // Counts and price are shown as plain numbers with no formatting.
        expandedViewHolder.lblNotSent.value = "${dataSet.notSent}"
        expandedViewHolder.lblSent.value = "${dataSet.sent}"
        expandedViewHolder.lblPrice.value = "${dataSet.totalPrice}"


        // The listener is read at click time, so one set after binding still fires; the position
        // is the one captured at this bind.
        expandedViewHolder.btnMoreDetail.setOnClickListener {
            moreDetailListener?.invoke(position, dataSet)
        }


    }

    /**
     * Set on more detail click
     */
    fun setOnMoreDetailClick(listener: (Int, ProductSellerModel.ItemPaid)
                                        -> Unit) {
        moreDetailListener = listener
    }

    override fun onCreateViewHolder(
        rootView: View,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val lblUsername: MyEsamTextLabelView = itemView.findViewById(R.id.lblUsername)
        val timer: MyEsamTimerLabelView = itemView.findViewById(R.id.lblTimer)
        val lblState: MyEsamTextLabelView = itemView.findViewById(R.id.lblState)
        val lblPayDate: MyEsamTextLabelView = itemView.findViewById(R.id.lblPayDate)
        val lblPostTime: MyEsamTextLabelView = itemView.findViewById(R.id.lblPostTime)
        val lblNotSent: MyEsamTextLabelView = itemView.findViewById(R.id.lblNotSent)
        val lblSent: MyEsamTextLabelView = itemView.findViewById(R.id.lblSent)
        val lblPrice: MyEsamTextLabelView = itemView.findViewById(R.id.lblPrice)
        val btnMoreDetail: EsButton = itemView.findViewById(R.id.btnMoreDetail)
    }

    /**
     * Rows count as the same item when ids match; contents are compared with equals, so any
     * changed field counts as a change.
     */
    class DiffCallback : DiffUtil.ItemCallback<ProductSellerModel.ItemPaid>() {
        override fun areItemsTheSame(
            oldItem: ProductSellerModel.ItemPaid,
            newItem: ProductSellerModel.ItemPaid
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ProductSellerModel.ItemPaid,
            newItem: ProductSellerModel.ItemPaid
        ): Boolean {
            return oldItem == newItem
        }
    }
}
