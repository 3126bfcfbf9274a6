/*
 * Binds each originality title string to one text row from the originality item layout. The view
 * holder keeps the text view it found once per row.
 */
package ir.zentevia.submit.bottomsheet

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsTextView

class SubmitOriginalityAdapter : SimpleAdapter<String>() {
    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder = ViewHolder(view)

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.submit_originality_item, parent)
    }
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: String,
        viewType: Int
    ) {
        // The cast relies on onCreateViewHolder building this ViewHolder for every view type, so a
        // second row type would need its own holder.
        with(holder as ViewHolder) {
            txtOriginality.text = dataSet
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtOriginality: EsTextView = itemView.findViewById(R.id.txtOriginality)
    }
}
