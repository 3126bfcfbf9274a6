/*
 * Builds the body of a successful-purchase entry. getContent overrides BaseMyEsamProductItem and
 * creates four MyEsamTextLabelView rows for per-item price, seller, count and pay time.
 */
package ir.zentevia.app.view.anko.myEsamProductItem.buy

import ir.zentevia.app.R
import ir.zentevia.app.view.anko.myEsamProductItem.BaseMyEsamProductItem
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTextLabelView

import l.a.a.h0.a
import org.jetbrains.anko._LinearLayout as w

class MyEsamSuccessBuyItem : BaseMyEsamProductItem() {
    override fun getContent(contentWrapper: w) {
        // Here price comes first, while in the auction items the seller row leads. It is the only
        // row in this item with valueFormat 1 and the toman prefix.
        a.a(contentWrapper, MyEsamTextLabelView(a.c(a.b(contentWrapper), 0)).apply {
            id = R.id.lblPrice
            setTitle(R.string.price_per_item_label)
            valueFormat = 1
            valuePrefix = context.getString(R.string.toman)
        })
        a.a(contentWrapper, MyEsamTextLabelView(a.c(a.b(contentWrapper), 0)).apply {
            id = R.id.lblSellerName
            setTitle(R.string.seller)
        })
        a.a(contentWrapper, MyEsamTextLabelView(a.c(a.b(contentWrapper), 0)).apply {
            id = R.id.lblCount
            setTitle(R.string.count_label)
        })
        // The date row is titled with the pay time string and sets no format.
        a.a(contentWrapper, MyEsamTextLabelView(a.c(a.b(contentWrapper), 0)).apply {
            id = R.id.lblDate
            setTitle(R.string.pay_time)
        })
    }
}
