/*
 * Fills announcement rows on the product details screen, each with an icon drawable and a
 * description text taken from a ProductDetailItemAnnounceEntity. The icon is tinted with the
 * entity's color unless tintColor is -100, in which case no color filter is applied. getLayout
 * inflates product_announce_item, and ViewHolder looks up its image and text views once per row.
 */
package ir.zentevia.presentation.product.details.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.R
import ir.zentevia.presentation.product.details.entity.ProductDetailItemAnnounceEntity
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView

class ProductAnnounceAdapter : SimpleAdapter<ProductDetailItemAnnounceEntity>() {

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: ProductDetailItemAnnounceEntity,
        itemViewType: Int
    ) {
        val viewHolder = holder as ViewHolder
        viewHolder.imgIcon.setImageResource(dataSet.icon)
        // tintColor is treated as a color resource id and resolved through ContextCompat.getColor
        // with the adapter's context; the value -100 skips this step.
        if (dataSet.tintColor != -100) {
            viewHolder.imgIcon.setColorFilter(
                ContextCompat.getColor(
                    context,
                    dataSet.tintColor
                )
            )
        }
        viewHolder.txtDesc.text = dataSet.desc
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.product_announce_item, parent)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgIcon: EsImageView = itemView.findViewById(R.id.imgIcon)
        val txtDesc: EsTextView = itemView.findViewById(R.id.txtDesc)
    }
}
