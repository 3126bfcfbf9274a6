/*
 * Holds the local image paths picked for a message that is waiting to be sent, and shows each one
 * as a bitmap built from its path. addImage appends a path and redraws the whole list.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.message.messageThread

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.utility.ImageUtility
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.esamviewslibrary.EsImageView

class MessageUploadImageAdapter: SimpleAdapter<String>() {

    override val showNoResultIfListIsEmpty: Boolean = false


    /**
     * Paths are not checked for duplicates, so a path added twice shows twice.
     * notifyDataSetChanged rebinds every row.
     */
    fun addImage(uri: String) {
        items.add(uri)
        notifyDataSetChanged()
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return this.createItemView(R.layout.message_upload_image_item, parent)
    }

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: String, viewType: Int) {
        val mHolder = holder as ViewHolder

        // A new bitmap is made from the path on every bind, including the rebinds that each
        // addImage triggers.
        mHolder.image.setImageBitmap(ImageUtility.createBitmapFromPath(context, dataSet))

    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val image: EsImageView = itemView.findViewById(R.id.image)
    }

}
