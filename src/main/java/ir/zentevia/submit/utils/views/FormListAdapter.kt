/*
 * Binds each FormListValueModel to a list_view_value_item row showing its title with a colon and
 * its value. When the model has properties, the row also fills a nested RecyclerView through a
 * fresh FormListPropertyAdapter.
 */
package ir.zentevia.submit.utils.views

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsTextView

class FormListAdapter: SimpleAdapter<FormListValueModel>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: FormListValueModel, viewType: Int) {
        (holder as ViewHolder).apply {
            // For example, a title of "Color" is shown as "Color:".
            txtTitle.text = String.format("%s:", dataSet.title)
            txtValue.text = dataSet.value

            // Both a null list and an empty list hide the nested list, and GONE frees its space.
            if (dataSet.properties.isNullOrEmpty()) {
                rclProperties.visibility = View.GONE
            }else {
                rclProperties.visibility = View.VISIBLE
                // Every bind builds a new nested adapter, so a recycled row never keeps the
                // previous item's properties.
                val adapter = FormListPropertyAdapter()
                rclProperties.adapter = adapter
                adapter.swapData(dataSet.properties)
            }
        }
    }

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.list_view_value_item, parent)
    }

    internal class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
        val txtValue: EsTextView = itemView.findViewById(R.id.txtValue)
        val rclProperties: RecyclerView = itemView.findViewById(R.id.rclProperties)
    }
}
