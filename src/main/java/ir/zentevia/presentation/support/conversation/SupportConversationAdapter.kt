/*
 * Binds each ticket comment of a support conversation to a card with avatar, date and text. Admin
 * replies get a tinted background so the two sides of the exchange can be told apart.
 * SimpleAdapter drives the flow: getLayout inflates the item, onCreateViewHolder wraps it, and
 * onBindViewHolder fills it from one TicketComment.
 */
package ir.zentevia.presentation.support.conversation

import android.view.View
import android.view.ViewGroup

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.domain.support.entity.SupportModel
import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView

import kotlinx.android.synthetic.main.support_conversation_item.view.*

class SupportConversationAdapter : SimpleAdapter<SupportModel.TicketComment>() {

    override fun getLayout(parent: ViewGroup, viewType: Int): View =
        createItemView(R.layout.support_conversation_item, parent)

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(rootView)

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: SupportModel.TicketComment,
        viewType: Int
    ) {
        (holder as ViewHolder).apply {
            // Both branches set a color because holders are recycled, and a card would otherwise
            // keep the previous comment's background.
            container.setBackgroundColor(
                if (dataSet.isAdmin) {
                    ContextCompat.getColor(context, R.color.list_selected_item_bg)
                } else {
                    ContextCompat.getColor(context, R.color.white)
                }
            )

            imgAvatar.setImageFromUrl(dataSet.avatar)

            txtDate.text = dataSet.regDatePersian
            txtContent.text = dataSet.comment
        }
    }

    // Returning false asks SimpleAdapter not to show its no-result view when the conversation has
    // no comments.
    override fun getShowNoResultIfListIsEmpty(): Boolean
        = false

    // Views are looked up once per holder here rather than on every bind.
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container: CardView = itemView.container
        val imgAvatar: EsImageView = itemView.imgAvatar
        val txtDate: EsTextView = itemView.txtDate
        val txtContent: EsTextView = itemView.txtContent
    }

}
