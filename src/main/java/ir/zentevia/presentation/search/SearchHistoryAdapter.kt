/*
 * RecyclerView adapter for search-history rows, built on the project's SimpleAdapter hooks for
 * inflating the layout, creating holders and binding one item. Each row shows a title and a remove
 * control. The adapter does not change its own list when remove is tapped; it passes the tapped
 * item to the onClickRemove callback given at construction, and the owner decides what to do.
 */
package ir.zentevia.presentation.search

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.domain.search.entity.SearchModel
import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsTextView

class SearchHistoryAdapter(
    val onClickRemove: (SearchModel.ItemHistory) -> Unit
) : SimpleAdapter<SearchModel.ItemHistory>() {

    /**
     * Returns false for the base adapter's empty-list option, whereas SearchSuggestionAdapter
     * keeps the base default.
     */
    override fun getShowNoResultIfListIsEmpty(): Boolean = false

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.search_history_item, parent)
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: SearchModel.ItemHistory,
        viewType: Int
    ) {
        // The cast holds because onCreateViewHolder always returns this ViewHolder; any other
        // holder type would throw ClassCastException here.
        holder as SearchHistoryAdapter.ViewHolder
        holder.txtTitle.text = dataSet.title

        // The listener is set again on every bind, so a recycled row reports the item it now
        // shows, not the one it was first bound to.
        holder.removeBtn.setOnClickListener {
            onClickRemove(dataSet)
        }

    }

    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
        val removeBtn: View = itemView.findViewById(R.id.remove)
    }
}
