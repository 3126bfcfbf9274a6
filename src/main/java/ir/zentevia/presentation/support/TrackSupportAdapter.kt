/*
 * Binds paged TrackSupportEntity items to support-ticket rows. Each row shows the status, request
 * number, registration time, unread count and description. The paging base class calls getLayout,
 * then onCreateViewHolder, then onBindViewHolder for each row. A conversation button reports the
 * item's id through onConversationClickListener, which the caller assigns.
 */
package ir.zentevia.presentation.support

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.core.extensions.tryCatch
import ir.zentevia.presentation.R
import ir.zentevia.presentation.support.entity.TrackSupportEntity
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.myEsamProductLabel.MyEsamTextLabelView

class TrackSupportAdapter : PagingAdapter<TrackSupportEntity>(DiffCallback()) {
    /**
     * The holder is cast to this adapter's ViewHolder. This holds only because onCreateViewHolder
     * always builds that type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: TrackSupportEntity, viewType: Int) {
        holder as ViewHolder
        with(holder) {
            // The unread badge is shown only for a positive count. For example, 0 hides it and 3
            // shows "3".
            lblNewMessage.visibility = if (dataSet.unReadCount > 0) View.VISIBLE else View.GONE
            lblState.setValue(dataSet.status)
            tryCatch {
                // The status text is compared with the localized "finished" string. A match turns
                // the status red (redNote), and anything else is black.
                lblState.setValueColor(
                    if (dataSet.status == lblState.context.getString(R.string.msgTrackSupportFinished))
                        ContextCompat.getColor(lblState.context, R.color.redNote)
                    else
                        ContextCompat.getColor(lblState.context, R.color.black))
            }
            lblState.setValue(dataSet.status)
            lblRequestNumber.setValue(dataSet.id.toString())
            // Shows the time as "<regDate> - <regTime>".
            lblRequestTime.setValue(String.format("%s - %s", dataSet.regDate, dataSet.regTime))
            lblNewMessage.setValue(dataSet.unReadCount.toString())
            txtDesc.text = dataSet.description
            // The listener is read at click time, so it can be assigned after binding. If it is
            // still null, the click does nothing.
            btnConversation.setOnClickListener { onConversationClickListener?.invoke(dataSet.id) }
        }
    }

    /**
     * Looks up every row view once at creation, so binding does not repeat findViewById.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val lblState: MyEsamTextLabelView = itemView.findViewById(R.id.lblState)
        val lblRequestNumber: MyEsamTextLabelView = itemView.findViewById(R.id.lblRequestNumber)
        val lblNewMessage: MyEsamTextLabelView = itemView.findViewById(R.id.lblNewMessage)
        val lblRequestTime: MyEsamTextLabelView = itemView.findViewById(R.id.lblRequestTime)
        val txtDesc: EsTextView = itemView.findViewById(R.id.txtDesc)
        val btnConversation: EsButton = itemView.findViewById(R.id.btnConversation)
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder = ViewHolder(rootView)
    override fun getLayout(parent: ViewGroup, viewType: Int): View = createItemView(R.layout.track_support_item, parent)

    /**
     * Receives the id of the ticket whose conversation button was tapped.
     */
    var onConversationClickListener: ((id: Long) -> Unit)? = null
}
