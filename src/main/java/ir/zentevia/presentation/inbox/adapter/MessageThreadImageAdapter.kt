/*
 * Shows the thumbnails of one thread message as items in a nested list. Each bind loads the
 * thumbnail URL and attaches an ImageClickListener built from this adapter and the row position.
 * MessageThreadAdapter assigns onImageClickListener before any tap can happen.
 */
package ir.zentevia.presentation.inbox.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.domain.inbox.entity.InboxModel
import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsImageView
import unnamed.ImageClickListener

class MessageThreadImageAdapter : SimpleAdapter<InboxModel.ItemMessageThread.MessageThreadImages>() {

    /**
     * MessageThreadAdapter sets this after swapData, and this class itself never invokes it.
     */
    var onImageClickListener: ((Int, List<String>) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: InboxModel.ItemMessageThread.MessageThreadImages, viewType: Int) {
        val viewHolder = holder as ViewHolder
        viewHolder.image.setImageFromUrl(dataSet.thumbnailUrl)

        // The position is captured when the row binds, not looked up when the row is clicked.
        viewHolder.itemView.setOnClickListener(ImageClickListener(this, position))
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.item_message_thread_image, parent)
    }

    /**
     * Returns false for the base adapter's no-result option, since an empty image list is a normal
     * case here.
     */
    override fun getShowNoResultIfListIsEmpty(): Boolean
        = false

    /**
     * An inner class, so each holder keeps a reference to its enclosing adapter.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: EsImageView = itemView.findViewById(R.id.image)
    }
}
