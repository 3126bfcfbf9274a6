/*
 * Binds paged support requests to track_support_item rows, with DiffCallback deciding which rows
 * changed. Each bind fills the state, request number, time, unread badge and description, and
 * wires the conversation button to report the request's id through onConversationClickListener.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.tracksupport

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.response.TrackSupportResponse
import ir.zentevia.app.utility.adapter.base.PagingAdapter
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.esamviewslibrary.EsButton
import ir.zentevia.views.customviews.EsTextView

class TrackSupportAdapter : PagingAdapter<TrackSupportResponse>(DiffCallback()) {
    /**
     * Receives the id of the tapped request; while it is null, conversation taps do nothing.
     */
    var onConversationClickListener: ((Long) -> Unit)? = null

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.track_support_item, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: TrackSupportResponse, extra: Int) {
        holder as ViewHolder
        val item = dataSet
        // The badge shows only for a positive count: unreadCount 3 shows the label with value "3",
        // while 0 hides it with GONE so it takes no space.
        if (item.unreadCount > 0)
            holder.lblNewMessage.visibility = View.VISIBLE
        else
            holder.lblNewMessage.visibility = View.GONE

        holder.lblState.value = item.status
        // Only this one fixed status text colors the value redNote; every other status resets it
        // to black, which also clears the red left on a recycled row.
        if (item.status == "\u067e\u0627\u06cc\u0627\u0646 \u06cc\u0627\u0641\u062a\u0647") {
            holder.lblState.valueColor = ContextCompat.getColor(holder.lblState.context, R.color.redNote)
        } else {
            holder.lblState.valueColor = ContextCompat.getColor(holder.lblState.context, R.color.black)
        }
        holder.lblState.value = item.status
        holder.lblRequestNumber.value = item.id.toString()
        // Date and time are joined with a dash, so regDate D and regTime T give "D - T".
        holder.lblRequestTime.value = "${item.regDate} - ${item.regTime}"
        holder.lblNewMessage.value = "${item.unreadCount}"

        holder.txtDesc.text = item.description

        // The listener is set again on every bind and captures this item, so a recycled view
        // reports the id of the request it now shows.
        holder.btnConversation.setOnClickListener {
            onConversationClickListener?.invoke(item.id)
        }
    }

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val lblState: MyEsamTextLabelView = itemView.findViewById(R.id.lblState)
        val lblRequestNumber: MyEsamTextLabelView = itemView.findViewById(R.id.lblRequestNumber)
        val lblNewMessage: MyEsamTextLabelView = itemView.findViewById(R.id.lblNewMessage)
        val lblRequestTime: MyEsamTextLabelView = itemView.findViewById(R.id.lblRequestTime)
        val txtDesc: EsTextView = itemView.findViewById(R.id.txtDesc)
        val btnConversation: EsButton = itemView.findViewById(R.id.btnConversation)
    }
}
