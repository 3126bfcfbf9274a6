/*
 * Displays dispute statistics as a list, one row per item showing its title and its count.
 * getLayout inflates the row layout, onCreateViewHolder wraps that view in ViewHolder, and
 * onBindViewHolder writes the item's values into the holder's two text views.
 */
package ir.zentevia.presentation.dispute.dialogs

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.domain.dispute.entity.DisputeModel
import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsTextView

class DisputeStatisticsAdapter : SimpleAdapter<DisputeModel.ItemStatistics>() {
    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.dispute_statitics_item, parent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: DisputeModel.ItemStatistics,
        viewType: Int
    ) {
        // The cast holds because onCreateViewHolder only ever returns this ViewHolder type.
        with(holder as ViewHolder) {
            txtTitle.text = dataSet.title
            // The count is converted to text, so a count of 7 shows as "7".
            txtCount.text = dataSet.count.toString()
        }
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    /**
     * Looks up both text views once when the row is created, so binding a row does not repeat the
     * lookups.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
        val txtCount: EsTextView = itemView.findViewById(R.id.txtCount)
    }
}
