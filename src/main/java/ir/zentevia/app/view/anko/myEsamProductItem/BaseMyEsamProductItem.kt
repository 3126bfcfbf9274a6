/*
 * Builds a product list item in code with Anko: a white card holding a header row, subclass
 * content, an action bar and two full-size overlays. The header has a fixed-size image beside a
 * column with the title, a hidden check icon, a more button and an optional extra area. Subclasses
 * must supply getContent for the rows between header and action bar, and may override
 * getExtraContent for the area under the title. Each view gets an id so a caller can look it up
 * and fill or toggle it after inflation.
 */
package ir.zentevia.app.view.anko.myEsamProductItem

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import ir.zentevia.app.R
import ir.zentevia.app.view.customView.myEsamProductAction.MyEsamProductActionView
import ir.zentevia.esamviewslibrary.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.esamviewslibrary.EsToast

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko._FrameLayout
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.cardview.v7.cardView
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dimen
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageView
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.sp
import org.jetbrains.anko.textColor
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent

abstract class BaseMyEsamProductItem : AnkoComponent<ViewGroup> {

    /**
     * In the Anko DSL each block adds its view to the enclosing parent. Assigning layoutParams
     * after a block replaces the params of the view it created.
     */
    override fun createView(ui: AnkoContext<ViewGroup>) = with(ui) {
        cardView {
            radius = dimen(R.dimen._5dp).toFloat()
            layoutParams = FrameLayout.LayoutParams(matchParent, wrapContent).apply {
                leftMargin = dimen(R.dimen._10dp)
                rightMargin = dimen(R.dimen._10dp)
                topMargin = dimen(R.dimen._10dp)
            }
            // SRC_ATOP tints the card's existing background drawable white while keeping its shape
            // and corners.
            background.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
            frameLayout {
                linearLayout {
                    layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent).apply {
                        topMargin = dimen(R.dimen._10dp)
                    }
                    orientation = LinearLayout.VERTICAL
                    background = ContextCompat.getDrawable(context, R.drawable.ripple_background)
                    linearLayout {
                        orientation = LinearLayout.HORIZONTAL
                        ankoView({ EsImageView(it) }, 0) {
                            id = R.id.imgProduct
                            background = ContextCompat.getDrawable(context, R.drawable.my_esam_product_image_bg)
                        }.layoutParams = LinearLayout.LayoutParams(wrapContent, wrapContent).apply {
                            width = dimen(R.dimen._90dp)
                            height = dimen(R.dimen._90dp)
                            rightMargin = dimen(R.dimen._10dp)
                        }
                        linearLayout {
                            orientation = LinearLayout.VERTICAL
                            linearLayout {
                                orientation = LinearLayout.HORIZONTAL
                                ankoView({ EsTextView(it) }, 0) {
                                    id = R.id.txtProductTitle
                                    fontFace = 6
                                    textColor = ContextCompat.getColor(context, R.color.black)
                                    // Two fixed lines at 20sp line height keep every item's title
                                    // area the same height whatever the title length.
                                    setLines(2)
                                    lineHeight = sp(20)
                                }.layoutParams = LinearLayout.LayoutParams(0, wrapContent, 1f)
                                ankoView({ EsImageView(it) }, 0) {
                                    id = R.id.imgCheck
                                    setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_circle))
                                    // GONE rather than INVISIBLE, so the icon takes no space until
                                    // it is made visible.
                                    visibility = View.GONE
                                    setColorFilter(ContextCompat.getColor(context, R.color.green2))
                                }.layoutParams = LinearLayout.LayoutParams(wrapContent, wrapContent).apply {
                                    leftMargin = dimen(R.dimen._10dp)
                                }
                                imageView {
                                    id = R.id.imgMore
                                    setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_more_vert))
                                    scaleType = ImageView.ScaleType.CENTER_INSIDE
                                    // Clickable and focusable so the more button can receive taps.
                                    isClickable = true
                                    isFocusable = true
                                }.layoutParams = LinearLayout.LayoutParams(wrapContent, wrapContent).apply {
                                    width = dimen(R.dimen._40dp)
                                    height = dimen(R.dimen._40dp)
                                }
                            }.layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent)
                            frameLayout {
                                getExtraContent(this)
                            }.layoutParams = LinearLayout.LayoutParams(matchParent, 0).apply {
                                weight = 1f
                            }
                        }.layoutParams = LinearLayout.LayoutParams(matchParent, matchParent).apply {
                            rightMargin = dimen(R.dimen._10dp)
                        }
                    }.layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent).apply {
                        bottomMargin = dimen(R.dimen._10dp)
                    }
                    // Called after the header row and before the action view, so subclass rows
                    // always appear between them in that order.
                    getContent(this)
                    ankoView({ MyEsamProductActionView(it) }, 0) {
                        id = R.id.action
                    }.layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent).apply {
                        topMargin = dimen(R.dimen._10dp)
                        bottomMargin = dimen(R.dimen._10dp)
                    }
                }
                // Overlays covering the whole item for its selection states
                view {
                    // Declared after the content layout, so the FrameLayout draws this overlay on
                    // top of the whole item.
                    id = R.id.selectedItemBG
                    backgroundColor = ContextCompat.getColor(context, R.color.list_selected_item_bg)
                    visibility = View.GONE
                }.layoutParams = FrameLayout.LayoutParams(matchParent, matchParent)
                view {
                    id = R.id.notSelectableItemBG
                    backgroundColor = ContextCompat.getColor(context, R.color.list_not_selectable_item_bg)
                    visibility = View.GONE
                    setOnClickListener {
                        EsToast(context, context.getString(R.string.item_is_not_selectable), 1).build().show()
                    }
                    // When visible, this clickable overlay takes all taps, so the item beneath
                    // cannot be clicked and a toast explains why.
                    isClickable = true
                    isFocusable = true
                }.layoutParams = FrameLayout.LayoutParams(matchParent, matchParent)
            }
        }
    }

    abstract fun getContent(content: _LinearLayout)

    /**
     * Empty by default, leaving the extra area blank unless a subclass adds views.
     */
    open fun getExtraContent(contentWrapper: _FrameLayout) {}
}
