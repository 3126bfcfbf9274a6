/*
 * Renders each error string as one row of a list through the SimpleAdapter hooks. getLayout
 * inflates the row, onCreateViewHolder wraps it in ViewHolder, and onBindViewHolder writes the
 * string into its title.
 */
package ir.zentevia.submit.dialogs

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsTextView

class SubmitProductErrorAdapter : SimpleAdapter<String>() {

    /**
     * The cast holds only because every holder comes from onCreateViewHolder below; any other
     * holder type would throw ClassCastException.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: String,
        viewType: Int
    ) {
        (holder as ViewHolder).apply {
            txtTitle.text = dataSet
        }
    }

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.submit_product_error_item, parent)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
    }


}
