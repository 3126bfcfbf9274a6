/*
 * Shows a paged list of change-log entries, one row per LatestChangesResponse. Each row renders
 * the entry's notes as HTML in a WebView after passing them through h_2.b with 14, and labels the
 * version name and Persian publish date. Rows are inflated from latest_changes_item by getLayout
 * and wrapped by onCreateViewHolder. The PagingAdapter base receives DiffCallback and the optional
 * onItemClick.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.latestChanges

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.response.LatestChangesResponse
import ir.zentevia.app.utility.adapter.base.PagingAdapter
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.esamviewslibrary.j.h_2

class LatestChangesAdapter(onItemClick: ((Int) -> Unit)?) : PagingAdapter<LatestChangesResponse>(DiffCallback(), onItemClick) {
    override fun getLayout(parent: ViewGroup, viewType: Int): View = createItemView(R.layout.latest_changes_item, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: LatestChangesResponse, index: Int) {
        (holder as ViewHolder).apply {
            // The transformed notes are loaded as inline text/html in UTF-8 so non-Latin text
            // decodes correctly; the base and history URLs are empty strings.
            wbContent.loadDataWithBaseURL("", h_2.b(dataSet.notes, 14), "text/html", "UTF-8", "")
            txtVersion.text = String.format("نسخه:\u200c %s", dataSet.versionName)
            txtDate.text = String.format("تاریخ:\u200c %s", dataSet.persianPublishDate)
        }
    }

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder = ViewHolder(view)

    /**
     * Looks up the three row views once per inflated row, so binding does not repeat findViewById.
     */
    private inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtVersion: EsTextView = itemView.findViewById(R.id.txtVersion)
        val txtDate: EsTextView = itemView.findViewById(R.id.txtDate)
        val wbContent: WebView = itemView.findViewById(R.id.wbContent)
    }

    /**
     * PagingAdapter uses this to compare old and new entries: one method compares ids and the
     * other uses equals.
     */
    private class DiffCallback : DiffUtil.ItemCallback<LatestChangesResponse>() {
        override fun areContentsTheSame(oldItem: LatestChangesResponse, newItem: LatestChangesResponse): Boolean = oldItem.id == newItem.id

        override fun areItemsTheSame(oldItem: LatestChangesResponse, newItem: LatestChangesResponse): Boolean = oldItem == newItem
    }
}
