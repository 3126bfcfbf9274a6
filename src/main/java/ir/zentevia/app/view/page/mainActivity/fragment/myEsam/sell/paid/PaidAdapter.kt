/*
 * Binds each paid sale entry into a paid_item row of a paging list, with DiffCallback deciding row
 * identity and onLoadPage handed to PagingAdapter, which calls it with a page number. A row shows
 * the buyer, pay date, counts and total price, and shows either a state label or a countdown timer
 * depending on whether any units are unsent. A single outside listener, set through
 * setOnMoreDetailClick, receives the position and entry when the more-detail button is tapped.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.paid

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.response.myEsam.PaidResponse
import ir.zentevia.app.utility.adapter.base.PagingAdapter
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTimerLabelView
import ir.zentevia.esamviewslibrary.EsButton

class PaidAdapter(onLoadPage: (Int) -> Unit) : PagingAdapter<PaidResponse>(DiffCallback(), onLoadPage) {
    /**
     * Stays null until setOnMoreDetailClick runs, so taps before then do nothing because of the
     * safe call.
     */
    private var listener: ((position: Int, item: PaidResponse) -> Unit)? = null

    fun setOnMoreDetailClick(listener: (position: Int, item: PaidResponse) -> Unit) {
        this.listener = listener
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.paid_item,parent)
    }

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: PaidResponse, extra: Int) {
        val viewHolder = holder as ViewHolder
        viewHolder.lblUsername.setValue(dataSet.purchaserUsername)

        // A notSent of 0 shows the static state label, and any other value shows the timer. Both
        // branches set the visibility of both views because a recycled holder keeps the previous
        // row's visibility.
        if (dataSet.notSent == 0) {
            viewHolder.lblState.visibility = View.VISIBLE

            viewHolder.timer.visibility = View.GONE
        } else {
            viewHolder.timer.visibility = View.VISIBLE

            viewHolder.lblState.visibility = View.GONE

            // The timer is only fed in the branch where it is visible, using the entry's
            // remainSeconds and initTime.
            viewHolder.timer.setTime(dataSet.remainSeconds, dataSet.initTime)
        }

        viewHolder.lblPayDate.setValue(dataSet.payDate)

        // A null or empty postTime hides the label, so the !! below only runs on a non-null value.
        if (dataSet.postTime.isNullOrEmpty()) {
            viewHolder.lblPostTime.visibility = View.GONE
        } else {
            viewHolder.lblPostTime.visibility = View.VISIBLE
            // Strip the label prefix and parentheses, keeping only the time itself
            viewHolder.lblPostTime.setValue(dataSet.postTime!!.replace("زمان ارسال:", "").replace("(", "").replace(")", ""))
        }
        // Counts and price are shown as raw toString output with no number formatting.
        viewHolder.lblNotSent.setValue(dataSet.notSent.toString())
        viewHolder.lblSent.setValue(dataSet.sent.toString())
        viewHolder.lblPrice.setValue(dataSet.totalPrice.toString())
        // A new click handler is attached on each bind and captures this bind's position and
        // entry. The listener field is read at click time, so setting it after binding still takes
        // effect.
        viewHolder.btnMoreDetail.setOnClickListener {
            listener?.invoke(position, dataSet)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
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
}
