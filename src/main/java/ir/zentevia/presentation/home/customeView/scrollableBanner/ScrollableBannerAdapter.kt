/*
 * Shows banner images in a RecyclerView list with every cell at the fixed pixel size passed in.
 * getLayout inflates the item, onCreateViewHolder wraps it in an ItemViewHolder that applies the
 * size once, and onBindViewHolder puts each item's url into its image view.
 */
package ir.zentevia.presentation.home.customeView.scrollableBanner

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.domain.home.entity.HomeModel
import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsImageView

class ScrollableBannerAdapter(
    private val itemWidth: Int,
    private val itemHeight: Int
) : SimpleAdapter<HomeModel.Banner.Item>() {

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val imageView: EsImageView = itemView.findViewById(R.id.imgBanner)

        /**
         * The size is set once, when the holder is created, so recycled cells keep it. This relies
         * on the inflated view already having layout params, and assigning them back applies the
         * change.
         */
        init {
            itemView.apply {
                val layoutParams = itemView.layoutParams
                layoutParams.width = itemWidth
                layoutParams.height = itemHeight
                itemView.layoutParams = layoutParams
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: HomeModel.Banner.Item,
        viewType: Int
    ) {
        // The cast holds because onCreateViewHolder only ever builds ItemViewHolder.
        val itemHolder: ItemViewHolder = holder as ItemViewHolder
        itemHolder.imageView.setImageFromUrl(dataSet.url)
    }

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
        ItemViewHolder(view)

    override fun getLayout(parent: ViewGroup, viewType: Int): View =
        createItemView(R.layout.scrollable_banner_item, parent)
}
