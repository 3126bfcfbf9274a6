/*
 * Adapter for plain strings that lists originality options. getLayout builds each row from the
 * originality item layout, onCreateViewHolder wraps it, and onBindViewHolder puts the string into
 * the row's text view.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment.originality

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.views.customviews.EsTextView

class SubmitOriginalityAdapter : SimpleAdapter<String>() {

    override fun getLayout(parent: ViewGroup, viewType: Int): View {

        return createItemView(R.layout.submit_originality_item, parent)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Looked up once per row view and reused on every rebind of that view.
         */
        val txtOriginality: EsTextView = itemView.findViewById(R.id.txtOriginality)

    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: String,
        index: Int
    ) {

        // This cast relies on onCreateViewHolder returning only this class's ViewHolder.
        holder as ViewHolder

        holder.txtOriginality.text = dataSet
    }

    override fun onCreateViewHolder(
        view: View,
        viewType: Int
    ): RecyclerView.ViewHolder {

        return ViewHolder(view)
    }


}
