/*
 * Builds the body of a discount-request entry. getContent is the only override of
 * BaseMyEsamProductItem and creates four MyEsamTextLabelView rows: price, my requested amount,
 * requested count and state. Each row has its own view id and title.
 */
package ir.zentevia.app.view.anko.myEsamProductItem.buy

import ir.zentevia.app.R
import ir.zentevia.app.view.anko.myEsamProductItem.BaseMyEsamProductItem
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTextLabelView

import l.a.a.h0.a
import org.jetbrains.anko._LinearLayout as w

class MyEsamDiscountRequestItem : BaseMyEsamProductItem() {
    override fun getContent(contentWrapper: w) {
        a.a(contentWrapper, MyEsamTextLabelView(a.c(a.b(contentWrapper), 0)).apply {
            id = R.id.lblPrice
            setTitle(R.string.price_label)
            valueFormat = 1
            valuePrefix = context.getString(R.string.toman)
        })
        // The requested amount has the same settings as the price row above, valueFormat 1 and the
        // toman prefix, so both figures share one format.
        a.a(contentWrapper, MyEsamTextLabelView(a.c(a.b(contentWrapper), 0)).apply {
            id = R.id.lblMyRequest
            setTitle(R.string.my_request_label)
            valueFormat = 1
            valuePrefix = context.getString(R.string.toman)
        })
        // The count and state rows carry only a title, with no format or prefix.
        a.a(contentWrapper, MyEsamTextLabelView(a.c(a.b(contentWrapper), 0)).apply {
            id = R.id.lblCount
            setTitle(R.string.requested_count_label)
        })
        a.a(contentWrapper, MyEsamTextLabelView(a.c(a.b(contentWrapper), 0)).apply {
            id = R.id.lblState
            setTitle(R.string.pay_label)
        })
    }

}
