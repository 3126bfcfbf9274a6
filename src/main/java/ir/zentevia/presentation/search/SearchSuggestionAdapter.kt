/*
 * RecyclerView adapter for autocomplete suggestions, built on SimpleAdapter's hooks for inflating,
 * creating holders and binding. Each row shows only the suggestion title, and this adapter sets no
 * click handling of its own.
 */
package ir.zentevia.presentation.search

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.domain.search.entity.SearchModel
import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsTextView

class SearchSuggestionAdapter() : SimpleAdapter<SearchModel.ItemAutocomplete>() {

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.search_suggestion_item, parent)
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: SearchModel.ItemAutocomplete,
        viewType: Int
    ) {
        // Smart-casts holder for the rest of the method; it holds because onCreateViewHolder
        // always creates this ViewHolder type.
        holder as ViewHolder

        holder.txtTitle.text = dataSet.title

    }

    /**
     * Looks up the title view once per inflated row, so binding only sets text.
     */
    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val txtTitle: EsTextView = itemView.findViewById<EsTextView>(R.id.txtTitle)
    }
}
