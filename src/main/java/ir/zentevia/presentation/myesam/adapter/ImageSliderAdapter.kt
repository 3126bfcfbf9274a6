/*
 * Feeds HomeModel.SlideShow entries to an auto image slider, one image per page. submitList
 * replaces the backing list and tells the slider to redraw, and getCount reports the list's size.
 * Each bound page loads its image from the entry's url and sends that entry to the constructor's
 * listener when tapped.
 */
package ir.zentevia.presentation.myesam.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.smarteist.autoimageslider.SliderViewAdapter

import ir.zentevia.domain.home.entity.HomeModel
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.EsImageView

class ImageSliderAdapter(
    private val context: Context,
    private val listener: (HomeModel.SlideShow) -> Unit
) : SliderViewAdapter<ImageSliderAdapter.ViewHolder>() {

    private var data: ArrayList<HomeModel.SlideShow> = arrayListOf()

    fun submitList(data: ArrayList<HomeModel.SlideShow>) {
        // Clears the old list before swapping in a copy of the caller's list, so the caller's
        // list is never modified.
        this.data.clear()
        this.data = ArrayList(data)
        notifyDataSetChanged()
    }

    inner class ViewHolder(container: View) : SliderViewAdapter.ViewHolder(container) {
        val image = container.findViewById<EsImageView>(R.id.imgSlideShow)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.image.setImageFromUrl(data[position].url)
        // The lambda reads data when the click happens, so it reports whatever entry sits at that
        // index in the list current at that moment.
        holder.itemView.setOnClickListener { listener(data[position]) }
    }

    override fun onCreateViewHolder(parent: ViewGroup?): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.home_slide_show_view_item, parent, false
            )
        )
    }

    override fun getCount(): Int = data.size

}
