/*
 * Binds HomeModel.ProductList entries to fixed-width product cards. Each ViewHolder forces its row
 * to itemWidth when it is created. onBindViewHolder fills in the image, title and price, then
 * shows at most one label: a discount label with the old price when the prices differ, or
 * otherwise an auction label for auction items.
 */
package ir.zentevia.app.view.customView.slider

import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.core.extensions.removeEnter
import ir.zentevia.domain.home.entity.HomeModel
import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.label.LabelView2

class SliderViewAdapter(private val itemWidth: Int) :
    SimpleAdapter<HomeModel.ProductList>() {


    /**
     * The class is inner so that its init block can read itemWidth.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container: CardView
        val imgProduct: EsImageView
        val txtTitle: EsTextView
        val txtPrice: EsTextView
        val txtOldPrice: EsTextView
        val label: LabelView2

        init {
            // Width is set once per holder, so every recycled row keeps itemWidth; this relies on
            // the inflated view already having layout params.
            itemView.layoutParams = itemView.layoutParams.apply {
                this.width = itemWidth
            }

            container = itemView.findViewById(R.id.container)
            imgProduct = itemView.findViewById(R.id.imgProduct)
            txtTitle = itemView.findViewById(R.id.txtTitle)
            txtPrice = itemView.findViewById(R.id.txtPrice)
            txtOldPrice = itemView.findViewById(R.id.txtOldPrice)
            label = itemView.findViewById(R.id.label)

        }
    }

    override fun onCreateViewHolder(view: View, viewType: Int): ViewHolder {
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: HomeModel.ProductList,
        viewType: Int
    ) {
        val viewHolder: ViewHolder = holder as ViewHolder
        viewHolder.imgProduct.setImageFromUrl(dataSet.itemBigThumbUrl)
        viewHolder.txtTitle.text = dataSet.itemName.removeEnter()
        // The price is shown in its plain string form, with no formatting.
        viewHolder.txtPrice.text = "${dataSet.price}"

        // Hiding both views first clears whatever a recycled row showed for a previous item.
        viewHolder.label.visibility = View.GONE
        viewHolder.txtOldPrice.visibility = View.GONE

        // Discount takes precedence over auction: a price of 900 with an oldPrice of 1000 shows
        // the discount label and the old price 1000, while equal prices show the bid count only if
        // isAuction is true, and otherwise no label.
        if (dataSet.price != dataSet.oldPrice) {
            viewHolder.label.visibility = View.VISIBLE
            viewHolder.txtOldPrice.visibility = View.VISIBLE

            viewHolder.label.setData(
                "${dataSet.discountPercent}",
                LabelView2.Type.DISCOUNT
            )
            viewHolder.txtOldPrice.text = "${dataSet.oldPrice}"
        } else {
            if (dataSet.isAuction) {
                viewHolder.label.visibility = View.VISIBLE
                viewHolder.label.setData("${dataSet.auctionBidCount}", LabelView2.Type.AUCTION)
            }
        }
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.slider_item, parent)
    }
}
