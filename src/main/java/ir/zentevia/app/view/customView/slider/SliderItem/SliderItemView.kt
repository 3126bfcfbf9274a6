package ir.zentevia.app.view.customView.slider.SliderItem

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import ir.zentevia.app.R
import ir.zentevia.app.view.customView.label.LabelView
import ir.zentevia.esamviewslibrary.EsImageView
import ir.zentevia.esamviewslibrary.EsTextView
import l.a.a.c
import org.jetbrains.anko.AnkoComponent as d_2
import org.jetbrains.anko.AnkoContext as e_2
import l.a.a.h0.a
import l.a.a.h_2
import l.a.a.j_2

class SliderItemView : d_2<ViewGroup> {
    // Card holding the product image with its label, the title, a divider and the price row
    override fun createView(ui: e_2<ViewGroup>): View {
        val factories = c.c_3
        val internals = a.a
        // Each child is built from a context derived from its parent, then attached with
        // internals.a before its layout params are set.
        val root = factories.a().invoke(internals.c(internals.b(ui), 0))

        val cardView = l.a.a.g0.a.a.b.a().invoke(internals.c(internals.b(root), 0))
        // The ripple is set as foreground and the card made clickable so touches show feedback
        // over the image and text.
        cardView.foreground = androidx.core.content.a.f(cardView.context, R.drawable.ripple_background)
        cardView.isClickable = true
        // Elevation and corner radius take 2 and 5 as dp values converted to pixels for this
        // context.
        cardView.cardElevation = j_2.b(cardView.context, 2).toFloat()
        cardView.radius = j_2.b(cardView.context, 5).toFloat()
        // Compat padding keeps room for the shadow so it is not clipped by the card's bounds.
        cardView.useCompatPadding = true

        val contentLayout = l.a.a.a.b_3.a().invoke(internals.c(internals.b(cardView), 0))
        contentLayout.gravity = Gravity.CENTER

        val imageFrame = factories.a().invoke(internals.c(internals.b(contentLayout), 0))
        val imgProduct = EsImageView(internals.c(internals.b(imageFrame), 0))
        imgProduct.id = R.id.imgProduct
        // CENTER_INSIDE shrinks large images to fit the 120dp frame and never enlarges small ones.
        imgProduct.scaleType = ImageView.ScaleType.CENTER_INSIDE
        internals.a(imageFrame, imgProduct)
        imgProduct.layoutParams = FrameLayout.LayoutParams(h_2.a(), h_2.a())

        // Added after the image so it draws on top of it, pinned left 20dp down.
        val label = LabelView(internals.c(internals.b(imageFrame), 0))
        label.id = R.id.label
        internals.a(imageFrame, label)
        val labelParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        labelParams.gravity = Gravity.LEFT
        labelParams.topMargin = j_2.a(imageFrame.context, R.dimen._20dp)
        label.layoutParams = labelParams

        internals.a(contentLayout, imageFrame)
        // The image frame is a fixed 120 by 120dp square, so every slider item keeps the same
        // image size.
        imageFrame.layoutParams = LinearLayout.LayoutParams(
            j_2.a(contentLayout.context, R.dimen._120dp),
            j_2.a(contentLayout.context, R.dimen._120dp)
        )

        val txtTitle = EsTextView(internals.c(internals.b(contentLayout), 0))
        txtTitle.id = R.id.txtTitle
        txtTitle.gravity = Gravity.CENTER
        txtTitle.setFontFace(3)
        l.a.a.l_2.b(txtTitle, Color.BLACK)
        // Placeholder title; the bound item replaces it through R.id.txtTitle.
        txtTitle.text = "ساعت"
        internals.a(contentLayout, txtTitle)
        val titleParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        titleParams.topMargin = j_2.a(contentLayout.context, R.dimen._5dp)
        txtTitle.layoutParams = titleParams

        val divider = l.a.a.b.c_3.b().invoke(internals.c(internals.b(contentLayout), 0))
        l.a.a.l_2.a(divider, androidx.core.content.a.d(divider.context, R.color.divider))
        internals.a(contentLayout, divider)
        // A full-width line one dp tall, inset 20dp on both sides.
        val dividerParams = LinearLayout.LayoutParams(h_2.a(), j_2.b(contentLayout.context, 1))
        dividerParams.topMargin = j_2.a(contentLayout.context, R.dimen._10dp)
        dividerParams.bottomMargin = j_2.a(contentLayout.context, R.dimen._5dp)
        dividerParams.rightMargin = j_2.a(contentLayout.context, R.dimen._20dp)
        dividerParams.leftMargin = j_2.a(contentLayout.context, R.dimen._20dp)
        divider.layoutParams = dividerParams

        val priceLayout = factories.b().invoke(internals.c(internals.b(contentLayout), 0))
        priceLayout.orientation = LinearLayout.HORIZONTAL
        priceLayout.gravity = Gravity.CENTER
        val txtPrice = EsTextView(internals.c(internals.b(priceLayout), 0))
        txtPrice.id = R.id.txtPrice
        // Format 1 applies to the price digits only; the currency label that follows is plain
        // text.
        txtPrice.setTextFormat(1)
        l.a.a.l_2.b(txtPrice, androidx.core.content.a.d(txtPrice.context, R.color.active_color))
        internals.a(priceLayout, txtPrice)
        val txtCurrency = EsTextView(internals.c(internals.b(priceLayout), 0))
        txtCurrency.text = txtCurrency.resources.getText(R.string.toman)
        // The sp dimension resolves to pixels, so the size is set with COMPLEX_UNIT_PX to avoid
        // scaling it twice.
        txtCurrency.setTextSize(TypedValue.COMPLEX_UNIT_PX, j_2.a(txtCurrency.context, R.dimen._10sp).toFloat())
        internals.a(priceLayout, txtCurrency)
        val currencyParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        currencyParams.rightMargin = j_2.a(priceLayout.context, R.dimen._5dp)
        txtCurrency.layoutParams = currencyParams
        internals.a(contentLayout, priceLayout)
        priceLayout.layoutParams = LinearLayout.LayoutParams(h_2.a(), h_2.b())

        internals.a(cardView, contentLayout)
        internals.a(root, cardView)
        val cardParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        cardParams.leftMargin = j_2.a(root.context, R.dimen._1dp)
        // A 1dp left margin keeps neighbouring cards in the slider from touching.
        cardView.layoutParams = cardParams

        internals.a(ui, root)
        return root
    }
}
