/*
 * Renders delivery ways as checkbox rows in a RecyclerView. SimpleAdapter holds the items, and
 * this class supplies the row layout, its holder and the binding, plus update to flip one row's
 * selection in place.
 */
package ir.zentevia.presentation.delivery

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.domain.delivery.entity.DeliveryModel
import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsCheckBox

class WaysToDeliveryAdapter : SimpleAdapter<DeliveryModel.ItemWayToDelivery>() {

    /**
     * Changes only local state and redraws that single row; position must be a valid index into
     * items.
     */
    fun update(position: Int) {
        items[position].isSelected = !items[position].isSelected
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: DeliveryModel.ItemWayToDelivery,
        viewType: Int
    ) {
        val viewHolder = holder as ViewHolder
        viewHolder.chkShippingWay.isChecked = dataSet.isSelected
        viewHolder.chkShippingWay.text = dataSet.title
        // Rows whose typeId is 6 are shown disabled, and the dialog likewise sends no update for
        // them.
        viewHolder.chkShippingWay.isEnabled = dataSet.typeId != 6
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.shipping_ways_item, parent)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chkShippingWay: EsCheckBox = itemView.findViewById(R.id.chkShippingWay)
    }

}
