/*
 * Shows a list of ProductStatusEntity items as text rows from the status item layout. Each row
 * displays only the entity's title.
 */
package ir.zentevia.submit.bottomsheet

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.presentation.R
import ir.zentevia.submit.entity.ProductStatusEntity
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsTextView

class SubmitStatusAdapter: SimpleAdapter<ProductStatusEntity>() {
    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder = ViewHolder(view)

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.submit_status_item, parent)
    }
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: ProductStatusEntity,
        viewType: Int
    ) {
        // Only title reaches the row; the entity's other fields play no part in what is displayed.
        with(holder as ViewHolder) {
            txtStatus.text = dataSet.title
        }
    }
    /**
     * Looks up txtStatus once when the holder is built, so each bind only sets the text.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtStatus: EsTextView = itemView.findViewById(R.id.txtStatus)
    }
}
