/*
 * Fills each ready-to-sell product row and builds the list of menu actions allowed for it, by
 * overriding hooks of a shared paging adapter. Binding first resets every view whose state varies
 * between rows. It then shows only the parts that apply: timer, post cost, auction prices,
 * discounted price, a single status label, and the confirmation and image-quality icons. The two
 * click callbacks belong to the adapter and are set by its owner. Each tap reads them, so they may
 * be assigned after rows are bound.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.readyToSell

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.MyEsamProductActionModel
import ir.zentevia.app.model.response.myEsam.ReadyToSellResponse
import ir.zentevia.app.view.anko.myEsamProductItem.sell.MyEsamReadyToSellItem
import ir.zentevia.app.view.customView.label.LabelView2
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTimerLabelView
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.BaseMyEsamProductPagingAdapter
import ir.zentevia.esamviewslibrary.EsImageView

class ReadyToSellAdapter(fragment: MainActivityBaseFragment, listener: ((Int) -> Unit)?) :
    BaseMyEsamProductPagingAdapter<ReadyToSellResponse>(fragment, DiffUtil(), listener) {


    /**
     * Read at tap time rather than at bind time; while null, taps on the confirmation icon do
     * nothing.
     */
    var onImgConfirmationClickListener: (() -> Unit)? = null
    /**
     * Called with the tapped row's imageQualityType, which is never 0 for a visible icon.
     */
    var onImgQualityClickListener: ((dataSet: Int) -> Unit)? = null

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(MyEsamReadyToSellItem(), parent)
    }

    override fun getActions(
        dataSet: ReadyToSellResponse,
        position: Int
    ): List<MyEsamProductActionModel> {
        // Entries are appended in display order; each pairs an action id with a label and an icon.
        val lst = ArrayList<MyEsamProductActionModel>()

        // Discounts are offered only for fixed-price items, not auctions.
        if (!dataSet.isAuction) {
            lst.add(
                MyEsamProductActionModel(
                    122,
                    R.string.discount,
                    R.drawable.ic_disount
                )
            )
        }


        // Editing and the availability toggle need an editable item. The toggle's label names the
        // opposite state, so an available item offers "not available".
        if (dataSet.isEditable) {
            lst.add(
                MyEsamProductActionModel(
                    124,
                    R.string.edit_product,
                    R.drawable.ic_edit
                )
            )

            lst.add(
                MyEsamProductActionModel(
                    141,
                    if (dataSet.isAvailable) R.string.not_available else R.string.available,
                    R.drawable.ic_change
                )
            )
        }

        lst.add(
            MyEsamProductActionModel(
                123,
                R.string.sell_similar_product,
                R.drawable.ic_content_copy
            )
        )

        // A noteId of 0 means no note exists yet, so the item offers add instead of edit.
        if (dataSet.noteId == 0L) {
            lst.add(
                MyEsamProductActionModel(
                    120,
                    R.string.add_note,
                    R.drawable.ic_note_add
                )
            )
        } else {
            lst.add(
                MyEsamProductActionModel(
                    119,
                    R.string.edit_note,
                    R.drawable.ic_edit_note
                )
            )
        }


        // This reduces to "not an auction, or an auction with no bids". For example, an auction
        // with 3 bids cannot be removed, while one with 0 bids can.
        if (!dataSet.isAuction || (dataSet.isAuction && dataSet.auctionBidCount == 0)) {
            lst.add(
                MyEsamProductActionModel(
                    103,
                    R.string.remove,
                    R.drawable.ic_trash
                )
            )
        }

        return lst;
    }

    /**
     * Every holder is this file's ViewHolder, which is what lets onBindViewHolder cast without
     * checking.
     */
    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.e0 {
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.e0,
        position: Int,
        dataSet: ReadyToSellResponse,
        index: Int
    ) {
        // The base bind runs first, so anything set below wins for views that both touch.
        super.onBindViewHolder(holder, position, dataSet, index)

        val viewHolder = holder as ViewHolder

        // Holders are recycled, so every view a branch below may show or retitle is reset first.
        // Without this, for example, an auction's bid count would linger on a reused fixed-price
        // row.
        viewHolder.lblBuyNowPrice.visibility = View.GONE
        viewHolder.lblBidCount.visibility = View.GONE
        viewHolder.lblCount.visibility = View.VISIBLE
        viewHolder.label.visibility = View.GONE
        viewHolder.timer.visibility = View.GONE
        viewHolder.lblPostPrice.visibility = View.GONE
        viewHolder.lblReservePrice.visibility = View.GONE
        viewHolder.lblBuyNowPrice.title = viewHolder.defaultBuyNowTitle
        viewHolder.lblPrice.title = viewHolder.defaultPriceTitle

        viewHolder.lblProductNumber.value = dataSet.id.toString()
        // lblPrice shows oldPrice, while the discount block further down shows price.
        viewHolder.lblPrice.value = dataSet.oldPrice.toString()
        viewHolder.lblCount.value = dataSet.numberOfRemain.toString()
        viewHolder.lblVisitCount.value = dataSet.numberOfView.toString()
        viewHolder.lblWight.value = dataSet.weight
        viewHolder.timer.title = context.getString(R.string.remain_time_label)

        // The timer appears only for available items. For an auction that has not started, the
        // second setTime replaces the remaining-time countdown with the time until the start, and
        // the title changes with it.
        if (dataSet.isAvailable) {
            viewHolder.timer.visibility = View.VISIBLE
            viewHolder.timer.setTime(dataSet.remainSeconds, dataSet.fetchedTime)

            if (dataSet.isAuction && !dataSet.isStarted) {
                viewHolder.timer.title = context.getString(R.string.until_starting_auction)
                viewHolder.timer.setTime(dataSet.secondsToBeginAuction, dataSet.fetchedTime)
            }
        }


        // Post cost is shown only for physical items. Types 0, 4 and any unlisted value all read
        // as free, so, for example, type 2 also shows free.
        if (!dataSet.isVirtual) {
            viewHolder.lblPostPrice.visibility = View.VISIBLE
            viewHolder.lblPostPrice.value = context.getString(
                when (dataSet.postPaymentType) {
                    0 -> R.string.free
                    1 -> R.string.post_payment_by_purchaser
                    3 -> R.string.paskeraye
                    4 -> R.string.free
                    else -> R.string.free
                }
            )
        }


        // Auctions hide the stock count and always show the reserve row.
        if (dataSet.isAuction) {
            viewHolder.lblCount.visibility = View.GONE
            viewHolder.lblReservePrice.visibility = View.VISIBLE

            // A positive reserve is shown formatted with the toman prefix. Otherwise plain "do not
            // have" text is shown, and the prefix is cleared so a reused holder does not keep it.
            if (dataSet.reservePrice > 0) {
                viewHolder.lblReservePrice.valueFormat = 1
                viewHolder.lblReservePrice.valuePrefix = context.getString(R.string.toman)
                viewHolder.lblReservePrice.value = dataSet.reservePrice.toString()

            } else {
                viewHolder.lblReservePrice.valueFormat = 0
                viewHolder.lblReservePrice.valuePrefix = ""
                viewHolder.lblReservePrice.value = context.getString(R.string.do_not_have)
            }


            // The bid-count row appears only once at least one bid exists.
            if (dataSet.auctionBidCount > 0) {
                viewHolder.lblBidCount.visibility = View.VISIBLE
                viewHolder.lblBidCount.value = dataSet.auctionBidCount.toString()
            }

            // The buy-now row appears only when a buy-now price is set, and its value is drawn in
            // black.
            if (dataSet.buyNowPrice > 0) {
                viewHolder.lblBuyNowPrice.visibility = View.VISIBLE
                viewHolder.lblBuyNowPrice.value = dataSet.buyNowPrice.toString()
                viewHolder.lblBuyNowPrice.setValueColor(
                    androidx.core.content.a.d(
                        context,
                        R.color.black
                    )
                )
            }

            // With no bids the price is titled as the start price; after the first bid it is the
            // current price.
            if (dataSet.auctionBidCount == 0) {
                viewHolder.lblPrice.title = context.getString(R.string.start_price)
            } else {
                viewHolder.lblPrice.title = context.getString(R.string.current_price_label)
            }
        }

        // Runs after the auction block, so a discount overwrites the buy-now title, value and
        // colour set there. The title is reset to its default at the start of every bind, so a
        // reused holder does not keep the discount title.
        if (dataSet.discountPercent > 0) {
            viewHolder.lblBuyNowPrice.visibility = View.VISIBLE
            viewHolder.lblBuyNowPrice.title = context.getString(R.string.price_after_discount_label)
            // The discounted value comes from price, while the main price row shows oldPrice.
            viewHolder.lblBuyNowPrice.value = dataSet.price.toString()
            viewHolder.lblBuyNowPrice.setValueColor(
                androidx.core.content.a.d(
                    context,
                    R.color.discount_bg
                )
            )
        }



        // Only one status label is shown, and the first matching case wins, checked in this order:
        // unavailable, auction, discount, private. For example, an available auction at 20% off
        // shows the auction label with its bid count.
        if (!dataSet.isAvailable) {
            viewHolder.label.visibility = View.VISIBLE
            viewHolder.label.setData(
                context.getString(R.string.not_available),
                LabelView2.Type.NOT_AVAILABLE
            )
        } else if (dataSet.isAuction) {
            viewHolder.label.visibility = View.VISIBLE
            viewHolder.label.setData(
                dataSet.auctionBidCount.toString(),
                LabelView2.Type.AUCTION
            )
        } else if (dataSet.discountPercent > 0) {
            viewHolder.label.visibility = View.VISIBLE
            viewHolder.label.setData(
                dataSet.discountPercent.toString(),
                LabelView2.Type.DISCOUNT
            )
        } else if (dataSet.isAvailable && dataSet.isPrivate) {
            viewHolder.label.visibility = View.VISIBLE
            viewHolder.label.setData(
                String.format("برای %s", dataSet.purchaserName),
                LabelView2.Type.PRIVATE_PRODUCT,
                true,
                R.color.black,
                null
            )
        }


        // The confirmation icon is shown only for admin-confirmed items.
        viewHolder.imgConfirmation.visibility =
            if (dataSet.isConfirmedByAdmin) View.VISIBLE else View.GONE
        viewHolder.imgImageQuality.visibility =
            if (dataSet.imageQualityType != 0) View.VISIBLE else View.GONE

        // Type 1 gets a green circle and type 2 a red one.
        if (dataSet.imageQualityType == 1) {
            viewHolder.imgImageQuality.setImageFromDrawable(R.drawable.green_circle)
        } else if (dataSet.imageQualityType == 2) {
            viewHolder.imgImageQuality.setImageFromDrawable(R.drawable.red_circle)
        }

        // Listeners are re-set on every bind so a recycled holder passes this row's
        // imageQualityType, not the previous row's.
        viewHolder.imgConfirmation.setOnClickListener {
            onImgConfirmationClickListener?.invoke()
        }
        viewHolder.imgImageQuality.setOnClickListener {
            onImgQualityClickListener?.invoke(dataSet.imageQualityType)
        }
    }

    override fun getAddDefaultClickListener(): Boolean {
        return false
    }

    /**
     * Looks up each child view once, when the holder is created, so binding does no view searches.
     */
    class ViewHolder(itemView: View) : BaseMyEsamProductViewHolder(itemView) {
        val lblProductNumber: MyEsamTextLabelView =
            itemView.findViewById(R.id.lblProductNumber)

        val lblPrice: MyEsamTextLabelView =
            itemView.findViewById(R.id.lblPrice)

        val lblBuyNowPrice: MyEsamTextLabelView =
            itemView.findViewById(R.id.lblBuyNowPrice)

        val lblCount: MyEsamTextLabelView =
            itemView.findViewById(R.id.lblCount)


        val lblVisitCount: MyEsamTextLabelView =
            itemView.findViewById(R.id.lblVisitCount)


        val lblPostPrice: MyEsamTextLabelView =
            itemView.findViewById(R.id.lblPostPrice)

        val lblBidCount: MyEsamTextLabelView =
            itemView.findViewById(R.id.lblBidCount)

        val lblWight: MyEsamTextLabelView =
            itemView.findViewById(R.id.lblWight)

        val timer: MyEsamTimerLabelView =
            itemView.findViewById(R.id.timer)

        val label: LabelView2 =
            itemView.findViewById(R.id.label)

        val lblReservePrice: MyEsamTextLabelView =
            itemView.findViewById(R.id.lblReservePrice)

        val imgConfirmation: EsImageView =
            itemView.findViewById(R.id.imgConfirmation)


        val imgImageQuality: EsImageView =
            itemView.findViewById(R.id.imgImageQuality)

        /**
         * Captured from the layout's initial titles before any bind changes them; onBindViewHolder
         * restores both on every bind. These must stay below lblBuyNowPrice and lblPrice, whose
         * initialisation they depend on.
         */
        val defaultBuyNowTitle = lblBuyNowPrice.title

        val defaultPriceTitle = lblPrice.title

    }
}
