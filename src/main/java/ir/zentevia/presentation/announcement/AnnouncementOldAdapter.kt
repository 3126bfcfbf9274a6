/*
 * Binds paged announcement items to rows of a RecyclerView, inflating notify_item for each row and
 * caching its views in ItemViewHolder. PagingAdapter calls onBindViewHolder with the item for each
 * position, while context and isMultiSelectActive are inherited from it. Each bind styles the text
 * by read state, attaches a new remove-button listener and switches between that button and a
 * selection highlight.
 */
package ir.zentevia.presentation.announcement

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.R
import ir.zentevia.presentation.announcement.entity.AnnouncementOldEntity
import ir.zentevia.views.adapter.PagingAdapter
import kotlinx.android.synthetic.main.notify_item.view.*
import unnamed.ImageMoreClickListener

/**
 * loadNewPage is nullable and is handed straight to PagingAdapter together with a new
 * DiffCallback.
 */
class AnnouncementOldAdapter(loadNewPage: ((page: Int) -> Unit)?) :
        PagingAdapter<AnnouncementOldEntity>(DiffCallback(), loadNewPage) {

    override var pageSize: Int = 10

    var onRemoveClickListener: ((Int, AnnouncementOldEntity) -> Unit)? = null

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(rootView)
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.notify_item, parent)
    }

    /**
     * This function will call to bind item on view holder
     * @param holder ViewHolder parent that contents item
     * @param position Adapter position of item
     * @param dataSet Entity that is binding data
     * @param viewType The view type of the new View.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: AnnouncementOldEntity, viewType: Int) {
        try {
            // The cast also smart-casts holder, so the later holder.* calls resolve to
            // ItemViewHolder fields; any other holder type throws here and is only printed by the
            // catch below.
            val itemHolder = holder as ItemViewHolder
            holder.avatarImage.setImageFromUrl(dataSet.pic)
            holder.dateText.text = dataSet.timeTitle
            holder.contentText.setHtmlText(dataSet.body)

            // Read and unread items get different text colors and font faces.
            if (dataSet.isRead) {
                holder.contentText.setTextColor(ContextCompat.getColor(context, R.color.dark_gray))
                holder.contentText.setFontFace(5)
            } else {
                holder.contentText.setTextColor(ContextCompat.getColor(context, R.color.button_buy_color))
                holder.contentText.setFontFace(3)
            }

            // The listener is rebuilt on every bind so it carries this row's current position and
            // item rather than those of a recycled view.
            holder.removeButton.setOnClickListener(ImageMoreClickListener(this@AnnouncementOldAdapter, position, dataSet, 0))

            // Both branches set both views because a recycled row keeps whatever visibility it had
            // before.
            if (isMultiSelectActive) {
                holder.removeButton.visibility = View.GONE
                holder.selectedItemBackground.visibility = if (dataSet.isSelected) View.VISIBLE else View.GONE
            } else {
                holder.removeButton.visibility = View.VISIBLE
                holder.selectedItemBackground.visibility = View.GONE
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * View holder for an announcement item
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The synthetic view lookups run once per holder instead of on every bind.
         */
        val avatarImage = itemView.imgAvatar
        val dateText = itemView.txtDate
        val contentText = itemView.txtContent
        val removeButton = itemView.btnRemove
        val selectedItemBackground: FrameLayout = itemView.selectedItemBG
    }

    class DiffCallback : DiffUtil.ItemCallback<AnnouncementOldEntity>() {
        override fun areItemsTheSame(oldItem: AnnouncementOldEntity, newItem: AnnouncementOldEntity): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: AnnouncementOldEntity, newItem: AnnouncementOldEntity): Boolean {
            return oldItem.id == newItem.id
        }
    }

}
