/*
 * Binds paid items into plain rows showing the item name, the remaining post time and an optional
 * message, with a divider between rows. It keeps no state of its own and relies on SimpleAdapter
 * for the item list and for inflating the layout.
 */
package ir.zentevia.presentation.product.paid.paidDetail

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.core.extensions.isNotNullOrEmpty
import ir.zentevia.domain.product.entity.ProductSellerModel.ItemPaidDetails
import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsTextView

class PaidProductAdapter : SimpleAdapter<ItemPaidDetails>() {

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder = ViewHolder(rootView)

    override fun getLayout(parent: ViewGroup, viewType: Int): View =
        createItemView(R.layout.paid_product_info_item, parent)

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int, dataSet: ItemPaidDetails, viewType: Int,
    ) = with(holder as ViewHolder){
        txtProductName.text = dataSet.itemName
        txtRemainTime.text = dataSet.postRemainTime
        txtMessage.text = dataSet.postRemainTime


        // The message row is shown only for a non-empty message and set to GONE otherwise. Both
        // branches set it because recycled holders keep their last visibility.
        val isShowMessage = dataSet.message.isNotNullOrEmpty()

        if (isShowMessage) {
            lneMessage.visibility = View.VISIBLE
            txtMessage.text = dataSet.message
        } else
        {
            lneMessage.visibility = View.GONE
        }

        // The divider is hidden only on the last row: with 3 items, position 2 gets none. If items
        // are added later, the old last row stays without a divider unless it is rebound.
        divider.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtProductName = itemView.findViewById<EsTextView>(R.id.txtProductName)
        val txtRemainTime = itemView.findViewById<EsTextView>(R.id.txtRemainTime)
        val txtMessage = itemView.findViewById<EsTextView>(R.id.txtMessage)


        val lneMessage = itemView.findViewById<LinearLayout>(R.id.lneMessage)
        val divider = itemView.findViewById<View>(R.id.divider)

    }
}
