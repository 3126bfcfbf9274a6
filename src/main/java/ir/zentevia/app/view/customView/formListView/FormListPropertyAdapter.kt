/*
 * Binds the property rows nested under one form value, each showing a title and a value, with a
 * divider under every row but the last. Rows are inflated in getLayout, wrapped in
 * onCreateViewHolder and filled in onBindViewHolder.
 */
package ir.zentevia.app.view.customView.formListView

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.views.customviews.EsTextView

class FormListPropertyAdapter : SimpleAdapter<FormListValueModel.FormListPropertyModel>() {


    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: FormListValueModel.FormListPropertyModel,
        viewType: Int
    ) {
        val viewHolder = holder as ViewHolder
        viewHolder.txtTitle.text = dataSet.title
        viewHolder.txtValue.text = dataSet.value
        // With three properties, position 2 equals itemCount - 1 and hides the divider; INVISIBLE
        // rather than GONE keeps the divider's space in the layout.
        viewHolder.vBottomVerticalDivider.visibility = if(position == itemCount -1) View.INVISIBLE else View.VISIBLE
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.list_view_value_property_item, parent)
    }


    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
        val txtValue: EsTextView = itemView.findViewById(R.id.txtValue)
        val vBottomVerticalDivider: View = itemView.findViewById(R.id.vBottomVerticalDivider)
    }
}
