/*
 * Binds each FormListValueModel to a row showing its title and value, plus a nested list of its
 * properties driven by a separate FormListPropertyAdapter. SimpleAdapter inflates a row via
 * getLayout, wraps it in onCreateViewHolder, then hands each item to onBindViewHolder.
 */
package ir.zentevia.app.view.customView.formListView

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.views.customviews.EsTextView

class FormListAdapter : SimpleAdapter<FormListValueModel>() {

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.list_view_value_item, parent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: FormListValueModel,
        viewType: Int
    ) {
        val viewHolder = holder as ViewHolder
        // A title of "Size" is shown as "Size:".
        viewHolder.txtTitle.text = "%s:".format(dataSet.title)
        viewHolder.txtValue.text = dataSet.value
        // Null and empty property lists both hide the nested list, and setting GONE here also
        // clears properties left over from a recycled row.
        if (dataSet.properties.isNullOrEmpty()) {
            viewHolder.rclProperties.visibility = View.GONE
        } else {
            viewHolder.rclProperties.visibility = View.VISIBLE
            val adapter = FormListPropertyAdapter()
            viewHolder.rclProperties.adapter = adapter
            adapter.swapData(dataSet.properties)
        }
    }

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
        val txtValue: EsTextView = itemView.findViewById(R.id.txtValue)
        val rclProperties: RecyclerView = itemView.findViewById(R.id.rclProperties)
    }
}
