/*
 * Fills a followed-auction item's content wrapper with four labels, in this order: visit count,
 * bid count, price, and a timer for the remaining time. Each label gets the context returned by
 * ankoInternals.c(ankoInternals.b(wrapper), 0). It then gets an id and a title, and is passed with
 * the wrapper to ankoInternals.a. Its ids are shared with the other item layouts, so changing one
 * affects all of them.
 */
package ir.zentevia.app.view.anko.myEsamProductItem.favorite

import ir.zentevia.app.R
import ir.zentevia.app.view.anko.myEsamProductItem.BaseMyEsamProductItem
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTimerLabelView

import l.a.a.h0.a
import org.jetbrains.anko._LinearLayout as w

class MyFollowingAuctionItem : BaseMyEsamProductItem() {

    override fun getContent(contentWrapper: w) {
        val ankoInternals = a.a

        contentWrapper.apply {

            MyEsamTextLabelView(context = ankoInternals.c(ankoInternals.b(this), 0)).apply {
                id = R.id.lblVisitCount
                setTitle(R.string.visit_count)
                ankoInternals.a(contentWrapper, this)
            }

            MyEsamTextLabelView(context = ankoInternals.c(ankoInternals.b(this), 0)).apply {
                id = R.id.lblBidCount
                setTitle(R.string.bid_count_label)
                ankoInternals.a(contentWrapper, this)
            }

            MyEsamTextLabelView(context = ankoInternals.c(ankoInternals.b(this), 0)).apply {
                id = R.id.lblPrice
                setTitle(R.string.price_label)
                setValueFormat(1)
                valuePrefix = context.getString(R.string.toman)
                ankoInternals.a(contentWrapper, this)
            }

            // This is the only label here that is not a text label. It uses the same id, lblTimer,
            // and the same title as the timer labels of the paid and discount items.
            MyEsamTimerLabelView(context = ankoInternals.c(ankoInternals.b(this), 0)).apply {
                id = R.id.lblTimer
                setTitle(R.string.remain_time_label)
                ankoInternals.a(contentWrapper, this)
            }
        }
    }
}
