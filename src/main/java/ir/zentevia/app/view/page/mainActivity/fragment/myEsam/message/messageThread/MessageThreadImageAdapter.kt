/*
 * Shows thumbnails of a message thread's images. A tap hands the listener the tapped position and
 * the full-size URLs of every item, so a viewer can open the whole set at that index.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.message.messageThread

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.response.MessageThreadResponse
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.esamviewslibrary.EsImageView

class MessageThreadImageAdapter: SimpleAdapter<MessageThreadResponse.MessageThreadImagesResponse>() {

    override val showNoResultIfListIsEmpty: Boolean = false
    /**
     * Gets the tapped position and the imageUrl values in adapter order. While it is null, taps do
     * nothing.
     */
    var onImageClickListener: ((Int, List<String>) -> Unit)? = null


    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return this.createItemView(R.layout.item_message_thread_image, parent)
    }

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: MessageThreadResponse.MessageThreadImagesResponse, viewType: Int) {
        val mHolder = holder as ViewHolder

        mHolder.image.setImageFromUrl(dataSet.thumbnailUrl)

        holder.itemView.setOnClickListener {
            // The URL list is rebuilt from items at click time, so it shows the adapter's contents
            // at that moment. The position, however, is the one captured when the row was bound.
            val images = ArrayList<String>()

            items.forEach {
                images.add(it.imageUrl)
            }

            onImageClickListener?.invoke(position, images)
        }
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val image: EsImageView = itemView.findViewById(R.id.image)
    }

}
