/*
 * Builds the body of a track-order entry through getContent on BaseMyEsamProductItem. It creates
 * four MyEsamTextLabelView rows for seller, per-item price, available count and pay time.
 */
package ir.zentevia.app.view.anko.myEsamProductItem.buy

import ir.zentevia.app.R
import ir.zentevia.app.view.anko.myEsamProductItem.BaseMyEsamProductItem
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTextLabelView

import l.a.a.h0.a
import org.jetbrains.anko._LinearLayout as w

class MyEsamTrackOrderItem : BaseMyEsamProductItem() {
    override fun getContent(contentWrapper: w) {
        a.a(contentWrapper, MyEsamTextLabelView(a.c(a.b(contentWrapper), 0)).apply {
            id = R.id.lblSellerName
            setTitle(R.string.seller)
        })
        // The price row is the only one here with valueFormat 1 and the toman prefix.
        a.a(contentWrapper, MyEsamTextLabelView(a.c(a.b(contentWrapper), 0)).apply {
            id = R.id.lblPrice
            setTitle(R.string.price_per_item)
            valueFormat = 1
            valuePrefix = context.getString(R.string.toman)
        })
        // This row uses the lblCount id but is titled num_of_available_label. Its prefix is the
        // number string instead of toman, and it sets no valueFormat.
        a.a(contentWrapper, MyEsamTextLabelView(a.c(a.b(contentWrapper), 0)).apply {
            id = R.id.lblCount
            setTitle(R.string.num_of_available_label)
            valuePrefix = context.getString(R.string.number)
        })
        a.a(contentWrapper, MyEsamTextLabelView(a.c(a.b(contentWrapper), 0)).apply {
            id = R.id.lblDate
            setTitle(R.string.pay_time)
        })
    }
}
