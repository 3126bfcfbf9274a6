/*
 * Binds a seller's ready-to-sell products into a paged RecyclerView list, one card per
 * ProductSellerModel.ItemReady. PagingAdapter receives the diff callback and the loadNewPage
 * callback, and it calls getLayout and onCreateViewHolder to build each row. On each bind,
 * onBindViewHolder first resets the holder's views to a neutral state. It then shows the fields,
 * labels, timer and action menu that the item's flags call for. Clicks on the confirmation icon,
 * the quality icon and the action entries go out through the constructor's callbacks, so the
 * adapter itself changes no data.
 */
package ir.zentevia.presentation.product.readyToSell

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView

import ir.zentevia.app.view.customView.myEsamProductAction.MyEsamProductActionView
import ir.zentevia.core.constants.POST_PAYMENT_TYPE_BY_PURCHASER
import ir.zentevia.core.constants.POST_PAYMENT_TYPE_PASKERAYE
import ir.zentevia.domain.product.entity.ProductSellerModel
import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.label.LabelView2
import ir.zentevia.views.customviews.myEsamProductAction.MyEsamProductActionModel
import ir.zentevia.views.customviews.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.views.customviews.myEsamProductLabel.MyEsamTimerLabelView
import ir.zentevia.views.extensions.gone
import ir.zentevia.views.extensions.notVisibility
import ir.zentevia.views.extensions.visibility
import ir.zentevia.views.extensions.visible

class ReadyToSellAdapter(
    loadNewPage: (Int) -> Unit,
    val onClickItem: (position: Int, action: MyEsamProductActionModel, product: ProductSellerModel.ItemReady) -> Unit,
    val onImgConfirmationClickListener: () -> Unit,
    val onImgQualityClickListener: (qualityType: Int) -> Unit
) : PagingAdapter<ProductSellerModel.ItemReady>(DiffUtilReadyToSell(), loadNewPage) {

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: ProductSellerModel.ItemReady,
        viewType: Int
    ) {
        // The cast holds because onCreateViewHolder returns this ViewHolder for every viewType.
        val viewHolder = holder as ViewHolder
        // Holders are recycled, so every view that a later branch may show is hidden first.
        // Without this, a row that last showed an auction could keep its timer, bid count or
        // reserve price.
        viewHolder.lblBuyNowPrice.gone()
        viewHolder.lblBidCount.gone()
        viewHolder.lblCount.visible()
        viewHolder.label.gone()
        viewHolder.timer.gone()
        viewHolder.lblPostPrice.gone()
        viewHolder.lblReservePrice.gone()
        viewHolder.date.gone()
        // Restores the title captured from the layout, because the auction branch below overwrites
        // it with the start-price or current-price title.
        viewHolder.lblPrice.title = viewHolder.defaultPriceTitle

        viewHolder.lblProductNumber.value = "${dataSet.id}"
        // lblPrice always shows oldPrice; the discounted price goes to lblBuyNowPrice further
        // down.
        viewHolder.lblPrice.value = "${dataSet.oldPrice}"
        viewHolder.lblCount.value = "${dataSet.numberOfRemain}"
        viewHolder.lblVisitCount.value = "${dataSet.numberOfView}"
        viewHolder.lblWight.value = dataSet.weight
        viewHolder.containerLock.visibility(dataSet.lock)
        viewHolder.textLock.text = dataSet.lockReason

        if (dataSet.isAvailable) {

            // For example, 3600 seconds gives 0 whole days and is shown as 1, while 172800 gives
            // 2. At zero or below the date stays hidden.
            if (dataSet.remainSeconds > 0) {
                viewHolder.date.visible()
                // Remaining whole days, shown as at least one
                val days = (dataSet.remainSeconds / 86400).toInt()
                viewHolder.date.value = "${if (days == 0) 1 else days}"
            }

            // A not-yet-started auction replaces the day count with a countdown to its start,
            // seeded with the time the data was fetched.
            if (dataSet.isAuction && !dataSet.isStarted) {
                viewHolder.date.gone()
                viewHolder.timer.visible()
                viewHolder.timer.title =
                    context.getString(R.string.until_starting_auction)
                viewHolder.timer.setTime(dataSet.secondsToBeginAuction, dataSet.fetchedTime)
            }
        }

        // Virtual items have no postage, so lblPostPrice stays hidden for them. Any payment type
        // other than the two constants is shown as free.
        if (!dataSet.isVirtual) {
            viewHolder.lblPostPrice.visible()
            viewHolder.lblPostPrice.value = context.getString(
                when (dataSet.postPaymentType) {
                    POST_PAYMENT_TYPE_BY_PURCHASER -> R.string.post_payment_by_purchaser
                    POST_PAYMENT_TYPE_PASKERAYE -> R.string.paskeraye
                    else -> R.string.free
                }
            )
        }

        // Auctions show a reserve price instead of a remaining count.
        if (dataSet.isAuction) {
            viewHolder.lblCount.gone()

            viewHolder.lblReservePrice.visible()
            // The format and prefix are set in both branches so that values from the previously
            // bound item don't leak into a row with no reserve price.
            if (dataSet.reservePrice > 0) {
                viewHolder.lblReservePrice.valueFormat = 1
                viewHolder.lblReservePrice.valuePrefix = context.getString(R.string.toman)
                viewHolder.lblReservePrice.value = "${dataSet.reservePrice}"
            } else {
                viewHolder.lblReservePrice.valueFormat = 0
                viewHolder.lblReservePrice.valuePrefix = ""
                viewHolder.lblReservePrice.value = context.getString(R.string.do_not_have)
            }

            if (dataSet.auctionBidCount > 0) {
                viewHolder.lblBidCount.visible()
                viewHolder.lblBidCount.value =
                    "${dataSet.auctionBidCount}"
            }

            // For an auction, lblBuyNowPrice shows the buy-now price only when it is positive.
            if (dataSet.buyNowPrice > 0) {
                viewHolder.lblBuyNowPrice.visible()
                viewHolder.lblBuyNowPrice.title =
                    context.getString(R.string.buy_now_label)
                viewHolder.lblBuyNowPrice.value = "${dataSet.buyNowPrice}"
                viewHolder.lblBuyNowPrice.valueColor =
                    ContextCompat.getColor(context, R.color.black)
            }

            // With no bids yet, the price is titled as the start price; otherwise it is the
            // current price.
            if (dataSet.auctionBidCount == 0)
                viewHolder.lblPrice.title = context.getString(R.string.start_price)
            else
                viewHolder.lblPrice.title = context.getString(R.string.current_price_label)
        }

        // This block runs after the auction block. When an item is both an auction and discounted,
        // the discounted price and colour replace the buy-now values in lblBuyNowPrice.
        if (dataSet.discountPercent > 0) {
            viewHolder.lblBuyNowPrice.visible()
            viewHolder.lblBuyNowPrice.title = context.getString(R.string.price_after_discount_label)
            viewHolder.lblBuyNowPrice.value = "${dataSet.price}"
            viewHolder.lblBuyNowPrice.valueColor =
                ContextCompat.getColor(context, R.color.discount_bg)
        }

        // Only one label is shown, chosen in this order of priority: not available, then auction
        // (bid count), then discount (percent), then private (purchaser name).
        if (!dataSet.isAvailable) {
            viewHolder.label.visible()
            viewHolder.label.setData(context.getString(R.string.not_available), LabelView2.Type.NOT_AVAILABLE)
        } else if (dataSet.isAuction) {
            viewHolder.label.visible()
            viewHolder.label.setData("${dataSet.auctionBidCount}", LabelView2.Type.AUCTION)
        } else if (dataSet.discountPercent > 0) {
            viewHolder.label.visible()
            viewHolder.label.setData("${dataSet.discountPercent}", LabelView2.Type.DISCOUNT)
        } else if (dataSet.isAvailable && dataSet.isPrivate) {
            viewHolder.label.visible()
            viewHolder.label.setData(
                "برای ${dataSet.purchaserName}",
                LabelView2.Type.PRIVATE_PRODUCT,
                true,
                R.color.black
            )
        }

        viewHolder.imgConfirmation
            .visibility(dataSet.isConfirmedByAdmin)

        // A quality type of 0 drives the icon's visibility through notVisibility. Type 1 picks the
        // green circle and type 2 the red one. Any other value leaves the current drawable
        // unchanged.
        viewHolder.imgImageQuality
            .notVisibility(dataSet.imageQualityType == 0)

        when {
            dataSet.imageQualityType == 1 -> viewHolder.imgImageQuality.setImageFromDrawable(R.drawable.green_circle)
            dataSet.imageQualityType == 2 -> viewHolder.imgImageQuality.setImageFromDrawable(R.drawable.red_circle)
        }

        // The listeners are reassigned on every bind, so the lambdas capture this item's quality
        // type and not that of a previously bound item.
        viewHolder.imgConfirmation.setOnClickListener { onImgConfirmationClickListener() }
        viewHolder.imgImageQuality.setOnClickListener { onImgQualityClickListener(dataSet.imageQualityType) }

        viewHolder.imgProduct.setImageFromUrl(dataSet.itemBigThumbUrl)
        viewHolder.txtTitle.text = dataSet.itemName
        // A fresh list is built on each bind. The order of the adds sets the order of entries, and
        // the first constructor argument is the numeric id handed back to onClickItem.
        viewHolder.action.data = mutableListOf<MyEsamProductActionModel>().also { list ->

            if (dataSet.allowLockCheckRequest) {
                list.add(
                    MyEsamProductActionModel(
                        146,
                        R.string.review_product_request,
                        R.drawable.ic_check
                    )
                )
            }

            // The discount entry is offered only for non-auction items.
            if (!dataSet.isAuction)
                list.add(MyEsamProductActionModel(122, R.string.discount, R.drawable.ic_disount))

            if (dataSet.isEditable) {
                list.add(MyEsamProductActionModel(124, R.string.edit_product, R.drawable.ic_edit))
                // This entry toggles availability, so its text is the opposite of the current
                // state.
                list.add(
                    MyEsamProductActionModel(
                        141,
                        if (dataSet.isAvailable) R.string.not_available else R.string.available,
                        R.drawable.ic_change
                    )
                )
            }

            // The sell-similar entry is added for every item, whatever its flags.
            list.add(
                MyEsamProductActionModel(
                    123,
                    R.string.sell_similar_product,
                    R.drawable.ic_content_copy
                )
            )

            // A noteId of 0 means the item has no note yet, so the entry offers to add one instead
            // of editing.
            if (dataSet.noteId == 0L) {
                list.add(MyEsamProductActionModel(120, R.string.add_note, R.drawable.ic_note_add))
            } else {
                list.add(MyEsamProductActionModel(119, R.string.edit_note, R.drawable.ic_edit_note))
            }

            // Removal is offered for any non-auction item, and for an auction only while it has no
            // bids.
            if (!dataSet.isAuction || (dataSet.isAuction && dataSet.auctionBidCount == 0))
                list.add(MyEsamProductActionModel(103, R.string.remove, R.drawable.ic_trash))
        }

        // The listener reads the holder's current position at click time, so a later diff that
        // moves rows without rebinding still reports the row's current position.
        viewHolder.action.setOnClickListener { _, item ->
            val currentPosition = viewHolder.adapterPosition
            // NO_POSITION is returned once the holder no longer belongs to a row, for example
            // after removal, and such clicks are dropped. The item passed on is the one captured
            // at bind time.
            if (currentPosition != RecyclerView.NO_POSITION) {
                onClickItem(currentPosition, item, dataSet)
            }
        }
    }

    /**
     * Called by PagingAdapter to inflate the row layout; the resulting view is passed to
     * onCreateViewHolder.
     */
    override fun getLayout(parent: ViewGroup, viewType: Int) : View{
        return createItemView(R.layout.adapter_item_ready_seller, parent)
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    /**
     * Each view is looked up once when the holder is created, not again on every bind.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val container: MaterialCardView = itemView.findViewById(R.id.container)
        val action: MyEsamProductActionView = itemView.findViewById(R.id.action)
        val imgProduct: EsImageView = itemView.findViewById(R.id.imgProduct)
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
        val lblProductNumber: MyEsamTextLabelView = itemView.findViewById(R.id.lblProductNumber)
        val lblPrice: MyEsamTextLabelView = itemView.findViewById(R.id.lblPrice)
        /**
         * Read right after lblPrice is found and before any bind, so it holds the title set in the
         * layout and is used to reset lblPrice on each bind.
         */
        val defaultPriceTitle = lblPrice.title
        val lblBuyNowPrice: MyEsamTextLabelView = itemView.findViewById(R.id.lblBuyNowPrice)
        val lblCount: MyEsamTextLabelView = itemView.findViewById(R.id.lblCount)
        val lblVisitCount: MyEsamTextLabelView = itemView.findViewById(R.id.lblVisitCount)
        val lblPostPrice: MyEsamTextLabelView = itemView.findViewById(R.id.lblPostPrice)
        val lblBidCount: MyEsamTextLabelView = itemView.findViewById(R.id.lblBidCount)
        val lblWight: MyEsamTextLabelView = itemView.findViewById(R.id.lblWight)
        val timer: MyEsamTimerLabelView = itemView.findViewById(R.id.remainTimer)
        val date: MyEsamTextLabelView = itemView.findViewById(R.id.lblDate)
        val label: LabelView2 = itemView.findViewById(R.id.label)
        val lblReservePrice: MyEsamTextLabelView = itemView.findViewById(R.id.lblReservePrice)
        val imgConfirmation: EsImageView = itemView.findViewById(R.id.imgConfirmation)
        val imgImageQuality: EsImageView = itemView.findViewById(R.id.imgImageQuality)
        val containerLock: LinearLayoutCompat = itemView.findViewById(R.id.containerLock)
        val textLock: EsTextView = itemView.findViewById(R.id.textLock)
    }

    /**
     * Lets the list diff decide which rows to move, keep or rebind when a new page or updated list
     * arrives.
     */
    class DiffUtilReadyToSell : DiffUtil.ItemCallback<ProductSellerModel.ItemReady>() {
        override fun areContentsTheSame(
            oldItem: ProductSellerModel.ItemReady,
            newItem: ProductSellerModel.ItemReady
        ): Boolean {
            // Uses ItemReady's equals, so a change in any compared field triggers a rebind of that
            // row.
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: ProductSellerModel.ItemReady,
            newItem: ProductSellerModel.ItemReady
        ): Boolean {
            // Rows are matched by product id, so an updated item with the same id is treated as
            // the same row, moved if needed and rebound, not removed and re-inserted.
            return oldItem.id == newItem.id
        }
    }
}
