/*
 * Renders the user's active auction bids as a paged list. Each row shows the seller, the user's
 * own bid, the top bid, the shipping price and a countdown, and has its own action menu. The base
 * paging adapter drives binding and calls getLayout, getActions and the item bind hook. A Bundle
 * payload carrying "update_bid" only rewrites the own-bid label, while any other bind redraws the
 * whole row.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.buy.activeAuction

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.MyEsamProductActionModel
import ir.zentevia.app.model.response.myEsam.ActiveAuctionResponse
import ir.zentevia.app.view.anko.myEsamProductItem.buy.MyEsamActiveAuctionItem
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTimerLabelView
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.BaseMyEsamProductPagingAdapter

class ActiveAuctionAdapter(fragment: MainActivityBaseFragment, listener: (page: Int) -> Unit) :
    BaseMyEsamProductPagingAdapter<ActiveAuctionResponse>(fragment, DiffUtil(), listener) {
    override fun getLayout(parent: ViewGroup, position: Int): View = createItemView(MyEsamActiveAuctionItem(), parent)

    /**
     * The action ids are the keys the hosting fragment switches on. While time remains
     * (remainSeconds > 0) the list is 100, 101, 104, 102. At zero or below it is 104, 102, 103, so
     * bidding and asking the seller give way to removal. Both checks read the same value, so every
     * auction gets exactly one of the two groups.
     */
    override fun getActions(dataSet: ActiveAuctionResponse, position: Int): List<MyEsamProductActionModel> {
        val actions = mutableListOf<MyEsamProductActionModel>()
        if (dataSet.remainSeconds > 0) {
            actions.add(MyEsamProductActionModel(100, R.string.higher_bid, R.drawable.ic_arrow_upward))
            actions.add(MyEsamProductActionModel(101, R.string.ask_seller, R.drawable.ic_help_outline))
        }
        actions.add(MyEsamProductActionModel(104, R.string.related_products, R.drawable.ic_category))
        actions.add(MyEsamProductActionModel(102, R.string.other_products, R.drawable.ic_category))
        if (dataSet.remainSeconds <= 0) {
            actions.add(MyEsamProductActionModel(103, R.string.remove_product_from_list, R.drawable.ic_close))
        }
        return actions
    }

    override fun onCreateViewHolder(view: View, position: Int): RecyclerView.ViewHolder = ViewHolder(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Partial update: only refresh the user's bid label
        if (payloads.isNotEmpty()) {
            val viewHolder = holder as ViewHolder
            // Only the first payload is read, and it is taken as a Bundle. Without the
            // "update_bid" key the code falls through to a full bind.
            val bundle = payloads[0] as Bundle
            if (bundle.containsKey("update_bid")) {
                val bid = bundle.getInt("update_bid")
                viewHolder.lblMyBid.setValue(bid.toString())
                return
            }
        }
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: ActiveAuctionResponse, realPosition: Int) {
        super.onBindViewHolder(holder, position, item, realPosition)
        val viewHolder = holder as ViewHolder
        viewHolder.lblSellerName.setValue(item.sellerUsername)
        viewHolder.lblMyBid.setValue(item.myBid.toString())
        viewHolder.lblTopBid.setValue(item.topBid.toString())
        // The prefix and format depend only on postPrice, not on postType. For example, postPrice
        // 15000 gets the toman prefix and format 1, while postPrice 0 gets an empty prefix and
        // format 0.
        if (item.postPrice > 0) {
            viewHolder.lblPostPrice.setValuePrefix(context.getString(R.string.toman))
            viewHolder.lblPostPrice.setValueFormat(1)
        } else {
            viewHolder.lblPostPrice.setValuePrefix("")
            viewHolder.lblPostPrice.setValueFormat(0)
        }
        // Type 0 and any unknown type show the post_price_paskeraye string, and type 2 always
        // shows the free text. Type 1 shows the price, or the free text when the price is zero or
        // negative, so type 1 with 15000 displays "15000".
        viewHolder.lblPostPrice.setValue(
            when (item.postType) {
                0 -> context.getString(R.string.post_price_paskeraye)
                1 -> {
                    if (item.postPrice > 0) item.postPrice.toString()
                    else context.getString(R.string.free)
                }
                2 -> context.getString(R.string.free)
                else -> {
                    context.getString(R.string.post_price_paskeraye)
                }
            }
        )
        // The own bid is drawn in the myb_bid_label colour while this user is the winner, and in
        // the loss colour otherwise.
        viewHolder.lblMyBid.setValueColor(ContextCompat.getColor(context, if (item.isWinner) R.color.myb_bid_label else R.color.active_auction_loss_color))
        // The timer receives the remaining seconds together with item.fetchedTime rather than a
        // single precomputed value.
        viewHolder.lblTimer.setTime(item.remainSeconds, item.fetchedTime)
    }

    /**
     * Looks up the row's labels once per holder, so later binds, including the partial bid update,
     * reuse them.
     */
    class ViewHolder(itemView: View) : BaseMyEsamProductPagingAdapter.BaseMyEsamProductViewHolder(itemView) {
        val lblSellerName: MyEsamTextLabelView = itemView.findViewById(R.id.lblSellerName)
        val lblMyBid: MyEsamTextLabelView = itemView.findViewById(R.id.lblMyBid)
        val lblTopBid: MyEsamTextLabelView = itemView.findViewById(R.id.lblTopBid)
        val lblPostPrice: MyEsamTextLabelView = itemView.findViewById(R.id.lblPostPrice)
        val lblTimer: MyEsamTimerLabelView = itemView.findViewById(R.id.lblTimer)
    }
}
