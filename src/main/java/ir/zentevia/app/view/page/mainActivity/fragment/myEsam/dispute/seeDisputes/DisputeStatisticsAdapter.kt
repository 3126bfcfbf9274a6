/*
 * Binds DisputeStatisticsResponse entries to rows of the dispute_statitics_item layout. getLayout
 * inflates the row and onCreateViewHolder wraps it. onBindViewHolder then fills the title and
 * count from the entry at that position.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.dispute.seeDisputes

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.response.myEsam.DisputeStatisticsResponse
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.views.customviews.EsTextView

class DisputeStatisticsAdapter : SimpleAdapter<DisputeStatisticsResponse>() {
    /**
     * Looks up both text views once per row, so rebinding a recycled row reuses them.
     */
    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val txtTitle = itemView.findViewById<EsTextView>(R.id.txtTitle)
        val txtCount = itemView.findViewById<EsTextView>(R.id.txtCount)
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.dispute_statitics_item, parent)
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int, dataSet: DisputeStatisticsResponse, viewType: Int) {
        // The cast holds only because onCreateViewHolder always returns this ViewHolder; any other
        // holder type would throw ClassCastException.
        with(viewHolder as DisputeStatisticsAdapter.ViewHolder) {
            txtTitle.text = dataSet.title
            // The count is shown through toString with no grouping, so 1500 appears as "1500".
            txtCount.text = dataSet.count.toString()
        }
    }
}
