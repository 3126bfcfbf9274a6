/*
 * Shows the local image paths picked for a message before upload. addImage appends a path and
 * refreshes the whole list. Each bind decodes a bitmap from the path with ImageUtility on the
 * thread RecyclerView binds on, without keeping a cache.
 */
package ir.zentevia.presentation.inbox.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.utility.ImageUtility
import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsImageView

class MessageUploadImageAdapter : SimpleAdapter<String>() {

    fun addImage(uri: String) {
        // Paths are not checked for duplicates, so adding the same path twice shows it twice.
        items.add(uri)
        // A full refresh rebinds every visible row, so each visible bitmap is decoded again.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: String, viewType: Int) {
        val viewHolder = holder as ViewHolder
        viewHolder.image.setImageBitmap(ImageUtility.createBitmapFromPath(context, dataSet))
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.message_upload_image_item, parent)
    }

    /**
     * Returns false for the base adapter's no-result option, since having no picked images is a
     * normal case.
     */
    override fun getShowNoResultIfListIsEmpty(): Boolean
        = false

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: EsImageView = itemView.findViewById(R.id.image)
    }

}
