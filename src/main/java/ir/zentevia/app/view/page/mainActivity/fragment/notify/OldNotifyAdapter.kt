/*
 * Shows a paged list of past notifications in a RecyclerView, each row with an avatar, a date and
 * an HTML body. The PagingAdapter base receives the DiffCallback and the onPageRequested callback
 * passed in. It calls getLayout, onCreateViewHolder and onBindViewHolder to build and fill rows.
 * Binding styles the body by the item's read flag, and it switches between a remove button and a
 * selection highlight depending on whether multi-select mode is on. What a removal does is left to
 * whoever sets onRemoveClickListener.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.notify

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.response.OldNotifyResponse
import ir.zentevia.app.utility.UrlUtility
import ir.zentevia.app.utility.adapter.base.PagingAdapter
import ir.zentevia.esamviewslibrary.EsButton
import ir.zentevia.esamviewslibrary.EsImageView
import ir.zentevia.views.customviews.EsTextView

class OldNotifyAdapter(onPageRequested: (pageNumber: Int) -> Unit) :
    PagingAdapter<OldNotifyResponse>(DiffCallback(), onPageRequested) {

    /**
     * Page size of 10 items handed to the PagingAdapter base.
     */
    override var pageSize: Int = 10

    /**
     * Receives the bound position and item when a row's remove button is tapped. It stays null
     * until a caller sets it, and until then taps do nothing.
     */
    var onRemoveClickListener: ((position: Int, dataSet: OldNotifyResponse) -> Unit)? = null

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.notify_item, parent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: OldNotifyResponse,
        viewType: Int
    ) {
        // The cast holds because onCreateViewHolder returns a NotifyViewHolder for every view
        // type. Any other holder type would throw ClassCastException here.
        holder as NotifyViewHolder

        // UrlUtility turns the picture path from the response into a full URL before the image is
        // loaded.
        holder.imgAvatar.setImageFromUrl(UrlUtility.addEsamUrlToPath(dataSet.pic))
        holder.txtDate.text = dataSet.timeTitle
        holder.txtContent.setHtmlText(dataSet.body)


        // Comparing with true treats a null isRead the same as false, so items with an unknown
        // read state get the unread styling.
        if (dataSet.isRead == true) {
            holder.txtContent.setTextColor(ContextCompat.getColor(context, R.color.dark_gray))
            holder.txtContent.setFontFace(5)
        } else {
            holder.txtContent.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.button_buy_color
                )
            )
            holder.txtContent.setFontFace(3)
        }

        // A new listener is set on every bind, so a recycled row reports the position and item it
        // was last bound to.
        holder.btnRemove.setOnClickListener {
            onRemoveClickListener?.invoke(position, dataSet)
        }


        // In multi-select mode the remove button is hidden and the highlight follows the item's
        // isSelected flag. Outside that mode the highlight is always hidden, so a recycled row
        // does not keep an earlier selection.
        if (isMultiSelectActive()) {
            holder.btnRemove.visibility = View.GONE
            holder.selectedItemBG.visibility =
                if (dataSet.isSelected) View.VISIBLE else View.GONE
        } else {
            holder.btnRemove.visibility = View.VISIBLE
            holder.selectedItemBG.visibility = View.GONE
        }

    }

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return NotifyViewHolder(view)
    }

    private inner class NotifyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgAvatar: EsImageView = itemView.findViewById(R.id.imgAvatar)
        val txtDate: EsTextView = itemView.findViewById(R.id.txtDate)
        val txtContent: EsTextView = itemView.findViewById(R.id.txtContent)
        val btnRemove: EsButton = itemView.findViewById(R.id.btnRemove)
        val selectedItemBG: FrameLayout = itemView.findViewById(R.id.selectedItemBG)
    }


    /**
     * Tells DiffUtil how to compare the old and new lists: items match when they are equal as
     * objects, and contents match when their ids are the same.
     */
    class DiffCallback : DiffUtil.ItemCallback<OldNotifyResponse>() {
        override fun areItemsTheSame(oldItem: OldNotifyResponse, newItem: OldNotifyResponse): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: OldNotifyResponse, newItem: OldNotifyResponse): Boolean {
            return oldItem.id == newItem.id
        }

    }

}
