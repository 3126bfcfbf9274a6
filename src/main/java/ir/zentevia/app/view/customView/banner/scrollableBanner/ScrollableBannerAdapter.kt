/*
 * Adapts banner items into a scrolling list where every cell has the fixed pixel width and height
 * given to the constructor. The SimpleAdapter base calls getLayout to inflate a cell, passes that
 * view to onCreateViewHolder, then calls onBindViewHolder with the item for each position.
 */
package ir.zentevia.app.view.customView.banner.scrollableBanner

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.response.HomeBannerResponse
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.esamviewslibrary.EsImageView

class ScrollableBannerAdapter(
    private val itemWidth: Int,
    private val itemHeight: Int
) : SimpleAdapter<HomeBannerResponse.Item>() {
    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.scrollable_banner_item, parent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: HomeBannerResponse.Item,
        viewType: Int
    ) {
        // This cast holds because onCreateViewHolder in this adapter only ever returns ViewHolder.
        holder as ViewHolder
        holder.imgBanner.setImageFromUrl(dataSet.url)
    }

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    /**
     * Inner, so it can read the adapter's itemWidth and itemHeight.
     */
    private inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgBanner: EsImageView

        init {
            // Overrides the inflated size with the constructor's values; assigning layoutParams
            // back makes the view request a new layout with them.
            itemView.layoutParams.apply {
                width = itemWidth
                height = itemHeight
                itemView.layoutParams = this
            }
            imgBanner = itemView.findViewById(R.id.imgBanner)
        }
    }
}
