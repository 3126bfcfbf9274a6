/*
 * Builds, with Anko's view DSL, the body of a product list row inside the container that
 * getContent receives. The body has two parts: a shipping row made of a tinted icon and a single
 * line of text, then a row with a label on the left, a weighted spacer, and a column of two price
 * texts on the right. Each view that may need to be looked up later gets an id. The original-price
 * text starts hidden.
 */
package ir.zentevia.app.view.anko.productListItem

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import ir.zentevia.app.R
import ir.zentevia.app.view.customView.label.LabelView2
import ir.zentevia.esamviewslibrary.EsImageView
import ir.zentevia.views.customviews.EsTextView

import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

/**
 * Overrides only getContent, which adds its views straight into the given container through
 * with(contentWrapper), so they follow whatever that container already holds.
 */
class ProductListItem : BaseProductListItem() {
    override fun getContent(contentWrapper: _LinearLayout) {
        with(contentWrapper) {
            linearLayout {
                id = R.id.lneShipping
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                // With theme = 0, Anko applies no theme wrapper to the created view; the icon is
                // fixed at 20dp square and tinted through a color filter.
                ankoView({ EsImageView(it) }, theme = 0) {
                    id = R.id.imgShipping
                    setImageResource(R.drawable.ic_shipping)
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    setColorFilter(Color.parseColor("#B6C929"))
                }.lparams(width = dip(20), height = dip(20))

                ankoView({ EsTextView(it) }, theme = 0) {
                    id = R.id.txtShipping
                    textSize = 13f
                    maxLines = 1
                    text = "\u0627\u0631\u0633\u0627\u0644 \u0631\u0627\u06cc\u06af\u0627\u0646 \u0628\u0647 \u0633\u0631\u0627\u0633\u0631 \u0627\u06cc\u0631\u0627\u0646"
                    textSize = 12f
                    ellipsize = TextUtils.TruncateAt.END
                    setFontFace(5)
                }.lparams(width = 0, height = wrapContent, weight = 1f) {
                    rightMargin = dip(5)
                }
            }.lparams(width = matchParent, height = wrapContent) {
                topMargin = dip(10)
            }

            linearLayout {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                ankoView({ LabelView2(it) }, theme = 0) {
                    id = R.id.label
                    this@linearLayout.gravity = Gravity.CENTER_VERTICAL
                }

                // flexible spacer between the label and the prices
                view().lparams(width = 0, height = dip(1), weight = 1f)

                // This column ends up at the right edge because the spacer before it takes all the
                // free width; its two texts are centered above one another.
                linearLayout {
                    orientation = LinearLayout.VERTICAL
                    ankoView({ EsTextView(it) }, theme = 0) {
                        id = 2131428890
                        gravity = Gravity.CENTER_HORIZONTAL
                        setTextFormat(1)
                        setFontFace(4)
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                        textColor = ContextCompat.getColor(context, R.color.black)
                    }

                    // GONE means this view takes no space at all, so the column shows only the
                    // main price until the visibility is changed.
                    ankoView({ EsTextView(it) }, theme = 0) {
                        id = R.id.txtOriginalPrice
                        gravity = Gravity.CENTER_HORIZONTAL
                        setTextFormat(3)
                        setFontFace(5)
                        textSize = 13f
                        visibility = View.GONE
                        textColor = ContextCompat.getColor(context, R.color.discount_price)
                    }
                }
            }.lparams(width = matchParent)
        }
    }

}
