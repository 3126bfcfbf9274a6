/*
 * Shows a paged list of bill entries, one card per BillEntity, and reports taps on a card's detail
 * button to a registered listener. The base PagingAdapter is built with BillDiffCallback and the
 * page-loading callback. getLayout inflates bill_item, onCreateViewHolder wraps it in ViewHolder,
 * and onBindViewHolder copies one entry's fields into the cached views. The click listener lives
 * in a field that is only read when a button is tapped, so it can be set before or after binding
 * starts.
 */
package ir.zentevia.presentation.bill

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.R
import ir.zentevia.presentation.bill.entity.BillEntity
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.myEsamProductLabel.MyEsamTextLabelView

class BillAdapter(loadNewPage: ((Int) -> Unit)?) : PagingAdapter<BillEntity>(BillDiffCallback(), loadNewPage) {
    /**
     * Null until setOnMoreDetailClick is called; while it is null, a tap on the button does
     * nothing because of the safe call.
     */
    private var onMoreDetailClick: ((position: Int, dataSet: BillEntity) -> Unit)? = null
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: BillEntity,
        viewType: Int
    ) {

        with(holder as ViewHolder) {
            txtTitle.text = dataSet.title
            lblDate.setValue(dataSet.dateTime)
            lblPartyContract.setValue(dataSet.partyContract)
            // The numeric amounts are joined onto a string to become label text, so a debit of
            // 1500 is shown as 1500 with no digit grouping.
            lblDept.setValue("" + dataSet.debit)
            lblCreditor.setValue("" + dataSet.credit)
            lblRemain.setValue("" + dataSet.remain)

            // Only sell entries have extra details to show
            if(dataSet.type == "Sell"){
                btnMoreDetail.visibility = View.VISIBLE
            }else{
                // Visibility is set in both branches because a recycled holder keeps whatever
                // visibility the previous entry left.
                btnMoreDetail.visibility = View.GONE
            }

            btnMoreDetail.setOnClickListener {
                onMoreDetailClick?.invoke(position, dataSet)
            }
        }
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)

    }

    class ViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val txtTitle = itemView.findViewById<EsTextView>(R.id.txtTitle)
        val lblDate = itemView.findViewById<MyEsamTextLabelView>(R.id.lblDate)
        val lblPartyContract = itemView.findViewById<MyEsamTextLabelView>(R.id.lblPartyContract)
        val lblDept = itemView.findViewById<MyEsamTextLabelView>(R.id.lblDept)
        val lblCreditor = itemView.findViewById<MyEsamTextLabelView>(R.id.lblCreditor)
        val lblRemain = itemView.findViewById<MyEsamTextLabelView>(R.id.lblRemain)
        val btnMoreDetail = itemView.findViewById<EsButton>(R.id.btnMoreDetail)
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.bill_item, parent)
    }

    fun setOnMoreDetailClick(listener: (position: Int, obj: BillEntity) -> Unit) {
        this.onMoreDetailClick = listener
    }
}
