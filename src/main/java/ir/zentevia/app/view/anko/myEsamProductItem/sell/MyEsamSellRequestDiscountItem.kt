/*
 * Fills a discount-request item's content wrapper with seven labels, in order: purchaser, price,
 * bid, requested count, post price, city and a remaining-time timer. Price, bid and post price are
 * money labels with value format 1 and the toman prefix; the rest are plain titled labels. The
 * buyer, price, count, post price and timer ids are the same as in MyEsamPaidDetailItem.
 */
package ir.zentevia.app.view.anko.myEsamProductItem.sell

import ir.zentevia.app.R
import ir.zentevia.app.view.anko.myEsamProductItem.BaseMyEsamProductItem
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTimerLabelView

import l.a.a.h0.a
import org.jetbrains.anko._LinearLayout as w

class MyEsamSellRequestDiscountItem : BaseMyEsamProductItem() {

    override fun getContent(contentWrapper: w) {
        val ankoInternals = a.a
        // with makes the wrapper the receiver, so each label's apply block can name it as
        // this@with.
        with(contentWrapper) {

            MyEsamTextLabelView(context = ankoInternals.c(ankoInternals.b(this), 0)).apply {
                id = R.id.lblBuyer
                setTitle(R.string.purchaser_label)
                ankoInternals.a(this@with, this)
            }

            MyEsamTextLabelView(context = ankoInternals.c(ankoInternals.b(this), 0)).apply {
                id = R.id.lblPrice
                setTitle(R.string.price_label)
                setValueFormat(1)
                valuePrefix = context.getString(R.string.toman)
                ankoInternals.a(this@with, this)
            }

            // The bid is shown under id lblSuggest and uses the same money format as the price
            // above, so both amounts are formatted alike.
            MyEsamTextLabelView(context = ankoInternals.c(ankoInternals.b(this), 0)).apply {
                id = R.id.lblSuggest
                setTitle(R.string.bid_label)
                setValueFormat(1)
                valuePrefix = context.getString(R.string.toman)
                ankoInternals.a(this@with, this)
            }

            // Unlike lblCount in the paid and ready-to-sell items, this one has no number prefix
            // and is titled as a requested count.
            MyEsamTextLabelView(context = ankoInternals.c(ankoInternals.b(this), 0)).apply {
                id = R.id.lblCount
                setTitle(R.string.requested_count_label)
                ankoInternals.a(this@with, this)
            }

            MyEsamTextLabelView(context = ankoInternals.c(ankoInternals.b(this), 0)).apply {
                id = R.id.lblPostPrice
                setTitle(R.string.post_price_label)
                setValueFormat(1)
                valuePrefix = context.getString(R.string.toman)
                ankoInternals.a(this@with, this)
            }



            MyEsamTextLabelView(context = ankoInternals.c(ankoInternals.b(this), 0)).apply {
                id = R.id.lblCity
                setTitle(R.string.city_label)
                ankoInternals.a(this@with, this)
            }



            MyEsamTimerLabelView(context = ankoInternals.c(ankoInternals.b(this), 0)).apply {
                id = R.id.lblTimer
                setTitle(R.string.remain_time_label)
                ankoInternals.a(this@with, this)
            }
        }
    }
}
