/*
 * Binds each dispute image item to a grid cell that shows the image loaded from its URL, the
 * reporter and the report date. SimpleAdapter drives the flow: getLayout inflates the item layout,
 * onCreateViewHolder wraps that view in ViewHolder, and onBindViewHolder fills the holder from the
 * item.
 */
package ir.zentevia.presentation.dispute.file

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.domain.dispute.entity.DisputeModel
import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView

class DisputeFileAdapter(val disputeId: Long) : SimpleAdapter<DisputeModel.ItemPic>() {

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: DisputeModel.ItemPic,
        viewType: Int
    ) {
        // The cast holds because onCreateViewHolder returns only this ViewHolder type.
        holder as ViewHolder
        holder.imgDispute.setImageFromUrl(dataSet.fileUrl)
        holder.txtReporter.text = dataSet.reporter
        holder.txtDate.text = dataSet.reportDate
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.dispute_file_item, parent)
    }

    override fun getShowNoResultIfListIsEmpty() = false

    /**
     * Looks up the three views once per holder, so binding only sets their content.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgDispute: EsImageView = itemView.findViewById(R.id.imgDispute)
        val txtReporter: EsTextView = itemView.findViewById(R.id.txtReporter)
        val txtDate: EsTextView = itemView.findViewById(R.id.txtDate)
    }
}
