/*
 * A banner card that shows the image of the first banner item, sends that item to a click
 * callback, and lets the caller set the card's height. Assigning data loads the image,
 * setOnClickListener reads data at click time, and properHeight resizes the inner container.
 */
package ir.zentevia.presentation.home.customeView.banner1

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

class Banner1View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    style: Int = 0
) : FrameLayout(context, attrs, style) {

    /**
     * inflate with attachToRoot true returns the root, so view is this FrameLayout itself, and its
     * click listener covers the whole banner.
     */
    val view: View
    private var bannerImage: EsImageView
    private var container: CardView
    /**
     * Only the first item is ever used. Assigning an empty list keeps the old list's image on
     * screen, while clicks then do nothing.
     */
    var data: List<HomeModel.Banner.Item> = listOf()
        set(value) {
            field = value
            value.firstOrNull()?.let { bannerImage.setImageFromUrl(it.url) }
        }

    fun setOnClickListener(clickListener:(HomeModel.Banner.Item)->Unit) {
        // data is read when the click happens, so the latest assigned list is used; if it is still
        // empty, the click does nothing.
        view.setOnClickListener { data.firstOrNull()?.let(clickListener) }
    }

    /**
     * The starting 0 does not run the setter. Only assigned values are passed to changeHeight on
     * the container.
     */
    var properHeight: Int = 0
        set(value) {
            field = value
            container.changeHeight(value)
        }


    init {
        view = LayoutInflater.from(context).inflate(R.layout.banner_1_view, this, true)
        bannerImage = view.findViewById(R.id.imgBanner)
        container = view.findViewById(R.id.container)
    }
}
