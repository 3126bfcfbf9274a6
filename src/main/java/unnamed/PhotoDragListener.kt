/*
 * Recomputes the pager's paging flag on every drag of a photo, from the photo's current scale.
 */
package unnamed

import com.github.chrisbanes.photoview.OnViewDragListener
import com.github.chrisbanes.photoview.PhotoView
import ir.zentevia.presentation.image.ProductImagesFragment

/**
 * ProductImagesFragment's pages: while the photo is zoomed in, a drag pans the photo and the pager
 * stays put; at normal scale the pager pages again.
 */
class PhotoDragListener(
    private val adapter: ProductImagesFragment.ProductImagesPagerAdapter,
    private val imgPhoto: PhotoView
) : OnViewDragListener {
    override fun onDrag(dx: Float, dy: Float) {
        // A scale of 1 or below turns paging on. For example, at scale 2.5 paging is off and the
        // drag pans; after zooming back to 1, the next drag turns paging on again.
        adapter.viewPager.setPagingEnabled(imgPhoto.scale <= 1)
    }
}
