/*
 * Feeds a looping slide show by reporting Int.MAX_VALUE items and folding each adapter position
 * back into the real list with modulo. Each item binds only an image loaded from its URL.
 */
package ir.zentevia.app.view.customView.homeSlideShow

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.response.HomeSlideShowResponse
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.esamviewslibrary.EsImageView

class HomeSlideShowAdapter : SimpleAdapter<HomeSlideShowResponse>() {

    override fun getItemCount(): Int = Int.MAX_VALUE

    /**
     * Maps a virtual position onto the base class's item count, so with 3 items position 7 binds
     * item 1.
     */
    override fun calculatePosition(position: Int): Int {
        return position % super.getItemCount()
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.home_slide_show_view_item, parent)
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
        (holder as ViewHolder).imgSlideShow.setImageFromUrl(dataSet.url)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes the holder fail on creation if the layout has no imgSlideShow.
         */
        val imgSlideShow = itemView.findViewById<EsImageView>(R.id.imgSlideShow)!!
    }
}
