/*
 * Binds product entries into product-card rows for a paged slider list, with rows compared by
 * DiffCallback. Each bind first hides the label, timer and shipping rows, then shows again only
 * what the product needs, so a recycled row keeps no badges from another product. A click on the
 * whole card goes to the listener given to the constructor. The remove icon is shown only when
 * showRemoveIcon is true, and a tap on it reports the product's category id and name to the
 * listener set through setExcludeCatListener.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.home.slider

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.response.ProductListResponse
import ir.zentevia.app.utility.adapter.base.PagingAdapter
import ir.zentevia.app.utility.extension.removeEnter
import ir.zentevia.app.view.anko.productListItem.ProductListItem
import ir.zentevia.app.view.customView.label.LabelView2
import ir.zentevia.esamviewslibrary.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.esamviewslibrary.EsTimer

class SliderAdapter(
        private val showRemoveIcon: Boolean,
        onItemClickListener: (Int) -> Unit
) : PagingAdapter<ProductListResponse>(DiffCallback(), onItemClickListener) {
    /**
     * Null until setExcludeCatListener is called, and remove taps before that are ignored.
     */
    private var excludeCatListener: ((catId: Long, catName: String) -> Unit)? = null

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(ProductListItem(), parent)
    }

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    fun setExcludeCatListener(listener: (catId: Long, catName: String) -> Unit) {
        this.excludeCatListener = listener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: ProductListResponse, viewType: Int) {
        val viewHolder = holder as ViewHolder
        viewHolder.label.visibility = View.GONE
        viewHolder.lneTimer.visibility = View.GONE
        viewHolder.lneShipping.visibility = View.GONE
        // This VISIBLE is always replaced by the showRemoveIcon check further down.
        viewHolder.imgRemove.visibility = View.VISIBLE

        viewHolder.imgProduct.setImageFromUrl(dataSet.getItemBigThumbUrl())
        viewHolder.txtTitle.text = dataSet.itemName.removeEnter()
        viewHolder.txtPrice.text = dataSet.price.toString()
        // The price text is the raw number from price plus a fixed currency suffix. No grouping or
        // other formatting is done here.
        viewHolder.txtPrice.setSuffix("تومان", R.dimen._10dp)

        if (showRemoveIcon) viewHolder.imgRemove.visibility = View.VISIBLE else viewHolder.imgRemove.visibility = View.GONE

        // Auction wins the label. A product that is both an auction and discounted shows the bid
        // count and the timer, not the discount percent.
        if (dataSet.isAuction() || dataSet.hasDiscount()) {
            viewHolder.label.visibility = View.VISIBLE
            if (dataSet.isAuction()) {
                viewHolder.lneTimer.visibility = View.VISIBLE
                viewHolder.label.setData(dataSet.auctionBidCount.toString(), LabelView2.Type.AUCTION)
                viewHolder.timer.startTimer(remainSeconds = dataSet.remainSeconds, fetchedTime = dataSet.fetchedTime)
                with(viewHolder.timer) { setTextColor(ContextCompat.getColor(context, R.color.timer_auction)) }
            } else {
                viewHolder.label.setData(dataSet.discountPercent.toString(), LabelView2.Type.DISCOUNT)
            }
        }

        // The old price is shown for every discounted product, auctions included, whichever label
        // was chosen above.
        if (dataSet.hasDiscount()) {
            viewHolder.txtOriginalPrice.visibility = View.VISIBLE
            viewHolder.txtOriginalPrice.text = dataSet.oldPrice.toString()
        } else {
            viewHolder.txtOriginalPrice.visibility = View.GONE
        }

        // These branches are exclusive and run in order. itemType 1 replaces any auction or
        // discount label with the file label. Only when itemType is not 1 does free shipping, then
        // isPaskerayeh, fill the shipping row, and free shipping wins if both hold.
        if (dataSet.itemType == 1) {
            viewHolder.label.visibility = View.VISIBLE
            viewHolder.label.setData("فایل", LabelView2.Type.FILE)
        } else if (dataSet.isFreeShipping()) {
            viewHolder.lneShipping.visibility = View.VISIBLE
            viewHolder.imgShipping.setColorFilter(ContextCompat.getColor(context, R.color.free_shipping_label_bg))
            viewHolder.txtShipping.text = context.getString(R.string.free_shipping)
        } else if (dataSet.isPaskerayeh()) {
            viewHolder.lneShipping.visibility = View.VISIBLE
            viewHolder.imgShipping.setColorFilter(ContextCompat.getColor(context, R.color.free_paskerye_label_bg))
            viewHolder.txtShipping.text = context.getString(R.string.paskeraye)
        }

        // Set again on every bind, so the callback carries the category of the product now in this
        // row.
        viewHolder.imgRemove.setOnClickListener {
            if (excludeCatListener != null)
                excludeCatListener!!.invoke(dataSet.catId, dataSet.catName)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgProduct = itemView.findViewById<EsImageView>(R.id.imgProduct)
        val imgRemove = itemView.findViewById<ImageView>(R.id.imgRemove)
        val txtTitle = itemView.findViewById<EsTextView>(R.id.txtTitle)
        val txtPrice = itemView.findViewById<EsTextView>(R.id.txtPrice)
        val txtOriginalPrice = itemView.findViewById<EsTextView>(R.id.txtOriginalPrice)
        val label = itemView.findViewById<LabelView2>(R.id.label)
        val lneTimer = itemView.findViewById<LinearLayout>(R.id.lneTimer)
        val timer = itemView.findViewById<EsTimer>(R.id.timer)
        val lneShipping = itemView.findViewById<LinearLayout>(R.id.lneShipping)
        val imgShipping = itemView.findViewById<EsImageView>(R.id.imgShipping)
        val txtShipping = itemView.findViewById<EsTextView>(R.id.txtShipping)
    }
}
