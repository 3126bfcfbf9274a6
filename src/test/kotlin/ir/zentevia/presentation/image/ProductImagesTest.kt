/*
 * Checks the full-screen photo viewer for product 1001. The test pushes the details fragment and
 * taps the first page of its slideshow once both images are loaded. It waits for
 * ProductImagesFragment to be resumed and zooms the first PhotoView. Back must then reset the zoom
 * instead of leaving the viewer.
 */
package ir.zentevia.presentation.image

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.github.chrisbanes.photoview.PhotoView
import ir.zentevia.app.AppServer
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.presentation.Tap
import ir.zentevia.presentation.product.details.ProductDetailsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** The product's images: tapping the product's photo opens its photos full screen; back first zooms a zoomed photo out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ProductImagesTest {

    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    /**
     * Only shown views count, so a PhotoView on a hidden page is not returned.
     */
    private fun <T : View> find(v: View, type: Class<T>): T? = when {
        type.isInstance(v) && v.isShown -> type.cast(v)
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), type) }
        else -> null
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun tappingThePhotoShowsThePhotosAndBackZoomsOutFirst() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val details = ProductDetailsFragment.newInstance(1001)
        main.push(details)
        // ViewPager2's first child is its internal RecyclerView, whose children are the
        // slideshow's pages.
        val pages = AppServer.waitFor("the details") { details.view }.findViewById<View>(R.id.slideShow).findViewById<ViewPager2>(R.id.viewPager).getChildAt(0) as RecyclerView
        // The tap waits until the adapter holds both images and the first page exists.
        Tap.view(AppServer.waitFor("the product's photo") { pages.getChildAt(0)?.takeIf { pages.adapter?.itemCount == 2 } })

        // Resumed, rather than merely added, means the viewer is in front and able to receive back
        // presses.
        val images = AppServer.waitFor("the photos screen") { all(main.supportFragmentManager).filterIsInstance<ProductImagesFragment>().firstOrNull()?.takeIf { it.isResumed } }
        // The viewer's pager adapter shows the same two photos as the slideshow.
        assertEquals(2, images.viewPager.adapter!!.count)
        // A drawable must be set, because zooming has no effect on an empty PhotoView.
        val photo = AppServer.waitFor("the first photo") { find(images.requireView(), PhotoView::class.java)?.takeIf { it.drawable != null } }

        // false applies the scale at once without animation, so the photo's scale is 2
        // immediately.
        photo.setScale(2f, false)
        main.onBackPressed()
        // A scale of at most 1 means the zoom has been undone.
        AppServer.waitFor("the photo zoomed out") { photo.scale.takeIf { it <= 1f } }
        // The viewer is still resumed, so the first back press only zoomed out.
        assertTrue(images.isResumed)
    }
}
