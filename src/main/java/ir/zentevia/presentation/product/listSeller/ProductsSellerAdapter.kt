/*
 * Binds paged seller product entries to rows of the shared product list layout for a RecyclerView.
 * PagingAdapter receives the DiffCallback and the optional loadNewPage callback, through which it
 * asks for more pages. For each row, onBindViewHolder first hides the optional label, timer and
 * shipping row, then turns each one back on from the entry's auction, discount, item type and
 * shipping flags.
 */
package ir.zentevia.presentation.product.listSeller

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.core.constants.ITEM_TYPE_VIRTUAL
import ir.zentevia.presentation.R
import ir.zentevia.presentation.product.listSeller.entity.ProductSellerEntity
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.EsTimer
import ir.zentevia.views.customviews.label.LabelView2
import ir.zentevia.views.extensions.visibility

class ProductsSellerAdapter(loadNewPage: ((page: Int) -> Unit)?) :
    PagingAdapter<ProductSellerEntity>(DiffCallback(), loadNewPage) {

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    /**
     * Holders are recycled, so the optional views are reset to GONE at the start; otherwise a row
     * would keep the label, timer or shipping row of the entry it showed before.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: ProductSellerEntity,
        viewType: Int
    ) {
        val mHolder = holder as ViewHolder
        with(mHolder) {
            label.visibility = View.GONE
            timer.visibility = View.GONE
            lneShipping.visibility = View.GONE
            imgProduct.setImageFromUrl(dataSet.itemBigThumbUrl)
            txtTitle.text = dataSet.itemName
            txtPrice.text = dataSet.price.toString()
            txtPrice.addPrefix("تومان", R.dimen._10dp)
            lblStatus.visibility(dataSet.condition.isNotEmpty())
            lblStatus.setData(
                dataSet.condition,
                LabelView2.Type.STATUS,
                false,
                R.color.gray
            )

            // The auction label takes precedence over the discount label. When an item is both,
            // the bid count is shown, not the percent, and only auctions show the timer.
            if (dataSet.isAuction || dataSet.hasDiscount()) {
                label.visibility = View.VISIBLE
                if (dataSet.isAuction) {
                    timer.visibility = View.VISIBLE
                    label.setData(dataSet.auctionBidCount.toString(), LabelView2.Type.AUCTION)
                    // The timer takes the remaining seconds together with the fetch time, so it
                    // can count down from the moment the data was loaded rather than from bind
                    // time.
                    timer.setTime(dataSet.remainSeconds, dataSet.fetchedTime)
                } else {
                    label.setData(dataSet.discountPercent.toString(), LabelView2.Type.DISCOUNT)
                }
            }
            // The original price depends only on hasDiscount, so an auction with a discount shows
            // the struck old price next to the auction label.
            if (dataSet.hasDiscount()) {
                txtOriginalPrice.visibility = View.VISIBLE
                txtOriginalPrice.text = dataSet.oldPrice.toString()
            } else
                txtOriginalPrice.visibility = View.GONE

            // A virtual item replaces any auction or discount label with the file label and never
            // shows the shipping row. Free shipping is checked before the isPaskerayeh option, so
            // an item with both flags shows only free shipping.
            if (dataSet.itemType == ITEM_TYPE_VIRTUAL) {
                label.visibility = View.VISIBLE
                label.setData("فایل", LabelView2.Type.FILE)
            } else if (dataSet.isFreeShipping) {
                lneShipping.visibility = View.VISIBLE
                imgShipping.setColorFilter(ContextCompat.getColor(context, R.color.free_shipping_label_bg))
                txtShipping.text = context.getString(R.string.free_shipping)
            } else if (dataSet.isPaskerayeh) {
                lneShipping.visibility = View.VISIBLE
                imgShipping.setColorFilter(
                    ContextCompat.getColor(context, R.color.free_paskerye_label_bg)
                )
                txtShipping.text = context.getString(R.string.paskeraye)
            }
        }
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.adapter_item_product_list, parent)
    }

    /**
     * Looks up every child view once when the holder is created, so binding does no findViewById
     * calls.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgProduct: EsImageView = itemView.findViewById(R.id.imgProduct)
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
        val txtPrice: EsTextView = itemView.findViewById(R.id.txtPrice)
        val txtOriginalPrice: EsTextView = itemView.findViewById(R.id.txtOriginalPrice)
        val label: LabelView2 = itemView.findViewById(R.id.label)
        val lblStatus: LabelView2 = itemView.findViewById(R.id.lblStatus)
        val timer: EsTimer = itemView.findViewById(R.id.timer)
        val lneShipping: LinearLayout = itemView.findViewById(R.id.lneShipping)
        val imgShipping: EsImageView = itemView.findViewById(R.id.imgShipping)
        val txtShipping: EsTextView = itemView.findViewById(R.id.txtShipping)
    }
}
