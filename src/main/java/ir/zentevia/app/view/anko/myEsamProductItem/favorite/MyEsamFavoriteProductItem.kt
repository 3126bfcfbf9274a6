/*
 * Builds the content of a favorite product item: getContent fills the given Anko _LinearLayout
 * wrapper with one MyEsamTextLabelView, id lblPrice, titled as a per-item price.
 */
package ir.zentevia.app.view.anko.myEsamProductItem.favorite

import ir.zentevia.app.R
import ir.zentevia.app.view.anko.myEsamProductItem.BaseMyEsamProductItem
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTextLabelView

import l.a.a.h0.a
import org.jetbrains.anko._LinearLayout as w

class MyEsamFavoriteProductItem : BaseMyEsamProductItem() {


    override fun getContent(contentWrapper: w) {
        val ankoInternals = a.a
        contentWrapper.apply {

            MyEsamTextLabelView(context = ankoInternals.c(ankoInternals.b(this), 0)).apply {
                id = R.id.lblPrice
                setTitle(R.string.price_per_item_label)
                // Every lblPrice label in these items uses value format 1 and the toman prefix, so
                // prices are formatted alike.
                setValueFormat(1)
                valuePrefix = context.getString(R.string.toman)
                ankoInternals.a(contentWrapper, this)
            }
        }
    }
}
