/*
 * Shows two image banners in cards, each loading its picture from the item's URL. setData keeps
 * both items, and the handlers from setOnClickListener read them only when a card is tapped, so
 * either call may come first; a tap before any data does nothing.
 */
package ir.zentevia.presentation.home.customeView.banner2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.cardview.widget.CardView

import ir.zentevia.domain.home.entity.HomeModel
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.extensions.changeHeight

class Banner2View @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = defaultValue
) :
    FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        const val defaultValue = 0
    }

    // With attachToRoot true, inflate returns this view itself, so rootView and getView() give
    // back the Banner2View holding the inflated layout.
    private val rootView = LayoutInflater.from(context).inflate(R.layout.banner_2_view, this, true)
    private val firstImage: EsImageView = rootView.findViewById(R.id.imgFirstBanner)
    private val secondImage: EsImageView = rootView.findViewById(R.id.imgSecondBanner)
    private val firstCard: CardView = rootView.findViewById(R.id.crdFirstBanner)
    private val secondCard: CardView = rootView.findViewById(R.id.crdSecondBanner)
    private var firstBanner: HomeModel.Banner.Item? = null
    private var secondBanner: HomeModel.Banner.Item? = null

    fun getView(): View = rootView

    fun setData(firstBanner: HomeModel.Banner.Item, secondBanner: HomeModel.Banner.Item) {
        this.firstBanner = firstBanner
        this.secondBanner = secondBanner
        firstImage.setImageFromUrl(firstBanner.url)
        secondImage.setImageFromUrl(secondBanner.url)
    }

    var properHeight = 0
        set(value) {
            // The field is stored first, so reading properHeight below already gives value; e.g.
            // properHeight = 300 makes both cards 300 tall.
            field = value
            firstCard.changeHeight(value)
            secondCard.changeHeight(this.properHeight)
        }

    fun setOnClickListener(clickListener: (HomeModel.Banner.Item) -> Unit) {
        firstCard.setOnClickListener { firstBanner?.let(clickListener) }
        secondCard.setOnClickListener { secondBanner?.let(clickListener) }
    }


}
