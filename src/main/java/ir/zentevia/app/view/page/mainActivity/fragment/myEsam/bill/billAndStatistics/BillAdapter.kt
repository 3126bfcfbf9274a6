/*
 * Binds bill entries into bill_item rows for a paged list. The constructor passes a page-fetch
 * callback and BillDiffCallback to PagingAdapter, which calls back into getLayout,
 * onCreateViewHolder and onBindViewHolder. Binding fills the labels from each BillResponse and
 * shows the more-detail button only for sell entries. That button's clicks go to a listener the
 * owner registers through setOnMoreDetailClick.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.bill.billAndStatistics

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.response.myEsam.BillResponse
import ir.zentevia.app.utility.adapter.base.PagingAdapter
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.esamviewslibrary.EsButton
import ir.zentevia.views.customviews.EsTextView

class BillAdapter(fetchPage: (pageNumber: Int) -> Unit) :
    PagingAdapter<BillResponse>(
        BillDiffCallback(), fetchPage
    ) {

    /**
     * Null until setOnMoreDetailClick is called, so a click before then does nothing because of
     * the safe call below.
     */
    private var listener: ((position: Int, bill: BillResponse) -> Unit)? = null

    override fun getLayout(parent: ViewGroup, viewType: Int): View =
        createItemView(R.layout.bill_item, parent)

    fun setOnMoreDetailClick(listener: (position: Int, bill: BillResponse) -> Unit) {
        this.listener = listener
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: BillResponse,
        viewType: Int
    ) {
        // The cast holds because onCreateViewHolder builds this ViewHolder type for every view
        // type.
        holder as ViewHolder

        holder.txtTitle.text = dataSet.title
        holder.lblDate.value = dataSet.dateTime
        holder.lblPartyContract.value = dataSet.partyContract
        holder.lblDept.value = dataSet.debit.toString()
        holder.lblCreditor.value = dataSet.credit.toString()

        // Both branches set visibility because rows are recycled. Any type other than exactly
        // "Sell" hides the button, and the match is case-sensitive.
        if (dataSet.type == "Sell")
            holder.btnMoreDetail.visibility = View.VISIBLE
        else
            holder.btnMoreDetail.visibility = View.GONE

        // Replaces any listener left over from an earlier binding of this recycled row.
        holder.btnMoreDetail.setOnClickListener {
            listener?.invoke(position, dataSet)
        }
    }

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(view)

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)

        val lblDate: MyEsamTextLabelView = itemView.findViewById(R.id.lblDate)

        val lblPartyContract: MyEsamTextLabelView = itemView.findViewById(R.id.lblPartyContract)

        val lblDept: MyEsamTextLabelView = itemView.findViewById(R.id.lblDept)

        val lblCreditor: MyEsamTextLabelView = itemView.findViewById(R.id.lblCreditor)

        val btnMoreDetail: EsButton = itemView.findViewById(R.id.btnMoreDetail)
    }
}
