/*
 * Shows search suggestions in a RecyclerView. SimpleAdapter inflates search_suggestion_item
 * through getLayout, onCreateViewHolder wraps each row in ViewHolder, and onBindViewHolder writes
 * each SearchSuggestionResponse title into the row's txtTitle.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.search

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.response.SearchSuggestionResponse
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.views.customviews.EsTextView

class SearchSuggestionAdapter : SimpleAdapter<SearchSuggestionResponse>() {

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.search_suggestion_item, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: SearchSuggestionResponse, extra: Int) {
        // The cast holds because onCreateViewHolder here only creates ViewHolder; a holder of
        // another type would throw ClassCastException.
        holder as ViewHolder
        val item = dataSet
        holder.txtTitle.text = item.title
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
    }
}
