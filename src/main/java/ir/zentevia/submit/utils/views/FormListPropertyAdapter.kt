/*
 * Binds title/value property pairs to list_view_value_property_item rows. The bottom divider is
 * hidden on the last row only.
 */
package ir.zentevia.submit.utils.views

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsTextView

class FormListPropertyAdapter: SimpleAdapter<FormListValueModel.FormListPropertyModel>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: FormListValueModel.FormListPropertyModel, viewType: Int) {
        (holder as ViewHolder).apply {
            txtTitle.text = dataSet.title
            txtValue.text = dataSet.value
            // With three items, position 2 equals itemCount - 1 and gets INVISIBLE. The divider
            // then keeps its space but isn't drawn.
            vBottomVerticalDivider.visibility = if (position == itemCount -1 ) View.INVISIBLE else View.VISIBLE
        }
    }

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.list_view_value_property_item, parent)
    }

    internal class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
        val txtValue: EsTextView = itemView.findViewById(R.id.txtValue)
        val vBottomVerticalDivider: View = itemView.findViewById(R.id.vBottomVerticalDivider)
    }
}
