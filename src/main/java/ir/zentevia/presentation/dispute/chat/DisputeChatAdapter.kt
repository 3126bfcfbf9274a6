/*
 * Binds dispute chat items into cards, choosing each card's background colour and reporter label
 * from the item's reporter string, then filling the date and description text. The view holder
 * looks up the four views once for each inflated row, getLayout inflates the row layout, and
 * onBindViewHolder repaints a reused holder for every item it is given.
 */
package ir.zentevia.presentation.dispute.chat

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.domain.dispute.entity.DisputeModel
import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsTextView

class DisputeChatAdapter : SimpleAdapter<DisputeModel.ItemChat>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val crdContainer: CardView = itemView.findViewById(R.id.crdContainer)
        val txtReporter: EsTextView = itemView.findViewById(R.id.txtReporter)
        val txtDate: EsTextView = itemView.findViewById(R.id.txtDate)
        val txtDesc: EsTextView = itemView.findViewById(R.id.txtDesc)
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View = createItemView(R.layout.dispute_chat_item, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: DisputeModel.ItemChat, viewType: Int) {
        val vh = holder as ViewHolder
        // The card is reset to white first because holders are reused. The "seller" branch sets no
        // colour of its own, so it depends on this reset to avoid keeping the previous row's
        // colour.
        vh.crdContainer.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
        // Card colour and label depend on who wrote the message
        (dataSet.reporter.run {
            when (this) {
                "esam" -> {
                    vh.crdContainer.setCardBackgroundColor(ContextCompat.getColor(context, R.color.green3))
                    R.string.hale_esam
                }
                "esamAuto" -> {
                    vh.crdContainer.setCardBackgroundColor(Color.parseColor("#FFE6E6"))
                    R.string.hale_ekhtelaf_report
                }
                "seller" -> R.string.seller_report
                else -> {
                    vh.crdContainer.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
                    R.string.purchaser_report
                }
            }
        }.let { vh.txtReporter.text = context.getString(it) })
        vh.txtDate.text = "%s - %s".format(dataSet.reportTime, dataSet.reportDate)
        vh.txtDesc.setHtmlText(dataSet.reportDesc)
    }
}
