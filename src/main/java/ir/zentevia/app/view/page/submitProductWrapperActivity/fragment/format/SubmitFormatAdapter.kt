/*
 * Shows a list of plain strings as rows, each built from the format item layout. The base
 * SimpleAdapter calls getLayout to create the row view, onCreateViewHolder to wrap it, and
 * onBindViewHolder to write the string into the row's text view.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment.format

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.views.customviews.EsTextView

class SubmitFormatAdapter : SimpleAdapter<String>() {

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.submit_format_item, parent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: String,
        index: Int
    ) {

        // The cast holds because onCreateViewHolder only ever builds this adapter's own
        // ViewHolder.
        holder as ViewHolder

        holder.txtFormat.text = dataSet
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val txtFormat: EsTextView = itemView.findViewById(R.id.txtFormat)
    }

    override fun onCreateViewHolder(
        view: View,
        viewType: Int
    ): RecyclerView.ViewHolder {

        return ViewHolder(view)
    }

}
