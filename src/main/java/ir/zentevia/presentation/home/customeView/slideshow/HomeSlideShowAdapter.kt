/*
 * Feeds slide-show images to a pager as an endless loop. It reports Int.MAX_VALUE pages, maps each
 * page back to a real slide with a modulo, and binds that slide's url into the holder's image
 * view.
 */
package ir.zentevia.presentation.home.customeView.slideshow

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.domain.home.entity.HomeModel
import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsImageView

class HomeSlideShowAdapter : SimpleAdapter<HomeModel.SlideShow>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgSlideShow: EsImageView = itemView.findViewById(R.id.imgSlideShow)
    }

    override fun calculatePosition(position: Int): Int {
        // Wraps the page index over the count from SimpleAdapter's own getItemCount. If that count
        // is 3, page 7 maps to slide 1.
        return position % super.getItemCount()
    }

    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View =
        createItemView(R.layout.home_slide_show_view_item, parent)

    override fun onCreateViewHolder(rootView: View, viewType: Int): ViewHolder =
        ViewHolder(rootView)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: HomeModel.SlideShow, viewType: Int) {
        holder as ViewHolder
        holder.imgSlideShow.setImageFromUrl(dataSet.url)
    }
}
