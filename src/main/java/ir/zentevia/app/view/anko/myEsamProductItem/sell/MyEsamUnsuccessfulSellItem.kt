/*
 * Adds six labelled rows to the given wrapper through ankoView, in this order: price, reserve
 * price, sale type, bid count, visit count and status. The price, bid count and visit count rows
 * reuse the same ids as the other sell items. A lookup by R.id.lblPrice, for example, finds the
 * price row in any of these layouts.
 */
package ir.zentevia.app.view.anko.myEsamProductItem.sell

import ir.zentevia.app.R
import ir.zentevia.app.view.anko.myEsamProductItem.BaseMyEsamProductItem
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTextLabelView

import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.custom.ankoView

class MyEsamUnsuccessfulSellItem : BaseMyEsamProductItem() {


    override fun getContent(contentWrapper: _LinearLayout) {

        contentWrapper.ankoView({ MyEsamTextLabelView(it) }, theme = 0) {
            id = R.id.lblPrice
            setTitle(R.string.price_label)
            setValueFormat(1)
            setValuePrefix(context.getString(R.string.toman))
        }
        // The reserve price row is set up exactly like the price row, with the same value format
        // and toman prefix, so both amount rows are configured alike.
        contentWrapper.ankoView({ MyEsamTextLabelView(it) }, theme = 0) {
            id = R.id.lblReservePrice
            setTitle(R.string.reserve_price_label)
            setValueFormat(1)
            setValuePrefix(context.getString(R.string.toman))
        }
        contentWrapper.ankoView({ MyEsamTextLabelView(it) }, theme = 0) {
            // From here on, the rows carry only an id and a title string.
            id = R.id.lblSellType
            setTitle(R.string.sell_type_label)
        }
        contentWrapper.ankoView({ MyEsamTextLabelView(it) }, theme = 0) {
            id = R.id.lblBidCount
            setTitle(R.string.bid_count_label)
        }
        contentWrapper.ankoView({ MyEsamTextLabelView(it) }, theme = 0) {
            id = R.id.lblVisitCount
            setTitle(R.string.visit_count_label)
        }
        contentWrapper.ankoView({ MyEsamTextLabelView(it) }, theme = 0) {
            id = R.id.lblState
            setTitle(R.string.status_label)
        }
    }

}
