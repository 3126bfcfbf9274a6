/*
 * Checks the guest home feed, opening a product from it, and the "last visited" row. Each test
 * builds MainActivity without signing in and waits for the seeded "Discounts" heading. The second
 * test opens three products in turn, the phone twice, pressing back after each. It then builds a
 * new activity and reads that row's texts and card count. The companion's clickText walks up from
 * a matching text to the nearest clickable ancestor, imitating a finger.
 */
package ir.zentevia.presentation.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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

/** The home tab shows the seeded banners, amazing prices and sliders; a tapped product opens its details; the visited products come back under their heading, each once. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class HomeTest {
    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    @Test
    fun homeShowsTheFeedAndATapOpensTheProduct() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val texts = AppServer.waitFor("the home feed") {
            AppServer.visibleTexts(main.window.decorView).takeIf { it.contains("Discounts") }
        }
        // Only the first lines of text are checked, because the feed is waited on through
        // "Discounts" alone.
        assertTrue(texts.containsAll(listOf("Sell on the marketplace", "Phone X 128GB", "Newest", "Laptop Pro 14")))

        clickText(main.window.decorView, "Phone X 128GB")
        AppServer.waitFor("the product details") {
            main.supportFragmentManager.fragments.firstOrNull { it is ProductDetailsFragment && it.isVisible }
        }
    }

    @Test
    fun lastVisitedListsEachProductOnceTheLatestFirst() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppServer.waitFor("the home feed") { AppServer.visibleTexts(main.window.decorView).takeIf { it.contains("Discounts") } }
        // Phone, laptop, phone: the repeat visit should move the phone to the front without adding
        // a second card.
        for (name in listOf("Phone X 128GB", "Laptop Pro 14", "Phone X 128GB")) {
            Tap.text(main.window.decorView, name)
            AppServer.waitFor("the details of $name") {
                main.supportFragmentManager.fragments.firstOrNull { it is ProductDetailsFragment && it.isVisible }
            }
            // Back returns to home, so the next name can be tapped on the feed.
            main.onBackPressed()
        }
        // the home of the next start
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val texts = AppServer.waitFor("the last visited row") {
            AppServer.visibleTexts(again.window.decorView).takeIf { it.contains(again.getString(R.string.home_last_visited)) }
        }
        // Dropping everything before the heading keeps only texts at or below the last-visited
        // row, in screen order.
        val row = texts.drop(texts.indexOf(again.getString(R.string.home_last_visited)))
        // Only the two product names are kept from the row, which removes other captions; the
        // phone comes first as the newest visit.
        assertEquals(listOf("Phone X 128GB", "Laptop Pro 14"), row.filter { it == "Phone X 128GB" || it == "Laptop Pro 14" })
        // a card a product, not one a visit (the screen lays out only the first cards)
        var slider: View = Tap.find(again.window.decorView, again.getString(R.string.home_last_visited))!!
        // Climbs from the heading to the view that is a direct child of a RecyclerView, taken to
        // be the slider's row.
        while (slider.parent !is RecyclerView) slider = slider.parent as View
        // The first RecyclerView inside that row holds the cards; its adapter counts every card,
        // including ones not laid out.
        assertEquals(2, cards(slider)!!.adapter!!.itemCount)
    }

    companion object {
        /** Taps the nearest clickable view holding [text], as a finger on it would. */
        fun clickText(root: View, text: String) {
            // Throws an AssertionError if no shown TextView matches the text exactly.
            var v: View? = find(root, text) ?: throw AssertionError("no \"$text\" on screen")
            // If no ancestor is clickable, v ends as null and the !! below throws.
            while (v != null && !v.isClickable) v = v.parent as? View
            v!!.performClick()
        }

        /**
         * Depth-first search that returns the first RecyclerView, checking the given view itself
         * first.
         */
        private fun cards(v: View): RecyclerView? =
            v as? RecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { cards(g.getChildAt(it)) } }

        private fun find(v: View, text: String): View? = when {
            // Hidden subtrees are skipped, so off-screen copies of the text are never matched.
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
            else -> null
        }
    }
}
