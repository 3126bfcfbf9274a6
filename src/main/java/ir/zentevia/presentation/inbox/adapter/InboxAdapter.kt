/*
 * Shows a paged list of inbox messages with a full bind and a lighter payload bind. The full bind
 * fills title, sender username and time plus date. It styles the title by read state and sets up
 * the remove icon, check mark and background for the current multi-select state. The payload bind
 * reads the first payload as a Bundle and updates only the check mark and background from
 * "multi_select_key". Without payloads it falls back to the base class, which presumably reaches
 * the full bind. The remove icon's listener gets this adapter, so it can reach actionListener.
 */
package ir.zentevia.presentation.inbox.adapter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.R
import ir.zentevia.presentation.inbox.entity.InboxEntity
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView
import unnamed.ImgMoreClickListener

class InboxAdapter(
        val fragment: Fragment,
        loadNew: ((Int) -> Unit)?
) : PagingAdapter<InboxEntity>(DiffCallback(), loadNew) {

    @JvmField
    var actionListener: ((Int, InboxEntity) -> Unit)? = null

    fun setActionListener(actionListener: (Int, InboxEntity) -> Unit) {
        this.actionListener = actionListener
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.my_esam_message_item, parent)
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: InboxEntity, viewType: Int) {
        val viewHolder = holder as ViewHolder
        viewHolder.txtTitle.text = dataSet.title
        viewHolder.txtUsername.text = dataSet.senderUsername
        // The time comes first and then the date, joined by a single space.
        viewHolder.txtDate.text = String.format("%s %s", dataSet.sentTimePersian, dataSet.sentDatePersian)
        // Read and unread rows differ in title color and font face, so a recycled holder always
        // has both reset here.
        if (dataSet.isRead) {
            viewHolder.txtTitle.setTextColor(ContextCompat.getColor(context, R.color.dark_gray))
            viewHolder.txtTitle.setFontFace(2)
        } else {
            viewHolder.txtTitle.setTextColor(ContextCompat.getColor(context, R.color.button_buy_color))
            viewHolder.txtTitle.setFontFace(3)
        }

        // A new listener is built on every bind, capturing this bind's position and entity rather
        // than looking them up at click time.
        viewHolder.imgRemove.setOnClickListener(ImgMoreClickListener(this, position, dataSet))

        // In multi-select mode the remove icon is hidden and the row's selected flag drives the
        // check mark and a highlighted background. Otherwise every row gets the unselected look.
        if (isMultiSelectActive()) {
            viewHolder.imgRemove.visibility = View.GONE
            viewHolder.imgCheck.visibility = if (dataSet.isSelected) View.VISIBLE else View.GONE
            viewHolder.lneContainer.setBackgroundColor(if (dataSet.isSelected) ContextCompat.getColor(context, R.color.list_selected_item_bg) else ContextCompat.getColor(context, R.color.white))
        } else {
            viewHolder.imgCheck.visibility = View.GONE
            viewHolder.imgRemove.visibility = View.VISIBLE
            viewHolder.lneContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }
    }

    /**
     * Handles partial rebinds so a selection toggle can repaint one row without rebinding its
     * text.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            val viewHolder = holder as ViewHolder

            // Only the first payload is read, and a payload that is not a Bundle throws
            // ClassCastException.
            val bundle = payloads[0] as Bundle
            // A Bundle without this key changes nothing, and this path never touches the remove
            // icon or the title.
            if (bundle.containsKey("multi_select_key")) {
                val selected = bundle.getBoolean("multi_select_key")
                viewHolder.imgCheck.visibility = if (selected) View.VISIBLE else View.GONE
                viewHolder.lneContainer.setBackgroundColor(if (selected) ContextCompat.getColor(context, R.color.list_selected_item_bg) else ContextCompat.getColor(context, R.color.white))
            }
        } else
            super.onBindViewHolder(holder, position, payloads)
    }

    /**
     * Looks up each child view once per holder so binds do not repeat findViewById.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val lneContainer: LinearLayout = itemView.findViewById(R.id.lneContainer)
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
        val imgRemove: EsImageView = itemView.findViewById(R.id.imgRemove)
        val imgCheck: EsImageView = itemView.findViewById(R.id.imgCheck)
        val txtUsername: EsTextView = itemView.findViewById(R.id.txtUsername)
        val txtDate: EsTextView = itemView.findViewById(R.id.txtDate)
    }

}
