/*
 * Builds five rows through ankoView. Price, auction winner, end date and bid count are
 * MyEsamTextLabelView rows. The last row is a MyEsamTimerLabelView titled with the
 * remaining-payment-time string. Rows are appended to the wrapper in call order, so the timer row
 * always comes last.
 */
package ir.zentevia.app.view.anko.myEsamProductItem.sell

import ir.zentevia.app.R
import ir.zentevia.app.view.anko.myEsamProductItem.BaseMyEsamProductItem
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTimerLabelView

import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.custom.ankoView

class MyEsamWaitingForPayItem : BaseMyEsamProductItem() {


    override fun getContent(contentWrapper: _LinearLayout) {

        contentWrapper.ankoView({ MyEsamTextLabelView(it) }, theme = 0) {
            id = R.id.lblPrice
            setTitle(R.string.price_label)
            setValueFormat(1)
            setValuePrefix(context.getString(R.string.toman))
        }
        contentWrapper.ankoView({ MyEsamTextLabelView(it) }, theme = 0) {
            id = R.id.lblWinner
            setTitle(R.string.auction_winner_label)
        }
        contentWrapper.ankoView({ MyEsamTextLabelView(it) }, theme = 0) {
            id = R.id.lblEndDate
            setTitle(R.string.end_date_label)
        }
        contentWrapper.ankoView({ MyEsamTextLabelView(it) }, theme = 0) {
            // This bid count row uses R.id.lblCount rather than lblBidCount, so a lookup by
            // lblBidCount finds nothing in this layout.
            id = R.id.lblCount
            setTitle(R.string.bid_count_label)
        }
        // This is the only timer view among these rows. Only its id and title are set here.
        contentWrapper.ankoView({ MyEsamTimerLabelView(it) }, theme = 0) {
            id = R.id.lblTimer
            setTitle(R.string.pay_remain_time_label)
        }
    }


}
