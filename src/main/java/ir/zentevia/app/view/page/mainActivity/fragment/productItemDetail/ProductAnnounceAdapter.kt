/*
 * Binds a list of ProductAnnounceItemModel entries to rows of an icon and a description through
 * the SimpleAdapter base. That base calls getLayout, onCreateViewHolder and onBindViewHolder for
 * each row. The icon can be tinted with a color resource taken from the model.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.wrapper.productItemDetail.ProductAnnounceItemModel
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.esamviewslibrary.EsImageView
import ir.zentevia.views.customviews.EsTextView

class ProductAnnounceAdapter : SimpleAdapter<ProductAnnounceItemModel>() {


    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.product_announce_item, parent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: ProductAnnounceItemModel,
        viewType: Int
    ) {
        // The cast holds because onCreateViewHolder returns this ViewHolder for every view type.
        holder as ViewHolder


        holder.imgIcon.setImageResource(dataSet.icon)

        // -100 means the icon keeps its own colors
        if (dataSet.tintColor != -100) {
            // tintColor is read as a color resource id. It is resolved through the adapter's
            // context before being applied as the icon's color filter.
            holder.imgIcon.setColorFilter(ContextCompat.getColor(context,dataSet.tintColor))
        }

        holder.txtDesc.text = dataSet.desc

    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgIcon: EsImageView = itemView.findViewById(R.id.imgIcon)
        val txtDesc: EsTextView = itemView.findViewById(R.id.txtDesc)
    }
}
