/*
 * Lists the reasons for not posting as radio buttons and keeps a single choice by reason id, not
 * by row position.
 */
package ir.zentevia.presentation.product.paid.paidDetail

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.domain.delivery.entity.DeliveryModel
import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsRadioButton

class ReasonsToNotPostAdapter : SimpleAdapter<DeliveryModel.ItemReason>() {

    /**
     * -100 means nothing is chosen, as long as no reason has that id. It is public so the owner
     * can read the choice.
     */
    var selectedItemId = -100

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder = ViewHolder(rootView)

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.not_send_reason_item, parent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: DeliveryModel.ItemReason,
        viewType: Int
    ) {
        with(holder as ViewHolder) {
            rbItem.text = dataSet.title
            // The check state comes from selectedItemId on every bind, so recycled views never
            // keep a stale check.
            rbItem.isChecked = dataSet.id == selectedItemId
            rbItem.setOnClickListener {
                selectedItemId = dataSet.id
                // Rebinding every row clears the previous check: choosing id 3 after id 5 unchecks
                // the row for 5.
                notifyItemRangeChanged(0, itemCount)
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rbItem: EsRadioButton = itemView.findViewById<EsRadioButton>(R.id.rbItem)
    }
}
