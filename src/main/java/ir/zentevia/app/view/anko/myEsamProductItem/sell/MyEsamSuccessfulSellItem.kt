/*
 * Builds six labelled rows for a product card: price, bid count, buyer, visit count, feedback and
 * date/time. Each row is a MyEsamTextLabelView created through Anko's ankoView, which adds it
 * straight into the wrapper it is called on, so the rows appear in the order written. Each row is
 * given a resource id so it can be looked up later by id.
 */
package ir.zentevia.app.view.anko.myEsamProductItem.sell

import ir.zentevia.app.R
import ir.zentevia.app.view.anko.myEsamProductItem.BaseMyEsamProductItem
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTextLabelView

import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.custom.ankoView

class MyEsamSuccessfulSellItem : BaseMyEsamProductItem() {


    override fun getContent(contentWrapper: _LinearLayout) {

        contentWrapper.ankoView({ MyEsamTextLabelView(it) }, theme = 0) {
            id = R.id.lblPrice
            setTitle(R.string.price_label)
            // Only the price row gets a value format and a prefix from the toman string resource.
            // The other rows set nothing beyond their id and title.
            setValueFormat(1)
            setValuePrefix(context.getString(R.string.toman))
        }
        contentWrapper.ankoView({ MyEsamTextLabelView(it) }, theme = 0) {
            id = R.id.lblBidCount
            setTitle(R.string.bid_count_label)
        }
        contentWrapper.ankoView({ MyEsamTextLabelView(it) }, theme = 0) {
            id = R.id.lblPurchaser
            setTitle(R.string.buyer_label)
        }
        contentWrapper.ankoView({ MyEsamTextLabelView(it) }, theme = 0) {
            id = R.id.lblVisitCount
            setTitle(R.string.visit_count_label)
        }
        contentWrapper.ankoView({ MyEsamTextLabelView(it) }, theme = 0) {
            id = R.id.lblFeedback
            setTitle(R.string.feedback_label)
        }
        contentWrapper.ankoView({ MyEsamTextLabelView(it) }, theme = 0) {
            id = R.id.lblDate
            setTitle(R.string.date_time_label)
        }
    }

}
