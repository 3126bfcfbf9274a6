/*
 * Shows a seller's products as cards in a paged list. The DiffCallback and the page-load callback
 * go to the PagingAdapter base class, which decides when to ask for a page number. getLayout
 * builds each card from ProductListItem, and onCreateViewHolder wraps that view in a ViewHolder
 * that finds the child views once. onBindViewHolder then fills them from one
 * SellerProductResponse. Price and title are always set, while the label, timer, original price
 * and shipping row are shown or hidden from the product's flags.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.sellerInfo.sellerProducts

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.response.SellerProductResponse
import ir.zentevia.app.utility.adapter.base.PagingAdapter
import ir.zentevia.app.view.anko.productListItem.ProductListItem
import ir.zentevia.app.view.customView.label.LabelView2
import ir.zentevia.esamviewslibrary.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.esamviewslibrary.EsTimer

class SellerProductsAdapter(onLoadPage: (page: Int) -> Unit) :
    PagingAdapter<SellerProductResponse>(
        DiffCallback(),
        onLoadPage
    ) {


    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: SellerProductResponse,
        viewType: Int
    ) {
        holder as ViewHolder

        holder.apply {
            // Holders are reused, so the optional views are hidden before anything else. Otherwise
            // a label, timer or shipping row left over from an earlier product would stay on
            // screen.
            label.visibility = View.GONE
            timer.visibility = View.GONE
            lneShipping.visibility = View.GONE

            imgProduct.setImageFromUrl(dataSet.itemBigThumbUrl)
            txtTitle.setText(dataSet.itemName)
            txtPrice.setText(dataSet.price.toString())
            txtPrice.setSuffix("تومان", R.dimen._10dp)

            // Auction takes priority over discount for the label. For example, a discounted
            // auction item shows its bid count with the AUCTION type and a running timer, not its
            // discount percent.
            if (dataSet.isAuction || dataSet.hasDiscount()) {
                label.visibility = View.VISIBLE
                if (dataSet.isAuction) {
                    timer.visibility = View.VISIBLE
                    label.setData(
                        dataSet.auctionBidCount.toString(),
                        LabelView2.Type.AUCTION
                    )
                    timer.startTimer(dataSet.remainSeconds, dataSet.fetchedTime)
                } else {
                    label.setData(
                        dataSet.discountPercent.toString(),
                        LabelView2.Type.DISCOUNT
                    )
                }
            }

            // This check is separate from the label logic, so a discounted auction item still
            // shows its old price even though its label shows bids.
            if (dataSet.hasDiscount()) {
                txtOriginalPrice.visibility = View.VISIBLE
                txtOriginalPrice.setText(dataSet.oldPrice.toString())
            } else
                txtOriginalPrice.visibility = View.GONE

            // Item type 1 replaces any auction or discount label set above with the FILE label,
            // and the shipping row stays hidden for it.
            if (dataSet.itemType == 1) {
                label.visibility = View.VISIBLE
                label.setData(
                    "فایل",
                    LabelView2.Type.FILE
                )
            } else {
                // Free shipping is checked before the other flag, so a product with both flags
                // shows only free shipping. A product with neither keeps the row hidden from the
                // reset above.
                if (dataSet.isFreeShipping) {
                    lneShipping.visibility = View.VISIBLE
                    imgShipping.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.free_shipping_label_bg
                        )
                    )
                    txtShipping.setText(context.getString(R.string.free_shipping))
                } else if (dataSet.isPaskerayeh) {
                    lneShipping.visibility = View.VISIBLE
                    imgShipping.setColorFilter(
                        ContextCompat.getColor(
                            context,
                            R.color.free_paskerye_label_bg
                        )
                    )
                    txtShipping.setText(context.getString(R.string.paskeraye))
                }
            }
        }
    }

    /**
     * Each child view is looked up once when the holder is created, so binding does no searching.
     * Every id must exist in the view from getLayout, or the non-null field assignment fails here.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgProduct: EsImageView = itemView.findViewById(R.id.imgProduct)
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
        val txtPrice: EsTextView = itemView.findViewById(R.id.txtPrice)
        val txtOriginalPrice: EsTextView = itemView.findViewById(R.id.txtOriginalPrice)
        val label: LabelView2 = itemView.findViewById(R.id.label)
        val timer: EsTimer = itemView.findViewById(R.id.timer)
        val lneShipping: LinearLayout = itemView.findViewById(R.id.lneShipping)
        val imgShipping: EsImageView = itemView.findViewById(R.id.imgShipping)
        val txtShipping: EsTextView = itemView.findViewById(R.id.txtShipping)
    }

    /**
     * The row comes from ProductListItem through createItemView, so the ids that ViewHolder reads
     * must be present in that view.
     */
    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(ProductListItem(),parent)
    }
}
