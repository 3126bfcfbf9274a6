/*
 * Binds slide-show entries to chip rows, each showing an icon loaded from the entry's URL and its
 * title, at a fixed width given when the adapter is built. The width is set once per view holder,
 * when it is created, so recycled rows keep it.
 */
package ir.zentevia.presentation.home.customeView.chips

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.domain.home.entity.HomeModel
import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView

class HomeChipsAdapter(private val itemWidth: Int) : SimpleAdapter<HomeModel.SlideShow>() {
    override fun onCreateViewHolder(rootView: View, viewType: Int): ViewHolder {
        return ViewHolder(rootView)
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.home_chips_view_item, parent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: HomeModel.SlideShow,
        viewType: Int
    ) {
        // The cast holds because every holder is built by onCreateViewHolder above.
        val item = holder as ViewHolder
        item.imgIcon.setImageFromUrl(dataSet.url)
        item.txtTitle.text = dataSet.title

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.layoutParams = itemView.layoutParams.apply {
                // Only the width changes; the height stays as the layout sets it.
                width = this@HomeChipsAdapter.itemWidth
            }
        }

        val imgIcon: EsImageView = itemView.findViewById(R.id.imgIcon)
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
    }
}
