/*
 * Binds product entries to recycler rows inside a paging adapter that is given a DiffCallback and
 * an optional page-loading callback. getLayout inflates the row layout, and onCreateViewHolder
 * wraps it in ViewHolder, which looks up the child views once. onBindViewHolder then fills those
 * views from a ProductListEntity. Because rows are recycled, binding first hides the optional
 * sections and then shows only the ones the entity calls for.
 */
package ir.zentevia.presentation.product.list

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.core.extensions.removeEnter
import ir.zentevia.presentation.R
import ir.zentevia.presentation.product.list.entity.ProductListEntity
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.EsTimer
import ir.zentevia.views.customviews.label.LabelView
import ir.zentevia.views.customviews.label.LabelView2
import ir.zentevia.views.extensions.visibility

/**
 * loadNewPage may be null and is passed unchanged to PagingAdapter along with a new DiffCallback.
 */
class ProductListAdapter(loadNewPage: ((Int) -> Unit)?) :
    PagingAdapter<ProductListEntity>(
        DiffCallback(), loadNewPage
    ) {


    override fun getLayout(parent: ViewGroup, viewType: Int): View =
        createItemView(R.layout.adapter_item_product_list, parent)

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: ProductListEntity,
        viewType: Int
    ) {

        // This cast holds only because onCreateViewHolder always returns this adapter's
        // ViewHolder.
        val holder = viewHolder as ViewHolder

        // A recycled holder may still show sections from its previous item, so they are hidden
        // first; without this, an auction timer could stay visible on a plain product row.
        // txtOriginalPrice is not reset here because both branches below set it.
        holder.label.visibility = View.GONE
        holder.lneTimer.visibility = View.GONE
        holder.lneShipping.visibility = View.GONE
        holder.fileLabel.visibility = View.GONE

        with(holder) {
            imgProduct.setImageFromUrl(dataSet.itemBigThumbUrl)
            txtTitle.text = dataSet.itemName?.removeEnter()
            txtPrice.text = dataSet.price.toString()
            txtPrice.addPrefix(
                "تومان",
                R.dimen._10dp
            )

            // Visibility depends only on whether the string form of condition is non-empty.
            lblStatus.visibility(dataSet.condition.toString().isNotEmpty())
            lblStatus.setData(
                dataSet.condition.toString(),
                LabelView2.Type.STATUS,
                false,
                R.color.gray
            )

            // One label view serves both cases, and auction takes priority: an auction item that
            // also has a discount shows its bid count, not its discount percent.
            if (dataSet.isAuction || dataSet.hasDiscount()) {
                holder.label.visibility = View.VISIBLE

                if (dataSet.isAuction) {
                    holder.lneTimer.visibility = View.VISIBLE
                    holder.label.setData(dataSet.auctionBidCount.toString(), LabelView2.Type.AUCTION)
                    // remainSeconds is passed together with fetchedTime rather than on its own.
                    timer.setTime(dataSet.remainSeconds, dataSet.fetchedTime)
                    holder.timer.textColor =
                        ContextCompat.getColor(holder.timer.context, R.color.timer_auction)
                } else {
                    holder.label.setData(dataSet.discountPercent.toString(), LabelView2.Type.DISCOUNT)
                }

            }

            // The original price depends only on hasDiscount, so an auction item with a discount
            // still shows it.
            if (dataSet.hasDiscount()) {
                holder.txtOriginalPrice.visibility = View.VISIBLE
                holder.txtOriginalPrice.text = dataSet.oldPrice.toString()
            } else {
                holder.txtOriginalPrice.visibility = View.GONE
            }

            // In this chain, typeValue 1 wins over isFreeShipping, which wins over isPaskerayeh,
            // so a row shows at most one of fileLabel or the shipping row. If none applies, both
            // stay hidden from the reset above.
            if (dataSet.typeValue == 1) {
                holder.fileLabel.visibility = View.VISIBLE
                holder.fileLabel.setData(
                    context.getString(R.string.file),
                    3
                )
            } else if (dataSet.isFreeShipping) {
                holder.lneShipping.visibility = View.VISIBLE
                // Both shipping branches reuse imgShipping and txtShipping and differ only in tint
                // colour and text.
                holder.imgShipping.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.free_shipping_label_bg
                    )
                )
                holder.txtShipping.text = context.getString(R.string.free_shipping)
            } else if (dataSet.isPaskerayeh) {
                holder.lneShipping.visibility = View.VISIBLE
                holder.imgShipping.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.free_paskerye_label_bg
                    )
                )
                holder.txtShipping.text = context.getString(R.string.paskeraye)
            }
        }
    }

    /**
     * Each child view is looked up once per holder, not on every bind. The row layout must contain
     * every id with a matching view type, or creating the holder fails.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgProduct: EsImageView = itemView.findViewById(R.id.imgProduct)
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
        val txtPrice: EsTextView = itemView.findViewById(R.id.txtPrice)
        val txtOriginalPrice: EsTextView = itemView.findViewById(R.id.txtOriginalPrice)
        val label: LabelView2 = itemView.findViewById(R.id.label)
        val lneTimer: LinearLayout = itemView.findViewById(R.id.lneTimer)
        val timer: EsTimer = itemView.findViewById(R.id.timer)
        val lneShipping: LinearLayout = itemView.findViewById(R.id.lneShipping)
        val imgShipping: EsImageView = itemView.findViewById(R.id.imgShipping)
        val txtShipping: EsTextView = itemView.findViewById(R.id.txtShipping)
        val fileLabel: LabelView = itemView.findViewById(R.id.fileLabel)
        val lblStatus: LabelView2 = itemView.findViewById(R.id.lblStatus)
    }
}
