/*
 * Fills the wrapper with six labelled rows through ankoView: product number, auction winner,
 * reserve price, last bid, bid count and date/time. They are appended in that order. Every row
 * gets a resource id so it can be found later. The bid count row reuses R.id.lblBidCount, the same
 * id the other sell items give their bid count rows.
 */
package ir.zentevia.app.view.anko.myEsamProductItem.sell

import ir.zentevia.app.R
import ir.zentevia.app.view.anko.myEsamProductItem.BaseMyEsamProductItem
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTextLabelView

import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.custom.ankoView

class MyEsamUnverifiedAuctionItem : BaseMyEsamProductItem() {


    override fun getContent(contentWrapper: _LinearLayout) {

        contentWrapper.ankoView({ MyEsamTextLabelView(it) }, theme = 0) {
            id = R.id.lblProductNumber
            setTitle(R.string.product_number_label)
        }
        contentWrapper.ankoView({ MyEsamTextLabelView(it) }, theme = 0) {
            id = R.id.lblWinner
            setTitle(R.string.auction_winner_label)
        }
        // Reserve price and last bid are the two amount rows here. Both get the same value format
        // and toman prefix as the price rows in the other sell items.
        contentWrapper.ankoView({ MyEsamTextLabelView(it) }, theme = 0) {
            id = R.id.lblReservePrice
            setTitle(R.string.reserve_price_label)
            setValueFormat(1)
            setValuePrefix(context.getString(R.string.toman))
        }
        contentWrapper.ankoView({ MyEsamTextLabelView(it) }, theme = 0) {
            id = R.id.lblLastBid
            setTitle(R.string.last_bid_label)
            setValueFormat(1)
            setValuePrefix(context.getString(R.string.toman))
        }
        // Like the rows after it, this one sets only an id and a title.
        contentWrapper.ankoView({ MyEsamTextLabelView(it) }, theme = 0) {
            id = R.id.lblBidCount
            setTitle(R.string.num_of_bit)
        }
        contentWrapper.ankoView({ MyEsamTextLabelView(it) }, theme = 0) {
            id = R.id.lblDate
            setTitle(R.string.date_time_label)
        }
    }


}
