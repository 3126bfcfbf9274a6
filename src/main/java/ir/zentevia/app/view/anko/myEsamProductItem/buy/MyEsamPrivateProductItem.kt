/*
 * Builds the body of a private-product entry by overriding getContent of BaseMyEsamProductItem. It
 * creates four MyEsamTextLabelView rows: seller, count, price and post price. There is no timer
 * row.
 */
package ir.zentevia.app.view.anko.myEsamProductItem.buy

import ir.zentevia.app.R
import ir.zentevia.app.view.anko.myEsamProductItem.BaseMyEsamProductItem
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTextLabelView

import l.a.a.h0.a
import org.jetbrains.anko._LinearLayout as w

class MyEsamPrivateProductItem : BaseMyEsamProductItem() {
    override fun getContent(contentWrapper: w) {
        a.a(contentWrapper, MyEsamTextLabelView(a.c(a.b(contentWrapper), 0)).apply {
            id = R.id.lblSellerName
            setTitle(R.string.seller)
        })
        // The count row keeps only a title and sets no format or prefix, unlike the two price rows
        // below.
        a.a(contentWrapper, MyEsamTextLabelView(a.c(a.b(contentWrapper), 0)).apply {
            id = R.id.lblCount
            setTitle(R.string.count_label)
        })
        // Price and post price both use valueFormat 1 and the toman prefix.
        a.a(contentWrapper, MyEsamTextLabelView(a.c(a.b(contentWrapper), 0)).apply {
            id = R.id.lblPrice
            setTitle(R.string.price_label)
            valueFormat = 1
            valuePrefix = context.getString(R.string.toman)
        })
        a.a(contentWrapper, MyEsamTextLabelView(a.c(a.b(contentWrapper), 0)).apply {
            id = R.id.lblPostPrice
            setTitle(R.string.post_price_label)
            valueFormat = 1
            valuePrefix = context.getString(R.string.toman)
        })
    }
}
