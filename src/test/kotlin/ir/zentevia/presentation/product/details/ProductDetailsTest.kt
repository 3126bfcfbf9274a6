/*
 * Opens MainActivity as a guest on a fixed phone-sized screen, taps a product on the home feed,
 * and waits for a ProductDetailsFragment whose view shows that product. It checks that the photos,
 * title and price are visible without scrolling and that price and description texts appear. It
 * then opens the warranty bottom sheet and waits for both warranty lines. Finally it scrolls the
 * details list to the similar items and taps one to open a second details page. all flattens the
 * fragment tree, so fragments attached at any depth are found.
 */
package ir.zentevia.presentation.product.details

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ir.zentevia.app.AppServer
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.presentation.Tap
import ir.zentevia.presentation.product.details.entity.ProductDetailSimilarEntity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** A product opened from Home shows its photos, name and price at the top, its description, its warranty choices, and similar items that open. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ProductDetailsTest {

    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun detailsShowTheSeededItem() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppServer.waitFor("the home feed") { Tap.find(main.window.decorView, "Phone X 128GB") }
        Tap.text(main.window.decorView, "Phone X 128GB")
        val details = AppServer.waitFor("the product details") {
            all(main.supportFragmentManager).filterIsInstance<ProductDetailsFragment>().firstOrNull()?.view?.takeIf { AppServer.visibleTexts(it).contains("Phone X 128GB") }
        }
        // The photos, the name and the price show on the first screen, without scrolling
        for (id in listOf(R.id.slideShow, R.id.txtBaseInfoTitle, R.id.txtPrice)) assertTrue(details.findViewById<View>(id).getGlobalVisibleRect(Rect()))
        val texts = AppServer.visibleTexts(details)
        assertTrue(texts.any { it.contains("12500000 Toman") })
        assertTrue(texts.any { it.contains("6.1 inch screen") })

        Tap.text(details, "Warranty: 12-month warranty")
        val sheet = AppServer.waitFor("the warranty sheet") { all(main.supportFragmentManager).filterIsInstance<ProductGuarantyBottomSheet>().firstOrNull()?.view }
        AppServer.waitFor("the warranty lines") { AppServer.visibleTexts(sheet).takeIf { it.containsAll(listOf("12-month warranty", "24-month warranty")) } }
        // single() fails unless exactly one warranty sheet is attached; it is dismissed before the
        // similar items are used.
        all(main.supportFragmentManager).filterIsInstance<ProductGuarantyBottomSheet>().single().dismiss()

        // A similar item's card opens that product
        val page = all(main.supportFragmentManager).filterIsInstance<ProductDetailsFragment>().single()
        // A RecyclerView lays out only the rows near the screen, so the list is first scrolled to
        // the first similar-item entry that the page's adapter holds.
        details.findViewById<RecyclerView>(R.id.rclProductItemDetail).scrollToPosition(page.adapter.items.indexOfFirst { it is ProductDetailSimilarEntity })
        Tap.text(details, "Headphones (auction)")
        AppServer.waitFor("the similar product") {
            // The wait ends on a visible details page that is not the first one, compared by
            // identity, and that shows the similar item's title.
            all(main.supportFragmentManager).filterIsInstance<ProductDetailsFragment>().lastOrNull { it !== page && it.isVisible }?.view?.takeIf { "Headphones (auction)" in AppServer.visibleTexts(it) }
        }
    }
}
