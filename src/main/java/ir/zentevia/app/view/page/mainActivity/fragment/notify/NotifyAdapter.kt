/*
 * Shows a paged list that mixes two row kinds: action rows with a title and a counter, and
 * notification rows with an avatar, a date, an HTML body and a remove button. Each item's own type
 * picks the layout and the holder. Binding then casts the item to the matching response class, so
 * a type of 1000 must come with a NotifyActionResponse and any other type with a
 * NewNotifyResponse. Notification rows also read the base adapter's multi-select state and report
 * removals through onRemoveClickListener.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.notify

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.IMultiTypeList
import ir.zentevia.app.model.response.NewNotifyResponse
import ir.zentevia.app.model.response.NotifyActionResponse
import ir.zentevia.app.utility.UrlUtility
import ir.zentevia.app.utility.adapter.base.PagingAdapter
import ir.zentevia.esamviewslibrary.EsButton
import ir.zentevia.esamviewslibrary.EsCounter
import ir.zentevia.esamviewslibrary.EsImageView
import ir.zentevia.views.customviews.EsTextView

class NotifyAdapter(
        onLoadMore: (position: Int) -> Unit
) : PagingAdapter<IMultiTypeList>(DiffCallback(), onLoadMore) {

    /**
     * Page size passed to the PagingAdapter base, set here to 10 items per page.
     */
    override var pageSize: Int = 10

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        // view type 1000 is the action row
        return if (viewType == 1000)
            createItemView(R.layout.notify_action_item, parent)
        else
            createItemView(R.layout.notify_item, parent)
    }

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1000)
            ActionViewHolder(view)
        else
            NotifyViewHolder(view)
    }

    /**
     * The view type comes straight from the item, so getLayout, onCreateViewHolder and
     * onBindViewHolder must all agree on the same 1000 check.
     */
    override fun getViewType(position: Int): Int {
        return getItem(position).type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: IMultiTypeList, viewType: Int) {


        // The casts below are checked only through the view type, so an item whose type is 1000
        // but which is not a NotifyActionResponse throws ClassCastException here.
        if (viewType == 1000) {
            holder as ActionViewHolder
            dataSet as NotifyActionResponse

            holder.txtTitle.text = dataSet.title
            holder.counter.value = dataSet.count

        } else {
            holder as NotifyViewHolder
            dataSet as NewNotifyResponse

            // UrlUtility turns the stored picture path into a full address before the image loads.
            holder.imgAvatar.setImageFromUrl(UrlUtility.addEsamUrlToPath(dataSet.pic))
            holder.txtDate.text = dataSet.timeTitle
            holder.txtContent.setHtmlText(dataSet.body)


            // Read notifications get dark gray text and face 5, and unread ones get
            // button_buy_color and face 3. Both branches set both values, so a recycled holder
            // never keeps the other row's look.
            if (dataSet.isRead) {
                holder.txtContent.setTextColor(ContextCompat.getColor(context, R.color.dark_gray))
                holder.txtContent.setFontFace(5)
            } else {
                holder.txtContent.setTextColor(ContextCompat.getColor(context, R.color.button_buy_color))
                holder.txtContent.setFontFace(3)
            }

            // The listener is looked up on click, not at bind, so setting onRemoveClickListener
            // after binding still works. The position passed is the one captured at bind time.
            holder.btnRemove.setOnClickListener {
                onRemoveClickListener?.invoke(position, dataSet)
            }

            val isMultiselectActive = isMultiSelectActive()
            // In multi-select mode the remove button is hidden and the overlay follows
            // dataSet.isSelected. Outside that mode the overlay is always hidden.
            if (isMultiselectActive) {
                holder.btnRemove.visibility = View.GONE
                holder.selectedItemBG.visibility = if (dataSet.isSelected) View.VISIBLE else View.GONE
            } else {
                holder.btnRemove.visibility = View.VISIBLE
                holder.selectedItemBG.visibility = View.GONE
            }
        }
    }

    /**
     * Items count as the same only when they are equal. Contents count as the same when both items
     * share a type and, for action rows, the title or, for notification rows, the id. So a
     * notification whose read state changes while its id stays the same is reported as having the
     * same contents.
     */
    class DiffCallback : DiffUtil.ItemCallback<IMultiTypeList>() {
        override fun areItemsTheSame(oldItem: IMultiTypeList, newItem: IMultiTypeList): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: IMultiTypeList, newItem: IMultiTypeList): Boolean {
            // A type mismatch or any other class gives false, so such a row is always rebound.
            return if (oldItem.type == newItem.type) {
                when (oldItem) {
                    is NotifyActionResponse -> {
                        newItem is NotifyActionResponse && oldItem.title == newItem.title
                    }
                    is NewNotifyResponse -> {
                        newItem is NewNotifyResponse && oldItem.id == newItem.id
                    }
                    else -> {
                        false
                    }
                }
            } else {
                false
            }
        }
    }

    /**
     * Each view is looked up once per holder. The !! makes a layout that lacks any of these ids
     * fail when the holder is created rather than at bind.
     */
    private inner class NotifyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgAvatar = itemView.findViewById<EsImageView>(R.id.imgAvatar)!!
        val txtDate = itemView.findViewById<EsTextView>(R.id.txtDate)!!
        val txtContent = itemView.findViewById<EsTextView>(R.id.txtContent)!!
        val btnRemove = itemView.findViewById<EsButton>(R.id.btnRemove)!!
        val selectedItemBG = itemView.findViewById<FrameLayout>(R.id.selectedItemBG)!!
    }

    private inner class ActionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTitle = itemView.findViewById<EsTextView>(R.id.txtTitle)!!
        val counter = itemView.findViewById<EsCounter>(R.id.counter)!!
    }

    /**
     * Set by the owner; while it is null, remove clicks do nothing.
     */
    var onRemoveClickListener: ((position: Int, notify: NewNotifyResponse) -> Unit)? = null
}
