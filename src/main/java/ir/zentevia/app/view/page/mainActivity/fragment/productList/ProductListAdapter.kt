/*
 * Binds paged product rows built from ProductListItem and hands a DiffCallback and the load-more
 * callback to PagingAdapter. Each bind first hides the label, timer, shipping and file views, then
 * shows only the ones the current product needs. Holders are reused, so without that first step a
 * row would keep badges from an earlier product. Auction items get a bid-count label and a
 * countdown. Discounted items get a percent label and their old price. A file type, free shipping
 * or the paskerayeh flag picks at most one bottom badge, checked in that order.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.productList

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.response.ProductListResponse
import ir.zentevia.app.utility.adapter.base.PagingAdapter
import ir.zentevia.app.utility.extension.removeEnter
import ir.zentevia.app.view.anko.productListItem.ProductListItem
import ir.zentevia.app.view.customView.label.LabelView
import ir.zentevia.app.view.customView.label.LabelView2
import ir.zentevia.esamviewslibrary.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.esamviewslibrary.EsTimer

class ProductListAdapter(onLoadMore: ((page: Int) -> Unit)) : PagingAdapter<ProductListResponse>(DiffCallback(), onLoadMore) {

    override fun getLayout(parent: ViewGroup, type: Int): View {
        return createItemView(ProductListItem(), parent)
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int, dataSet: ProductListResponse, viewType: Int) {
        val vh = holder as ViewHolder
        // These resets must come before the branches below, which only ever switch views on.
        vh.label.visibility = View.GONE
        vh.lneTimer.visibility = View.GONE
        vh.lneShipping.visibility = View.GONE
        vh.fileLabel.visibility=View.GONE
        vh.imgProduct.setImageFromUrl(dataSet.itemBigThumbUrl)
        vh.txtTitle.text = removeEnter(dataSet.itemName)
        vh.txtPrice.text = dataSet.price.toString()
        // Appends a fixed suffix string to the price text, sized by R.dimen._10dp.
        vh.txtPrice.setSuffix("\u062a\u0648\u0645\u0627\u0646", R.dimen._10dp)

        // Auction takes the label over discount. For example, an item with isAuction true and
        // hasDiscount() true shows the bid count and the timer, and the block below still shows
        // its old price.
        if (dataSet.isAuction || dataSet.hasDiscount()) {
            vh.label.visibility = View.VISIBLE
            if (dataSet.isAuction) {
                vh.lneTimer.visibility = View.VISIBLE
                vh.label.setData(dataSet.auctionBidCount.toString(), LabelView2.Type.AUCTION)
                vh.timer.startTimer(dataSet.remainSeconds.toLong(), dataSet.fetchedTime)
                // The timer colour is set on every auction bind.
                vh.timer.setTextColor(ContextCompat.getColor(vh.timer.context, R.color.timer_auction))
            } else {
                vh.label.setData(dataSet.discountPercent.toString(), LabelView2.Type.DISCOUNT)
            }
        }


        // txtOriginalPrice is not part of the reset above, so both branches here set its
        // visibility.
        if (dataSet.hasDiscount()) {
            vh.txtOriginalPrice.visibility = View.VISIBLE
            vh.txtOriginalPrice.text = dataSet.oldPrice.toString()
        } else
            vh.txtOriginalPrice.visibility = View.GONE

        // Only the first matching case shows a badge. An item with typeValue 1 and isFreeShipping
        // true shows only fileLabel. An item with neither flag nor that type shows no bottom
        // badge.
        if (dataSet.typeValue == 1) {
            vh.fileLabel.visibility = View.VISIBLE
        } else if (dataSet.isFreeShipping) {
            vh.lneShipping.visibility = View.VISIBLE
            vh.imgShipping.setColorFilter(ContextCompat.getColor(context, R.color.free_shipping_label_bg))
            vh.txtShipping.text = context.getString(R.string.free_shipping)
        } else if (dataSet.isPaskerayeh) {
            vh.lneShipping.visibility = View.VISIBLE
            vh.imgShipping.setColorFilter(ContextCompat.getColor(context, R.color.free_paskerye_label_bg))
            vh.txtShipping.text = context.getString(R.string.paskeraye)
        }

    }

    override fun onCreateViewHolder(view: View, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return ViewHolder(view)
    }


    /**
     * Looks up every child view once when the holder is created, so binding does no id lookups.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgProduct = itemView.findViewById<EsImageView>(R.id.imgProduct)
        val txtTitle = itemView.findViewById<EsTextView>(R.id.txtTitle)
        val txtPrice = itemView.findViewById<EsTextView>(R.id.txtPrice)
        val txtOriginalPrice = itemView.findViewById<EsTextView>(R.id.txtOriginalPrice)
        val label = itemView.findViewById<LabelView2>(R.id.label)
        val lneTimer = itemView.findViewById<LinearLayout>(R.id.lneTimer)
        val timer = itemView.findViewById<EsTimer>(R.id.timer)
        val lneShipping = itemView.findViewById<LinearLayout>(R.id.lneShipping)
        val imgShipping = itemView.findViewById<EsImageView>(R.id.imgShipping)
        val txtShipping = itemView.findViewById<EsTextView>(R.id.txtShipping)
        val fileLabel = itemView.findViewById<LabelView>(R.id.fileLabel)
    }
}
