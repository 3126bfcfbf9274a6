/*
 * Shows each comment of a support conversation as one card with avatar, date and text from a
 * TicketCommentResponse. getLayout inflates the item layout, onCreateViewHolder wraps that view in
 * ViewHolder, and onBindViewHolder fills the cached views for each item, highlighting comments
 * whose isAdmin flag is set.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.tracksupport.supprtconversation

import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.response.TicketCommentResponse
import ir.zentevia.app.utility.UrlUtility
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.esamviewslibrary.EsImageView
import ir.zentevia.views.customviews.EsTextView

class SupportConversationAdapter : SimpleAdapter<TicketCommentResponse>() {
    /**
     * Returns false so an empty conversation does not ask for the no-result state.
     */
    override fun getShowNoResultIfListIsEmpty(): Boolean = false

    override fun getLayout(parent: ViewGroup, viewType: Int): View =
        createItemView(R.layout.support_conversation_item, parent)

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(view)

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: TicketCommentResponse,
        viewType: Int,
    ) {
        // The cast holds because onCreateViewHolder only ever builds this ViewHolder; any other
        // holder type would throw ClassCastException here.
        holder as ViewHolder
        // Both branches set a colour, so a recycled card never keeps the admin highlight of the
        // item it showed before.
        holder.container.setBackgroundColor(
            if (dataSet.isAdmin) ContextCompat.getColor(context, R.color.list_selected_item_bg)
            else ContextCompat.getColor(context, R.color.white)
        )

        // The avatar value is passed through UrlUtility.addEsamUrlToPath before loading, so it is
        // treated as a path to be joined to a base URL.
        holder.imgAvatar.setImageFromUrl(UrlUtility.addEsamUrlToPath(dataSet.avatar))
        holder.txtDate.text = dataSet.regDatePersian
        holder.txtContent.text = dataSet.comment
    }

    /**
     * Looks up the four child views once per created item, so binding does not search the view
     * tree again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        //region Elements
        val container: CardView = itemView.findViewById(R.id.container)
        val imgAvatar: EsImageView = itemView.findViewById(R.id.imgAvatar)
        val txtDate: EsTextView = itemView.findViewById(R.id.txtDate)
        val txtContent: EsTextView = itemView.findViewById(R.id.txtContent)
        //endregion
    }
}
