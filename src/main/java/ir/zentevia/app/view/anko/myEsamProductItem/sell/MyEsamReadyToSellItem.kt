/*
 * Builds a ready-to-sell item in two parts. getContent stacks nine text labels and a
 * remaining-time timer in the content wrapper, and the buy-now price starts hidden.
 * getExtraContent builds a separate horizontal row in the _FrameLayout wrapper: a LabelView2 at
 * the start, a weighted spacer, then an image-quality icon and a green confirmation check icon,
 * all aligned to the bottom. The row and each child are created from a context derived from their
 * parent through ankoInternals, then passed with that parent to ankoInternals.a.
 */
package ir.zentevia.app.view.anko.myEsamProductItem.sell

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import ir.zentevia.app.R
import ir.zentevia.app.view.anko.myEsamProductItem.BaseMyEsamProductItem
import ir.zentevia.app.view.customView.label.LabelView2
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTimerLabelView
import ir.zentevia.esamviewslibrary.EsImageView

import l.a.a.b
import l.a.a.c
import l.a.a.h0.a
import l.a.a.h_2
import l.a.a.j_2
import org.jetbrains.anko._FrameLayout as q
import org.jetbrains.anko._LinearLayout as w

class MyEsamReadyToSellItem : BaseMyEsamProductItem() {

    override fun getContent(contentWrapper: w) {
        val ankoInternals = a.a
        with(contentWrapper) {

            MyEsamTextLabelView(context = ankoInternals.c(ankoInternals.b(this), 0)).apply {
                id = R.id.lblProductNumber
                setTitle(R.string.product_number_label)
                ankoInternals.a(this@with, this)
            }

            MyEsamTextLabelView(context = ankoInternals.c(ankoInternals.b(this), 0)).apply {
                id = R.id.lblPrice
                setTitle(R.string.price_label)
                setValueFormat(1)
                valuePrefix = context.getString(R.string.toman)
                ankoInternals.a(this@with, this)
            }

            MyEsamTextLabelView(context = ankoInternals.c(ankoInternals.b(this), 0)).apply {
                id = R.id.lblReserve
                setTitle(R.string.reserve_price_label)
                ankoInternals.a(this@with, this)
            }

            // Buy-now price starts GONE and takes no space in the list until its visibility is
            // changed. Its money format and toman prefix are already set for when it is shown.
            MyEsamTextLabelView(context = ankoInternals.c(ankoInternals.b(this), 0)).apply {
                id = R.id.lblBuyNowPrice
                setTitle(R.string.buy_now_price_label)
                setValueFormat(1)
                valuePrefix = context.getString(R.string.toman)
                visibility = View.GONE
                ankoInternals.a(this@with, this)
            }

            // Count uses the number prefix, matching lblCount in MyEsamPaidDetailItem.
            MyEsamTextLabelView(context = ankoInternals.c(ankoInternals.b(this), 0)).apply {
                id = R.id.lblCount
                setTitle(R.string.count_label)
                valuePrefix = context.getString(R.string.number)
                ankoInternals.a(this@with, this)
            }

            MyEsamTextLabelView(context = ankoInternals.c(ankoInternals.b(this), 0)).apply {
                id = R.id.lblVisitCount
                setTitle(R.string.visit_count_label)
                ankoInternals.a(this@with, this)
            }

            // Although its id is lblPostPrice, this label is titled as shipping type. It has no
            // money format or prefix, unlike lblPostPrice in the paid and discount items.
            MyEsamTextLabelView(context = ankoInternals.c(ankoInternals.b(this), 0)).apply {
                id = R.id.lblPostPrice
                setTitle(R.string.shipping_type_label)
                ankoInternals.a(this@with, this)
            }

            MyEsamTextLabelView(context = ankoInternals.c(ankoInternals.b(this), 0)).apply {
                id = R.id.lblBidCount
                setTitle(R.string.num_of_bit)
                ankoInternals.a(this@with, this)
            }

            MyEsamTextLabelView(context = ankoInternals.c(ankoInternals.b(this), 0)).apply {
                id = R.id.lblWight
                setTitle(R.string.product_wight_label)
                ankoInternals.a(this@with, this)
            }

            MyEsamTimerLabelView(context = ankoInternals.c(ankoInternals.b(this), 0)).apply {
                id = 2131428768
                setTitle(R.string.remain_time_label)
                ankoInternals.a(this@with, this)
            }
        }
    }

    override fun getExtraContent(contentWrapper: q) {
        val ankoInternals = a.a

        // horizontal row: label, flexible spacer, image-quality icon, confirmation icon
        val layoutFactory = c.c_3.b()
        // The row comes from the factory returned by c.c_3.b(), called with a context derived from
        // contentWrapper. Its orientation is then set to horizontal so its children sit side by
        // side.
        val row = layoutFactory.invoke(ankoInternals.c(ankoInternals.b(contentWrapper), 0))

        row.orientation = LinearLayout.HORIZONTAL

        LabelView2(context = ankoInternals.c(ankoInternals.b(row), 0)).apply {
            id = R.id.label
            ankoInternals.a(row, this)
            // These are LinearLayout.LayoutParams because the label's parent is the row.
            // Gravity.BOTTOM aligns the label with the bottom of the icons.
            layoutParams = LinearLayout.LayoutParams(h_2.b(), h_2.b()).apply {
                gravity = Gravity.BOTTOM
            }
        }

        val spacer = b.c_3.b().invoke(ankoInternals.c(ankoInternals.b(row), 0)) as View
        ankoInternals.a(row, spacer)
        // Width 0 with weight 1f lets the spacer take all the width the other children leave over,
        // which pushes the two icons to the far end of the row. Its height comes from the _1dp
        // dimension.
        spacer.layoutParams = LinearLayout.LayoutParams(0, j_2.a(row.context, R.dimen._1dp), 1f)

        EsImageView(ankoInternals.c(ankoInternals.b(row), 0)).apply {
            id = R.id.imgImageQuality
            ankoInternals.a(row, this)
            // The quality icon is square at _17dp, smaller than the _20dp confirmation icon. Its
            // _2dp bottom margin lifts it slightly above the shared bottom line.
            layoutParams = LinearLayout.LayoutParams(j_2.a(row.context, R.dimen._17dp), j_2.a(row.context, R.dimen._17dp)).apply {
                gravity = Gravity.BOTTOM
                leftMargin = j_2.a(row.context, R.dimen._7dp)
                bottomMargin = j_2.a(row.context, R.dimen._2dp)
            }
        }

        EsImageView(ankoInternals.c(ankoInternals.b(row), 0)).apply {
            id = R.id.imgConfirmation
            setImageFromDrawable(R.drawable.ic_check_circle)
            // The check drawable is tinted through setColorFilter with the value that
            // androidx.core.content.a.d returns for green2.
            setColorFilter(androidx.core.content.a.d(context, R.color.green2))
            ankoInternals.a(row, this)
            layoutParams = LinearLayout.LayoutParams(j_2.a(row.context, R.dimen._20dp), j_2.a(row.context, R.dimen._20dp)).apply {
                gravity = Gravity.BOTTOM
                leftMargin = j_2.a(row.context, R.dimen._7dp)
            }
        }

        ankoInternals.a(contentWrapper, row)
        // FrameLayout.LayoutParams match the row's parent, which is the _FrameLayout wrapper. The
        // row's children keep their LinearLayout params.
        row.layoutParams = FrameLayout.LayoutParams(h_2.a(), h_2.a())

    }
}
