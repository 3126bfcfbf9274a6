/*
 * Shows each shipping way as a checkbox row: binding copies an item's selected flag and title into
 * the checkbox and disables it for type 6. update flips one item's flag in place and redraws only
 * that row.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.profile.shippingWays

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.response.myEsam.ShippingWaysResponse
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.esamviewslibrary.EsCheckBox

class ShippingWaysAdapter : SimpleAdapter<ShippingWaysResponse>() {
    override fun getLayout(parent: ViewGroup, viewType: Int): View =
        createItemView(R.layout.shipping_ways_item, parent)

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: ShippingWaysResponse,
        lastPosition: Int
    ) {
        // The cast relies on onCreateViewHolder, which only builds this ViewHolder.
        holder as ViewHolder

        with(dataSet) {
            holder.chkShippingWay.isChecked = isSelected
            holder.chkShippingWay.text = title
            // type 6 cannot be changed by the user
            holder.chkShippingWay.isEnabled = typeId != 6
        }
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(rootView)

    /**
     * This toggles rather than sets the flag, so two calls for the same position restore the old
     * state. The position must lie inside items.
     */
    fun update(position: Int) {
        items[position].isSelected = !items[position].isSelected
        notifyItemChanged(position)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chkShippingWay: EsCheckBox = itemView.findViewById(R.id.chkShippingWay)
    }
}
