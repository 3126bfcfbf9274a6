/*
 * Shows a product's uploaded photos in a RecyclerView, loading each image from a URL built from
 * the visitor id and the photo's address, and showing a main-photo label only on the main one.
 * SimpleAdapter holds the items and calls getLayout, onCreateViewHolder and onBindViewHolder;
 * getSortedImages returns the stored photos in a new order.
 */
package ir.zentevia.submit

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.R
import ir.zentevia.submit.entity.SubmitPhotoEntity
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.app.utility.UrlUtility

class SubmitPhotoAdapter(
    private val visitorId: Long
) : SimpleAdapter<SubmitPhotoEntity>() {

    override fun getLayout(parent: ViewGroup, viewType: Int): View =
        createItemView(R.layout.submit_photo_item, parent)

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(view)

    /**
     * An empty photo list shows nothing instead of a no-result view.
     */
    override fun getShowNoResultIfListIsEmpty(): Boolean = false

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: SubmitPhotoEntity,
        viewType: Int
    ) {
        (holder as ViewHolder).apply {
            imgPhoto.setImageFromUrl(UrlUtility.getItemImageUrl(visitorId, dataSet.imageAddress))
            txtMainPhoto.isVisible = dataSet.isMain
        }
    }

    /**
     * Position of an "add photos" tile; this list shows photos only (they are added through
     * btnUploadPhoto), so a click always lands on a photo.
     */
    val ADD_ITEM_POSITION = -1

    fun getSortedImages(): List<SubmitPhotoEntity> {
        // sortedBy on a Boolean puts false first, so the main photo goes last; the sort is stable,
        // so [main A, B, C] becomes [B, C, main A].
        return items.sortedBy { it.isMain }.toMutableList()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgPhoto: EsImageView = itemView.findViewById(R.id.imgPhoto)
        val txtMainPhoto: EsTextView = itemView.findViewById(R.id.txtMainPhoto)
    }
}
