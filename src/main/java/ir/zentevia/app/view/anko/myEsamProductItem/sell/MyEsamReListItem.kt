/*
 * Fills a re-list item's content wrapper with six labels, in order: product number, sell method,
 * price, reserve price, re-list service price and reserve service price. Each is created with the
 * context derived from the wrapper, given an id and a title, and passed with the wrapper
 * (this@with) to ankoInternals.a. Unlike the paid and discount items, it adds no timer label.
 */
package ir.zentevia.app.view.anko.myEsamProductItem.sell

import ir.zentevia.app.R
import ir.zentevia.app.view.anko.myEsamProductItem.BaseMyEsamProductItem
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTextLabelView

import l.a.a.h0.a
import org.jetbrains.anko._LinearLayout as w

class MyEsamReListItem : BaseMyEsamProductItem() {

    override fun getContent(contentWrapper: w) {
        val ankoInternals = a.a
        with(contentWrapper) {
            MyEsamTextLabelView(context = ankoInternals.c(ankoInternals.b(this), 0)).apply {
                id = R.id.lblProductNumber
                setTitle(R.string.product_number_label)
                ankoInternals.a(this@with, this)
            }

            MyEsamTextLabelView(context = ankoInternals.c(ankoInternals.b(this), 0)).apply {
                id = R.id.lblSellType
                setTitle(R.string.sell_method_label)
                ankoInternals.a(this@with, this)
            }

            MyEsamTextLabelView(context = ankoInternals.c(ankoInternals.b(this), 0)).apply {
                id = R.id.lblPrice
                setTitle(R.string.price_label)
                setValueFormat(1)
                valuePrefix = context.getString(R.string.toman)
                ankoInternals.a(this@with, this)
            }


            // Reserve price gets neither setValueFormat(1) nor the toman prefix, unlike the price
            // label before it. The same holds for lblReserve in MyEsamReadyToSellItem.
            MyEsamTextLabelView(context = ankoInternals.c(ankoInternals.b(this), 0)).apply {
                id = R.id.lblReserve
                setTitle(R.string.reserve_price_label)
                ankoInternals.a(this@with, this)
            }


            // Both service-fee labels are formatted as money, each with format 1 and the toman
            // prefix.
            MyEsamTextLabelView(context = ankoInternals.c(ankoInternals.b(this), 0)).apply {
                id = R.id.lblReListServicePrice
                setTitle(R.string.re_sel_service_price_label)
                setValueFormat(1)
                valuePrefix = context.getString(R.string.toman)
                ankoInternals.a(this@with, this)
            }

            MyEsamTextLabelView(context = ankoInternals.c(ankoInternals.b(this), 0)).apply {
                id = R.id.lblReserveServicePrice
                setTitle(R.string.reserve_service_price_label)
                setValueFormat(1)
                valuePrefix = context.getString(R.string.toman)
                ankoInternals.a(this@with, this)
            }
        }
    }
}
