/*
 * Binds a paged list that mixes announcement rows with action rows. Each item's type field picks
 * the row kind: 1000 gives the action layout and ActionViewHolder, and any other value gives the
 * announcement layout and ItemViewHolder. getLayout, onCreateViewHolder and onBindViewHolder must
 * apply the same check. Announcement rows are styled by read state. While multi-select is active
 * they hide the remove button and show a selection overlay. Remove taps reach the owner through
 * onRemoveClickListener, and DiffCallback lets the PagingAdapter base compare list updates.
 */
package ir.zentevia.presentation.announcement

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.core.base.IMultiTypeList
import ir.zentevia.presentation.R
import ir.zentevia.presentation.announcement.entity.AnnouncementActionEntity
import ir.zentevia.presentation.announcement.entity.AnnouncementEntity
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.EsCounter
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView

class AnnouncementAdapter(
    loadNewPage: ((Int) -> Unit)?
) : PagingAdapter<IMultiTypeList>(DiffCallback(), loadNewPage) {

    /**
     * Receives the position captured at bind time and the bound entity; while it is null, remove
     * taps do nothing.
     */
    var onRemoveClickListener: ((Int, AnnouncementEntity) -> Unit)? = null

    // view type 1000 is the multi-select action row
    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        // The holder constructors look up ids that exist only in their matching layout, so this
        // check must match the one in onCreateViewHolder.
        return if (viewType == 1000) {
            createItemView(R.layout.notify_action_item, parent)
        } else {
            createItemView(R.layout.notify_item, parent)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: IMultiTypeList,
        viewType: Int
    ) {
        // A cast failure here, from an item whose class does not match its type, is caught and
        // printed, and the row gets no new data.
        try {
            if (viewType == 1000) {
                // These cast statements also smart-cast holder and dataSet for the rest of the
                // branch.
                holder as ActionViewHolder
                dataSet as AnnouncementActionEntity

                holder.titleView.setText(dataSet.title)

                holder.counterView.value = dataSet.count

            } else {
                holder as ItemViewHolder
                dataSet as AnnouncementEntity

                holder.avatarView.setImageFromUrl(dataSet.pic)

                holder.dateView.setText(dataSet.timeTitle)

                holder.titleView.setText(dataSet.title)

                holder.contentView.setHtmlText(dataSet.body)

                // Both branches set the color and the font face, so a recycled row never keeps the
                // other read state's style.
                if (dataSet.isRead) {
                    holder.contentView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.dark_gray
                        )
                    )
                    holder.contentView.setFontFace(5)
                } else {
                    holder.contentView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.button_buy_color
                        )
                    )
                    holder.contentView.setFontFace(3)
                }

                // The listener is replaced on every bind and captures this bind's position and
                // item.
                holder.removeButton.setOnClickListener {
                    onRemoveClickListener?.invoke(position, dataSet)
                }

                // isMultiSelectActive comes from the base adapter. Both branches set both
                // visibilities so recycled rows are always reset.
                if (isMultiSelectActive()) {
                    holder.removeButton.visibility = View.GONE
                    holder.selectedBackground.visibility = if (dataSet.isSelected) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                } else {
                    holder.removeButton.visibility = View.VISIBLE
                    holder.selectedBackground.visibility = View.GONE
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1000) {
            ActionViewHolder(rootView)

        } else {
            ItemViewHolder(rootView)
        }
    }

    /**
     * The returned type drives layout and holder selection, so an item's type must be 1000 exactly
     * when it is an AnnouncementActionEntity.
     */
    override fun getViewType(position: Int): Int {
        return getItem(position).type
    }

    /**
     * Views are looked up once when the holder is created and then reused on every rebind.
     */
    inner class ActionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: EsTextView = itemView.findViewById(R.id.txtTitle)
        val counterView: EsCounter = itemView.findViewById(R.id.counter)
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatarView: EsImageView = itemView.findViewById(R.id.imgAvatar)
        val titleView: EsTextView = itemView.findViewById(R.id.txtTitleNotify)
        val dateView: EsTextView = itemView.findViewById(R.id.txtDate)
        val contentView: EsTextView = itemView.findViewById(R.id.txtContent)
        val removeButton: EsButton = itemView.findViewById(R.id.btnRemove)
        val selectedBackground: FrameLayout = itemView.findViewById(R.id.selectedItemBG)
    }

    class DiffCallback : DiffUtil.ItemCallback<IMultiTypeList>() {
        override fun areContentsTheSame(
            oldItem: IMultiTypeList,
            newItem: IMultiTypeList
        ): Boolean {
            // Contents match only when the types agree and the key fields agree: the title for
            // action rows and the id for announcements. For example, an action row compared with
            // an announcement row gives false.
            return oldItem.type == newItem.type &&
                    if (oldItem is AnnouncementActionEntity && newItem is AnnouncementActionEntity) {
                        oldItem.title == newItem.title
                    } else if (oldItem is AnnouncementEntity && newItem is AnnouncementEntity) {
                        oldItem.id == newItem.id
                    } else {
                        false
                    }
        }

        override fun areItemsTheSame(
            oldItem: IMultiTypeList,
            newItem: IMultiTypeList
        ): Boolean {
            // Uses the items' equals, which for a class that does not override it means the same
            // instance.
            return oldItem == newItem
        }
    }
}
