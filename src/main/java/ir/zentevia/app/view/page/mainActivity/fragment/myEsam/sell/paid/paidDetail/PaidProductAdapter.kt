/*
 * Binds PaidDetailResponse rows into paid_product_info_item views that show the item name, the
 * remaining post time and an optional message. The divider is hidden on the last row. Views are
 * looked up once in ViewHolder, and each bind casts the holder to that type.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.paid.paidDetail

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.response.myEsam.PaidDetailResponse
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.app.utility.extension.isNotNullOrEmpty
import ir.zentevia.views.customviews.EsTextView

class PaidProductAdapter : SimpleAdapter<PaidDetailResponse>() {
    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.paid_product_info_item, parent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: PaidDetailResponse,
        payload: Int
    ) {
        with((holder as ViewHolder)) {
            this.txtProductName.text = dataSet.itemName
            this.txtRemainTime.text = dataSet.postRemainTime
            // This text is overwritten below when a message exists; otherwise its container is
            // hidden, so the remaining time never shows there on its own.
            txtMessage.text = dataSet.postRemainTime
            // A null or empty message hides the whole lneMessage block.
            if (dataSet.message.isNotNullOrEmpty()) {
                lneMessage.visibility = View.VISIBLE
                txtMessage.text = dataSet.message
            } else
                lneMessage.visibility = View.GONE

            // Only the last row hides its divider, e.g. with three rows only position 2 has it
            // hidden.
            divider.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE

        }
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int) = PaidProductAdapter.ViewHolder(rootView)

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtProductName = itemView.findViewById<EsTextView>(R.id.txtProductName)
        val txtRemainTime = itemView.findViewById<EsTextView>(R.id.txtRemainTime)
        val txtMessage = itemView.findViewById<EsTextView>(R.id.txtMessage)
        val lneMessage = itemView.findViewById<LinearLayout>(R.id.lneMessage)
        val divider = itemView.findViewById<View>(R.id.divider)
    }
}
