/*
 * Shows each search history entry as a single text item inflated from search_history_item, built
 * on SimpleAdapter, which the fragment also uses to register item clicks. The no-result
 * placeholder is turned off, because SearchFragment decides what is visible when the history is
 * empty.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.search

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.SearchHistoryModel
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.views.customviews.EsTextView

class SearchHistoryAdapter : SimpleAdapter<SearchHistoryModel>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)

    }

    /**
     * An empty history shows nothing here, because the fragment hides the header and clear button
     * itself.
     */
    override val showNoResultIfListIsEmpty: Boolean = false

    override fun getLayout(parent: ViewGroup, viewType: Int): View =
        createItemView(R.layout.search_history_item, parent)

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder = ViewHolder(rootView)

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: SearchHistoryModel,
        data: Int
    ) {
        // The cast holds because onCreateViewHolder only ever returns this ViewHolder type.
        holder as ViewHolder
        holder.txtTitle.text = dataSet.title
    }

}
