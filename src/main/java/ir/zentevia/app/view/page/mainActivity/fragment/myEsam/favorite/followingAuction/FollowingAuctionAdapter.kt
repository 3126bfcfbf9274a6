/*
 * Binds followed auctions into list rows for the paging base adapter, which also receives
 * DiffCallback and the page-request callback. Each row is built from MyFollowingAuctionItem and
 * wrapped in ViewHolder. On bind, the base bind runs first, then price, visit count, bid count and
 * countdown are filled from the item. Every row offers one remove action, and the fragment matches
 * that action by its id.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.favorite.followingAuction

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.MyEsamProductActionModel
import ir.zentevia.app.model.response.myEsam.FollowingAuctionResponse
import ir.zentevia.app.view.anko.myEsamProductItem.favorite.MyFollowingAuctionItem
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTimerLabelView
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.BaseMyEsamProductPagingAdapter

class FollowingAuctionAdapter(
    fragment: MainActivityBaseFragment,
    pageListener: (page: Int) -> Unit
) : BaseMyEsamProductPagingAdapter<FollowingAuctionResponse>(fragment, DiffCallback(), pageListener) {

    override var pageSize: Int = 10

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(MyFollowingAuctionItem(), parent)
    }

    /**
     * Every row gets the same single action, whatever the item or position.
     */
    override fun getActions(dataSet: FollowingAuctionResponse, position: Int): MutableList<MyEsamProductActionModel> {
        // 103 is the "remove" action id handled by the fragment
        return arrayListOf(MyEsamProductActionModel(103, R.string.remove, R.drawable.ic_trash))
    }

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int, dataSet: FollowingAuctionResponse, actualPosition: Int) {
        // The base bind runs first, and then the auction-specific labels below are set from this
        // item.
        super.onBindViewHolder(viewHolder, position, dataSet, actualPosition)

        // The cast holds because onCreateViewHolder returns only this ViewHolder; any other holder
        // type here would throw ClassCastException.
        val holder = viewHolder as ViewHolder
        holder.lblPrice.setValue(dataSet.price.toString())
        holder.lblVisitCount.setValue(dataSet.numberOfView.toString())
        holder.lblBidCount.setValue(dataSet.bidCount.toString())
        holder.lblTimer.setTime(dataSet.remainSeconds, dataSet.fetchedTime)
    }

    /**
     * Looks up the four labels once per holder, so binding does no view lookups. The ids must
     * exist in the item view, or findViewById returns null and the later setValue or setTime calls
     * fail.
     */
    class ViewHolder(itemView: View) : BaseMyEsamProductViewHolder(itemView) {
        val lblVisitCount = itemView.findViewById<MyEsamTextLabelView>(R.id.lblVisitCount)
        val lblBidCount = itemView.findViewById<MyEsamTextLabelView>(R.id.lblBidCount)
        val lblPrice = itemView.findViewById<MyEsamTextLabelView>(R.id.lblPrice)
        val lblTimer = itemView.findViewById<MyEsamTimerLabelView>(R.id.lblTimer)
    }
}
