/*
 * Binds dispute chat entries to card rows in a RecyclerView, each row showing who reported, the
 * time and date, and the description rendered as HTML text. The overrides supply the row layout, a
 * holder that caches the card and three text views, and the per-item binding that picks the label
 * and card colour from the reporter value.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.dispute.seeDisputes.disputeChate

import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.response.myEsam.DisputeChatResponse
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.views.customviews.EsTextView

class DisputeChatAdapter : SimpleAdapter<DisputeChatResponse>() {
    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.dispute_chat_item, parent)
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: DisputeChatResponse,
        viewType: Int
    ) {
        val viewHolder = holder as ViewHolder
        // Reset the card to white first because rows are recycled; without it, a row that earlier
        // showed an "esamAuto" entry would keep its tinted background.
        viewHolder.crdContainer.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))

        // The reporter value picks the label. "seller" and "esamAuto" get their own strings, and
        // "esamAuto" also gets a fixed colour parsed from hex. Any other value, including an
        // unexpected one, falls to the purchaser label on white.
        val reporterStr =
            when (dataSet.reporter) {
                "seller" -> {
                    context.getString(R.string.seller_report)
                }
                "esamAuto" -> {
                    viewHolder.crdContainer.setCardBackgroundColor(Color.parseColor("#FFE6E6"))
                    context.getString(R.string.hale_ekhtelaf_report)
                }
                else -> {
                    viewHolder.crdContainer.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
                    context.getString(R.string.purchaser_report)
                }
            }

        viewHolder.txtReporter.text = reporterStr
        // Puts the time before the date, joined by a spaced dash, so a time of 10:30 and a date D
        // show as "10:30 - D".
        viewHolder.txtDate.text = String.format(
            "%s - %s",
            dataSet.reportTime,
            dataSet.reportDate
        )
        viewHolder.txtDesc.setHtmlText(dataSet.reportDesc)
    }

    /**
     * Views are looked up once when the holder is created, so binding only sets values.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val crdContainer: CardView = itemView.findViewById(R.id.crdContainer)
        val txtReporter: EsTextView = itemView.findViewById(R.id.txtReporter)
        val txtDate: EsTextView = itemView.findViewById(R.id.txtDate)
        val txtDesc: EsTextView = itemView.findViewById(R.id.txtDesc)
    }
}
