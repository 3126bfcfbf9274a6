/*
 * Shows the product's uploaded photos as images loaded from URLs, each built from the visitor id
 * and the photo's address, with a label marking the main photo. getSortedImages returns the same
 * items reordered so that the main photo comes last. The adapter answers false to the base
 * adapter's empty-list query.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment.photo

import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.SubmitPhotoModel
import ir.zentevia.app.utility.UrlUtility
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.esamviewslibrary.EsImageView
import ir.zentevia.views.customviews.EsTextView

class SubmitPhotoAdapter(private val visitorId: Long) :SimpleAdapter<SubmitPhotoModel>(){

    override fun getLayout(parent: ViewGroup, viewType: Int): View {

        return createItemView(R.layout.submit_photo_item, parent)
    }

    /**
     * sortedBy is stable and orders false before true, so non-main photos keep their relative
     * order. For example, [A main, B, C] becomes [B, C, A].
     */
    fun getSortedImages(): List<SubmitPhotoModel> {

        // the main photo is placed at the end of the list
        val list = items.sortedBy { it.isMain }

        return list.toList()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val imgPhoto: EsImageView = itemView.findViewById(R.id.imgPhoto)

        val txtMainPhoto: EsTextView = itemView.findViewById(R.id.txtMainPhoto)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: SubmitPhotoModel,
        index: Int
    ) {

        holder as ViewHolder

        Log.d(
            "VERSION_ONE_TAG",
            UrlUtility.getItemImageUrl(visitorId, dataSet.imageAddress)
        )

        // The same URL that was built for the log is built again here for loading.
        holder.imgPhoto.setImageFromUrl(
            UrlUtility.getItemImageUrl(
                visitorId,
                dataSet.imageAddress
            )
        )

        // Only the main photo shows the label. GONE also removes the label's space from the layout
        // for the other photos.
        holder.txtMainPhoto.visibility = when (dataSet.isMain) {

            true -> {

                View.VISIBLE
            }

            else -> {
                View.GONE
            }
        }
    }

    override fun onCreateViewHolder(
        view: View,
        viewType: Int
    ): RecyclerView.ViewHolder {

        return ViewHolder(view)
    }

    override fun getShowNoResultIfListIsEmpty(): Boolean {

        return false
    }
}
