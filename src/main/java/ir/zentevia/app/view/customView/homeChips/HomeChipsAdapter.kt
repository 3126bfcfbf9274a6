/*
 * Binds home chip items into fixed-width RecyclerView cells, each showing an image loaded from its
 * URL and a title. Cells are inflated through the SimpleAdapter base, wrapped in ViewHolder and
 * filled from each HomeSlideShowResponse.
 */
package ir.zentevia.app.view.customView.homeChips

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.response.HomeSlideShowResponse
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.esamviewslibrary.EsImageView
import ir.zentevia.views.customviews.EsTextView

class HomeChipsAdapter(private val itemWidth: Int) :
    SimpleAdapter<HomeSlideShowResponse>() {

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.home_chips_view_item, parent)
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): ViewHolder {
        return ViewHolder(rootView)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: HomeSlideShowResponse,
        itemType: Int
    ) {
        (holder as ViewHolder).apply {
            // Cells are reused, so the image and the title are both reset on every bind.
            imgIcon.setImageFromUrl(dataSet.url)

            txtTitle.text = dataSet.title
        }
    }

    /**
     * The holder is an inner class so it can read itemWidth, and each cell's width is set once
     * when its holder is created, not on every bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val imgIcon: EsImageView
        val txtTitle: EsTextView

        init {
            itemView.layoutParams = itemView.layoutParams.apply {
                width = itemWidth
            }
            imgIcon = itemView.findViewById<View>(R.id.imgIcon) as EsImageView
            txtTitle = itemView.findViewById<View>(R.id.txtTitle) as EsTextView
        }

    }
}
