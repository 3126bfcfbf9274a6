/*
 * Lays out the details of a paid sale inside the content wrapper. The labels are buyer, sell
 * method, count, post price, price, refund post price, properties, a status label and a
 * remaining-time timer, handed to ankoInternals.a in that order. Money labels use value format 1
 * with a toman prefix, while the count uses a number prefix instead. The status label is the only
 * one given a fixed value, icon and tint, and it starts hidden.
 */
package ir.zentevia.app.view.anko.myEsamProductItem.sell

import android.view.View

import ir.zentevia.app.R
import ir.zentevia.app.view.anko.myEsamProductItem.BaseMyEsamProductItem
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTimerLabelView

import l.a.a.h0.a
import org.jetbrains.anko._LinearLayout as w

class MyEsamPaidDetailItem : BaseMyEsamProductItem() {

    override fun getContent(contentWrapper: w) {
        val ankoInternals = a.a
        with(contentWrapper) {

            MyEsamTextLabelView(context = ankoInternals.c(ankoInternals.b(this), 0)).apply {
                id = R.id.lblBuyer
                setTitle(R.string.buyer_label)
                // Inside apply, this is the new label, so the wrapper opened by with is named
                // this@with. In the constructor call above, this is still the wrapper.
                ankoInternals.a(this@with, this)
            }


            MyEsamTextLabelView(context = ankoInternals.c(ankoInternals.b(this), 0)).apply {
                id = R.id.lblSellType
                setTitle(R.string.sell_method_label)
                ankoInternals.a(this@with, this)
            }

            // Count takes the number string as its prefix but has no setValueFormat call, unlike
            // the money labels below.
            MyEsamTextLabelView(context = ankoInternals.c(ankoInternals.b(this), 0)).apply {
                id = R.id.lblCount
                setTitle(R.string.count_label)
                valuePrefix = context.getString(R.string.number)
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
                id = R.id.lblPrice
                setTitle(R.string.price_label)
                setValueFormat(1)
                valuePrefix = context.getString(R.string.toman)
                ankoInternals.a(this@with, this)
            }

            // Refund post price uses the same money format and toman prefix as post price and
            // price.
            MyEsamTextLabelView(context = ankoInternals.c(ankoInternals.b(this), 0)).apply {
                id = R.id.lblRefundPrice
                setTitle(R.string.refund_post_price_label)
                setValueFormat(1)
                valuePrefix = context.getString(R.string.toman)
                ankoInternals.a(this@with, this)
            }

            MyEsamTextLabelView(context = ankoInternals.c(ankoInternals.b(this), 0)).apply {
                id = R.id.propertiesDetail
                setTitle(R.string.properties_label)
                ankoInternals.a(this@with, this)
            }

            MyEsamTextLabelView(context = ankoInternals.c(ankoInternals.b(this), 0)).apply {
                id = R.id.lblState
                setTitle(R.string.status_label)
                setValue(R.string.sent)
                setIcon(R.drawable.ic_shipping)
                setIconTintColor(R.color.green)
                // GONE keeps the status label out of the layout, taking no space, until its
                // visibility is changed. The sent value, shipping icon and green tint set above
                // are already in place before it is ever shown.
                visibility = View.GONE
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
