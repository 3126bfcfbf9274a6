/*
 * Builds the body of a payable-auction entry by overriding getContent of BaseMyEsamProductItem. It
 * creates four MyEsamTextLabelView rows for seller, my bid, current price and post price, plus a
 * MyEsamTimerLabelView for the remaining time. It uses the same row ids as the active-auction
 * item. All three price rows take valueFormat 1 and the toman prefix.
 */
package ir.zentevia.app.view.anko.myEsamProductItem.buy

import ir.zentevia.app.R
import ir.zentevia.app.view.anko.myEsamProductItem.BaseMyEsamProductItem
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTimerLabelView

import l.a.a.h0.a
import org.jetbrains.anko._LinearLayout as w

class MyEsamPayableAuctionItem : BaseMyEsamProductItem() {
    override fun getContent(contentWrapper: w) {
        a.a(contentWrapper, MyEsamTextLabelView(a.c(a.b(contentWrapper), 0)).apply {
            id = R.id.lblSellerName
            setTitle(R.string.seller)
        })
        // This is the only row here with its own valueColor, which is read from the myb_bid_label
        // color resource through the label's own context.
        a.a(contentWrapper, MyEsamTextLabelView(a.c(a.b(contentWrapper), 0)).apply {
            id = R.id.lblMyBid
            setTitle(R.string.my_bid_label)
            valueFormat = 1
            valueColor = androidx.core.content.a.d(context, R.color.myb_bid_label)
            valuePrefix = context.getString(R.string.toman)
        })
        a.a(contentWrapper, MyEsamTextLabelView(a.c(a.b(contentWrapper), 0)).apply {
            id = R.id.lblTopBid
            setTitle(R.string.current_price_label)
            valueFormat = 1
            valuePrefix = context.getString(R.string.toman)
        })
        a.a(contentWrapper, MyEsamTextLabelView(a.c(a.b(contentWrapper), 0)).apply {
            id = R.id.lblPostPrice
            setTitle(R.string.post_price_label)
            valueFormat = 1
            valuePrefix = context.getString(R.string.toman)
        })
        // The timer row uses the same id and title as the one in the active-auction item.
        a.a(contentWrapper, MyEsamTimerLabelView(a.c(a.b(contentWrapper), 0)).apply {
            id = R.id.lblTimer
            setTitle(R.string.remain_time_label)
        })
    }
}
