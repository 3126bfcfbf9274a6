/*
 * Shows one image per URL string in a product_slide_show_item row. SimpleAdapter's layout, holder
 * and bind hooks pass each string into imgSlideShow.
 */
package ir.zentevia.presentation.product.details.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsImageView

class ProductSlideShowAdapter : SimpleAdapter<String>() {
    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.product_slide_show_item, parent)
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: String, viewType: Int) {
        (holder as ViewHolder).apply {
            // Loading the image from the URL is left entirely to EsImageView.
            imgSlideShow.setImageFromUrl(dataSet)
        }
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * imgBg is looked up but never set here, so what it shows comes from the layout alone.
         */
        val imgBg: EsImageView = itemView.findViewById(R.id.imgBg)
        val imgSlideShow: EsImageView = itemView.findViewById(R.id.imgSlideShow)
    }

}
