/*
 * Builds the body of an active-auction entry by overriding only getContent of
 * BaseMyEsamProductItem. It creates four MyEsamTextLabelView rows and one MyEsamTimerLabelView row
 * in contentWrapper, an Anko _LinearLayout. Each row gets its own view id and a title resource.
 * The money rows also get valueFormat 1 and the toman string as valuePrefix.
 */
package ir.zentevia.app.view.anko.myEsamProductItem.buy

import ir.zentevia.app.R
import ir.zentevia.app.view.anko.myEsamProductItem.BaseMyEsamProductItem
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTimerLabelView

import l.a.a.h0.a
import org.jetbrains.anko._LinearLayout as w

class MyEsamActiveAuctionItem : BaseMyEsamProductItem() {
    override fun getContent(contentWrapper: w) {
        a.a(contentWrapper, MyEsamTextLabelView(a.c(a.b(contentWrapper), 0)).apply {
            id = R.id.lblSellerName
            setTitle(R.string.seller)
        })
        // My bid and the current price have the same settings, valueFormat 1 and the toman prefix,
        // and differ only in id and title.
        a.a(contentWrapper, MyEsamTextLabelView(a.c(a.b(contentWrapper), 0)).apply {
            id = R.id.lblMyBid
            setTitle(R.string.my_bid_label)
            valueFormat = 1
            valuePrefix = context.getString(R.string.toman)
        })
        a.a(contentWrapper, MyEsamTextLabelView(a.c(a.b(contentWrapper), 0)).apply {
            id = R.id.lblTopBid
            setTitle(R.string.current_price_label)
            valueFormat = 1
            valuePrefix = context.getString(R.string.toman)
        })
        // The post price row sets the toman prefix but sets no valueFormat.
        a.a(contentWrapper, MyEsamTextLabelView(a.c(a.b(contentWrapper), 0)).apply {
            id = R.id.lblPostPrice
            setTitle(R.string.post_price_label)
            valuePrefix = context.getString(R.string.toman)
        })
        // Remaining time uses MyEsamTimerLabelView instead of the text label, and it is the only
        // row of that type in this item.
        a.a(contentWrapper, MyEsamTimerLabelView(a.c(a.b(contentWrapper), 0)).apply {
            id = R.id.lblTimer
            setTitle(R.string.remain_time_label)
        })
    }
}
