/*
 * Lists plain error strings in a RecyclerView, one string per submit_product_error_item row.
 * getLayout supplies the row view, onCreateViewHolder wraps it in ViewHolder, and onBindViewHolder
 * writes the string into txtTitle.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment.submitProductErrorDialog

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.views.customviews.EsTextView

class SubmitProductErrorAdapter : SimpleAdapter<String>() {

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.submit_product_error_item, parent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: String,
        index: Int,
    ) {
        (holder as ViewHolder).txtTitle.text = dataSet
    }

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The !! makes holder creation fail at once if the row layout lacks txtTitle, rather than
         * later during binding.
         */
        val txtTitle = itemView.findViewById<EsTextView>(R.id.txtTitle)!!

    }

}
