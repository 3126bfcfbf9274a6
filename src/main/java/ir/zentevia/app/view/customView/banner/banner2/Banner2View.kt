/*
 * Shows two banner images side by side in separate cards, and a tap on either card reports its own
 * item. setData stores both items and loads their images, and properHeight resizes both cards
 * together. The click callback reads the stored items when the tap happens, so it can be
 * registered before or after setData. Taps do nothing until those items are set.
 */
package ir.zentevia.app.view.customView.banner.banner2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.cardview.widget.CardView

import ir.zentevia.app.R
import ir.zentevia.app.model.response.HomeBannerResponse
import ir.zentevia.app.utility.extension.changeHeight
import ir.zentevia.esamviewslibrary.EsImageView

class Banner2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val view: View

    /**
     * The second call reads properHeight back after the field is assigned, so both cards get the
     * same new height.
     */
    var properHeight = 0
        set(value) {
            field = value
            crdFirstBanner.changeHeight(value)
            crdSecondBanner.changeHeight(properHeight)
        }

    private val imgFirstBanner: EsImageView
    private val imgSecondBanner: EsImageView
    private val crdFirstBanner: CardView
    private val crdSecondBanner: CardView

    private var firstBanner: HomeBannerResponse.Item? = null
    private var secondBanner: HomeBannerResponse.Item? = null

    init {
        view = LayoutInflater.from(context).inflate(R.layout.banner_2_view, this, true)
        imgFirstBanner = view.findViewById(R.id.imgFirstBanner)
        imgSecondBanner = view.findViewById(R.id.imgSecondBanner)
        crdFirstBanner = view.findViewById(R.id.crdFirstBanner)
        crdSecondBanner = view.findViewById(R.id.crdSecondBanner)
    }

    /**
     * The items are stored before the images load so that click handlers registered earlier report
     * the new items.
     */
    fun setData(firstBanner: HomeBannerResponse.Item, secondBanner: HomeBannerResponse.Item) {
        this.firstBanner = firstBanner
        this.secondBanner = secondBanner
        imgFirstBanner.setImageFromUrl(this.firstBanner?.url)
        imgSecondBanner.setImageFromUrl(this.secondBanner?.url)

    }

    fun setOnClickListener(clickListener: (HomeBannerResponse.Item) -> Unit) {
        // The null check skips the callback while no data has been set, instead of throwing.
        crdFirstBanner.setOnClickListener { this.firstBanner?.let { clickListener(it) } }
        crdSecondBanner.setOnClickListener { this.secondBanner?.let { clickListener(it) } }
    }
}
