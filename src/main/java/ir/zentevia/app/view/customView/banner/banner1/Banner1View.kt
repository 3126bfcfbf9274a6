/*
 * Shows a single banner image inside a card whose height the caller sets. The caller assigns data,
 * which loads the first item's image, and registers a click callback that receives that same first
 * item. Both rely on data holding at least one item.
 */
package ir.zentevia.app.view.customView.banner.banner1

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

class Banner1View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val view: View
    private val imgBanner: EsImageView
    private val container: CardView
    /**
     * Resizes the card instead of this frame, so the caller controls the banner height.
     */
    var properHeight: Int = 0
        set(value) {
            field = value
            container.changeHeight(value)
        }
    /**
     * Only the item at index 0 is shown; assigning an empty list throws on value[0].
     */
    var data: List<HomeBannerResponse.Item> = listOf()
        set(value) {
            field = value
            imgBanner.setImageFromUrl(value[0].url)
        }

    init {
        view = LayoutInflater.from(context).inflate(R.layout.banner_1_view, this, true)
        imgBanner = view.findViewById(R.id.imgBanner)
        container = view.findViewById(R.id.container)
    }

    fun setOnClickListener(clickListener: (HomeBannerResponse.Item) -> Unit) {
        // Because inflate attaches to this, view is this frame, so taps anywhere on it report
        // data[0], read at click time.
        view.setOnClickListener { clickListener(data[0]) }
    }
}
