/*
 * Feeds a list of image URL strings to a pager. Each item inflates product_slide_show_item, and
 * binding passes that item's string to setImageFromUrl on imgSlideShow. Layout, holder creation
 * and binding are the hooks SimpleAdapter calls.
 */
package ir.zentevia.app.view.customView.productSlideShow

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.esamviewslibrary.EsImageView

class ProductSlideShowAdapter : SimpleAdapter<String>() {

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: String, payload: Int) {
        // The cast holds because onCreateViewHolder only returns this ViewHolder type.
        val itemHolder = holder as ViewHolder

        itemHolder.imgSlideShow.setImageFromUrl(dataSet)
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.product_slide_show_item, parent)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgSlideShow: EsImageView = itemView.findViewById(R.id.imgSlideShow)
        val imgBg: EsImageView = itemView.findViewById(R.id.imgBg)
    }
}
