/*
 * Lays out one product list row with Anko. It has a card holding the product image with two
 * overlays that start hidden, a details column with a two-line title above subclass content, a
 * hidden countdown row, and a divider line. Subclasses fill the column through getContent and may
 * change its height through getContentHeight. createView calls getContent while the column is
 * being built and reads getContentHeight afterwards, when the column's layout params are applied.
 */
package ir.zentevia.app.view.anko.productListItem

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import ir.zentevia.app.R
import ir.zentevia.app.view.customView.label.LabelView
import ir.zentevia.esamviewslibrary.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.esamviewslibrary.EsTimer

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.cardview.v7.cardView
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dimen
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

abstract class BaseProductListItem : AnkoComponent<ViewGroup> {


    override fun createView(ui: AnkoContext<ViewGroup>): LinearLayout {
        return with(ui) {
            linearLayout {
                layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent)
                orientation = LinearLayout.VERTICAL
                background =
                    ContextCompat.getDrawable(context, R.drawable.ripple_background)

                linearLayout {
                    orientation = LinearLayout.HORIZONTAL
                    padding = dimen(R.dimen._10dp)
                    // padding has already set all four sides to 10dp. verticalPadding then
                    // reassigns top and bottom to the same value, so the net padding is 10dp on
                    // every side.
                    verticalPadding = dimen(R.dimen._10dp)
                    cardView {
                        radius = dimen(R.dimen._3dp).toFloat()
                        useCompatPadding = true

                        frameLayout {
                            //product image
                            ankoView({ EsImageView(it) }, theme = 0) {
                                id = R.id.imgProduct
                            }.lparams {
                                // This fixed 128dp square, plus the card's compat padding, sets
                                // the top row's wrapped height unless the details column needs
                                // more.
                                width = dimen(R.dimen._128dp)
                                height = dimen(R.dimen._128dp)
                            }
                            imageView {
                                id = R.id.imgStatus
                                // The status icon overlays the image at the frame's top-start
                                // corner. It stays GONE until made visible through its imgStatus
                                // id.
                                visibility = View.GONE
                                scaleType = ImageView.ScaleType.FIT_XY
                                setImageDrawable(
                                    ContextCompat.getDrawable(context, R.drawable.ic_red_cancel_with_border)
                                )
                            }.lparams(dip(20), dip(20))
                            ankoView({ LabelView(it) }, theme = 0) {
                                id = R.id.fileLabel
                                visibility = View.GONE
                                setData(context.getString(R.string.file), 3)
                            }.lparams {
                                topMargin = dip(10)
                            }
                        }.lparams(width = matchParent, height = matchParent)
                    }.lparams {
                        leftMargin = dimen(R.dimen._15dp)
                    }

                    //Other Data
                    linearLayout {
                        orientation = LinearLayout.VERTICAL
                        // The column stays at least 125dp tall even when the title and rows are
                        // short.
                        minimumHeight = dimen(R.dimen._125dp)

                        //title
                        ankoView({ EsTextView(it) }, theme = 0) {
                            id = R.id.lblTitle
                            maxLines = 2
                            ellipsize = TextUtils.TruncateAt.END
                            fontFace = 6
                            lineHeight = dip(20)
                        }.lparams {
                            bottomMargin = dimen(R.dimen._3dp)
                        }

                        // flexible spacer between the title and the content rows
                        view().lparams {
                            width = matchParent
                            height = dip(0)
                            // With zero height and weight 1, this spacer takes the column's
                            // leftover height, pushing the subclass rows to the bottom. If the
                            // column's height were wrapContent, the spacer would get no space and
                            // the rows would sit right under the title.
                            weight = 1f
                        }

                        //the other item
                        getContent(this)
                    }.lparams {
                        width = matchParent
                        // This lparams block runs after the column's builder, so getContentHeight
                        // is read only after getContent has added its rows.
                        height = getContentHeight()
                    }
                }
                linearLayout {
                    // The countdown row stays GONE and takes no space until it is shown through
                    // the lneTimer id.
                    id = R.id.lneTimer
                    visibility = View.GONE
                    orientation = LinearLayout.HORIZONTAL
                    padding = dimen(R.dimen._12dp)

                    ankoView({ EsTextView(it) }, theme = 0) {
                        fontFace = 5
                        text = context.getString(R.string.remain_time_label)
                        textSize = 14f
                    }
                    // This zero-width weighted spacer pushes the timer to the far end of the row.
                    view().lparams(dip(0), dip(1)) { weight = 1f }
                    ankoView({ EsTimer(it) }, theme = 0) {
                        id = R.id.timer
                        textSize = 15
                        fontFace = 4
                    }
                }.lparams(width = matchParent, height = wrapContent) {
                    // Only the top margin changes, to 5dp. Left, right and bottom are passed back
                    // from the params' current values.
                    setMargins(leftMargin, dimen(R.dimen._5dp), rightMargin, bottomMargin)
                }
                view {
                    backgroundColor =
                        ContextCompat.getColor(context, R.color.product_list_divider)
                }.lparams(width = matchParent, height = dimen(R.dimen._1dp)) {
                    gravity = Gravity.CENTER_HORIZONTAL
                    setMargins(
                        dimen(R.dimen._10dp),
                        dimen(R.dimen._10dp),
                        dimen(R.dimen._10dp),
                        bottomMargin
                    )
                }
            }
        }
    }

    /**
     * The default MATCH_PARENT makes the details column as tall as the top row.
     */
    open fun getContentHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    /**
     * Receives the vertical details column. Views added there are placed below the spacer, in call
     * order.
     */
    abstract fun getContent(contentWrapper: _LinearLayout)

}
