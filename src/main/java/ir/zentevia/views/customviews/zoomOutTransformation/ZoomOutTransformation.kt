package ir.zentevia.views.customviews.zoomOutTransformation

import android.view.View
import androidx.viewpager.widget.ViewPager

class ZoomOutTransformation : ViewPager.PageTransformer {

    companion object {}

    override fun transformPage(page: View, position: Float) {


        when {
            position < -1 -> { // [-Infinity,-1)
                // This page is way off-screen to the left.
                page.alpha = 0f
            }

            position <= 1 -> { // [-1,1]

                // Pages shrink and fade with distance from centre but stop at 96% scale and 80%
                // alpha; at position 0.5 both clamp to those floors.
                page.scaleX = Math.max(0.96f, 1 - Math.abs(position))
                page.scaleY = Math.max(0.96f, 1 - Math.abs(position))
                page.alpha = Math.max(0.8f, 1 - Math.abs(position))
            }

            else -> { // (1,+Infinity]
                // This page is way off-screen to the right.
                page.alpha = 0f
            }
        }
    }
}
