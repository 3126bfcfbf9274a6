/*
 * Shows each release-notes entry as a list row. PagingAdapter owns the list and decides when to
 * call the loadNewPage callback, which is passed straight through. This class supplies the row
 * layout and a holder that caches the row's views. Binding renders the notes as HTML in a WebView
 * next to labelled version and date texts.
 */
package ir.zentevia.presentation.navigation.latestChanges

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.R
import ir.zentevia.presentation.navigation.latestChanges.entity.LatestChangeEntity
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.utility.TextUtility

class LatestChangesAdapter(loadNewPage: ((Int) -> Unit)?) :
    PagingAdapter<LatestChangeEntity>(DiffCallback(), loadNewPage) {
    /**
     * DiffUtil compares entries through these two checks: item identity uses full equality of the
     * entity, while content equality compares only the id.
     */
    class DiffCallback : DiffUtil.ItemCallback<LatestChangeEntity>() {
        override fun areItemsTheSame(
            oldItem: LatestChangeEntity,
            newItem: LatestChangeEntity
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: LatestChangeEntity,
            newItem: LatestChangeEntity
        ): Boolean {
            return oldItem.id == newItem.id
        }
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.latest_changes_item, parent)
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return LatestChangeViewHolder(rootView)
    }

    /**
     * Looks up the row's three views once when the holder is created, so each bind only sets
     * values.
     */
    inner class LatestChangeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val versionView=itemView.findViewById<EsTextView>(R.id.txtVersion)
        val dateView=itemView.findViewById<EsTextView>(R.id.txtDate)

        val contentView=itemView.findViewById<WebView>(R.id.wbContent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: LatestChangeEntity,
        viewType: Int
    ) {
        // The cast holds only because onCreateViewHolder always builds a LatestChangeViewHolder;
        // any other holder type reaching here would throw ClassCastException.
        val holder = holder as LatestChangeViewHolder
        // The notes go through TextUtility.cleanFormat with 14, and the result is loaded into the
        // WebView as UTF-8 HTML.
        holder.contentView.loadDataWithBaseURL(
            "",
            TextUtility.cleanFormat(
                dataSet.notes,
                14
            ), "text/html", "UTF-8", ""
        )
        // Each label is a fixed prefix with the value filled in through %s; a null value would
        // print as the text null.
        holder.versionView.text=String.format("\u0646\u0633\u062e\u0647:\u200c %s", dataSet.versionName)
        holder.dateView.text=String.format("\u062a\u0627\u0631\u06cc\u062e:\u200c %s", dataSet.persianPublishDate)

    }
}
