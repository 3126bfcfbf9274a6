/*
 * Leaves the item's content wrapper empty, because its getContent override adds no views.
 */
package ir.zentevia.app.view.anko.myEsamProductItem.sell

import ir.zentevia.app.view.anko.myEsamProductItem.BaseMyEsamProductItem

import org.jetbrains.anko._LinearLayout as w

class MyEsamProductsWithNoAttributeItem : BaseMyEsamProductItem() {

    override fun getContent(contentWrapper: w) {}
}
