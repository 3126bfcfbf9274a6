/*
 * Adapter that lists the files attached to a dispute, one row each with an image, the reporter and
 * the report date. Each row's image URL is built from the adapter's fixed disputeId together with
 * the row's fileName, so one adapter instance serves a single dispute. ViewHolder looks up the
 * three child views once per row view, and onBindViewHolder then only fills them in.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.dispute.seeDisputes.disputeFile

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.response.myEsam.DisputeFileResponse
import ir.zentevia.app.utility.UrlUtility
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.esamviewslibrary.EsImageView
import ir.zentevia.views.customviews.EsTextView

/**
 * disputeId is fixed at construction and used for every row's image URL.
 */
class DisputeFileAdapter(val disputeId: Long) :
    SimpleAdapter<DisputeFileResponse>() {
    /**
     * Returning false means an empty file list does not ask the base adapter to show a no-result
     * row.
     */
    override fun getShowNoResultIfListIsEmpty(): Boolean = false

    override fun getLayout(parent: ViewGroup, viewType: Int): View =
        createItemView(R.layout.dispute_file_item, parent)

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: DisputeFileResponse,
        dataPosition: Int
    ) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        val viewHolder = holder as ViewHolder
        // For example, disputeId 7 and fileName "a.jpg" are both passed to getDisputeImage, which
        // builds the URL that is loaded into imgDispute.
        viewHolder.imgDispute.setImageFromUrl(UrlUtility.getDisputeImage(disputeId,dataSet.fileName))
        viewHolder.txtReporter.text = dataSet.reporter
        viewHolder.txtDate.text = dataSet.reportDate
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(rootView)


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgDispute: EsImageView = itemView.findViewById(R.id.imgDispute)
        val txtReporter: EsTextView = itemView.findViewById(R.id.txtReporter)
        val txtDate: EsTextView = itemView.findViewById(R.id.txtDate)
    }
}
