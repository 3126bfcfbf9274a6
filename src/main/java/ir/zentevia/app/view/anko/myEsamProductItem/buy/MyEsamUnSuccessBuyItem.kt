/*
 * Builds the body of an unsuccessful-purchase entry. getContent overrides BaseMyEsamProductItem
 * and creates four MyEsamTextLabelView rows for per-item price, seller, pay time and status.
 */
package ir.zentevia.app.view.anko.myEsamProductItem.buy

import ir.zentevia.app.R
import ir.zentevia.app.view.anko.myEsamProductItem.BaseMyEsamProductItem
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTextLabelView

import l.a.a.h0.a
import org.jetbrains.anko._LinearLayout as w

class MyEsamUnSuccessBuyItem : BaseMyEsamProductItem() {
    override fun getContent(contentWrapper: w) {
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
        // There is no count row, so the date row comes directly after the seller.
        a.a(contentWrapper, MyEsamTextLabelView(a.c(a.b(contentWrapper), 0)).apply {
            id = R.id.lblDate
            setTitle(R.string.pay_time)
        })
        // Status uses lblState, the same id the discount-request item gives its own last row.
        a.a(contentWrapper, MyEsamTextLabelView(a.c(a.b(contentWrapper), 0)).apply {
            id = R.id.lblState
            setTitle(R.string.status_label)
        })
    }
}
