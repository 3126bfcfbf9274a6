/*
 * Walks a guest through the Categories tab to the mobile-phones list and checks it against the
 * server: two settled rows and a result count of 2. The sort dialog's Cheapest option must put the
 * cheaper phone above the other. The filter screen then narrows the list to a 64 GB memory value.
 * A minimum price that no phone reaches empties the list, shows a note and gives a count of 0. A
 * second test clears the minimum-price field and expects both phones back, so an empty field sets
 * no price bound.
 */
package ir.zentevia.presentation.product.list

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.AppServer
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.presentation.Tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer

/** A category's product list (each product once, under the server's count), sorted by price through the sort dialog and narrowed by an attribute filter. */
@RunWith(RobolectricTestRunner::class)
class ProductListTest {
    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    /** The guest's Digital > Mobile phones list. */
    private fun phones(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = main.window.decorView
        main.findViewById<View>(R.id.category_nav_graph).performClick()
        Tap.text(screen, "Digital")
        Tap.text(screen, "Mobile phones")
        // phones returns only once a known phone title shows, so the counts below run on a loaded
        // list.
        AppServer.waitFor("the phones") { Tap.find(screen, "Phone X 128GB") }
        return main
    }

    @Test
    fun sortingByPriceOrdersTheListAndAFilterNarrowsIt() {
        val main = phones()
        val screen = main.window.decorView
        // each phone once, under the count the server gave
        assertEquals(2, AppServer.settledRows(main.findViewById(R.id.rclProductList)))
        // The result count is read as the text the view shows.
        assertEquals("2", main.findViewById<TextView>(R.id.txtResultCount).text.toString())

        main.findViewById<View>(R.id.lneSort).performClick()
        Tap.text(AppServer.waitFor("the sort dialog") { ShadowDialog.getLatestDialog() }.window!!.decorView, "Cheapest")
        AppServer.waitFor("the cheapest first") {
            // Example: if the visible texts hold the cheaper phone at index 3 and the other at 5,
            // the index 3 is returned and the wait ends. A missing cheaper phone gives -1 and is
            // rejected. If the other phone is missing, its -1 fails the comparison, so the wait
            // keeps polling.
            AppServer.visibleTexts(screen).let { t -> t.indexOf("Phone Lite 64GB").takeIf { it >= 0 && it < t.indexOf("Phone X 128GB") } }
        }

        main.findViewById<View>(R.id.lneFilter).performClick()
        Tap.text(screen, "Memory")
        // With Memory open, the Item condition header must still show exactly once.
        assertEquals(1, AppServer.visibleTexts(screen).count { it == "Item condition" })
        Tap.text(screen, "64 GB")
        Tap.text(screen, "Apply filter")
        AppServer.waitFor("only the 64 GB phone") {
            AppServer.visibleTexts(screen).takeIf { "Phone Lite 64GB" in it && "Phone X 128GB" !in it }
        }

        // a filter that matches nothing says so
        main.findViewById<View>(R.id.lneFilter).performClick()
        // The attribute list is recycled, so it is scrolled to its last entry to bring the Price
        // row into view before it is tapped.
        AppServer.waitFor("the filter's properties") { main.findViewById<RecyclerView>(R.id.rclAttribute)?.takeIf { Tap.find(it, "Memory") != null } }.let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        Tap.text(screen, "Price")
        // 90000000 is above both phones' prices (the details test shows 12500000 for one), so no
        // product passes the filter.
        main.findViewById<EditText>(R.id.edtFromPrice).setText("90000000")
        Tap.text(screen, "Apply filter")
        AppServer.waitFor("the empty list's note") { Tap.find(screen, "No products found") }
        assertEquals("0", main.findViewById<TextView>(R.id.txtResultCount).text.toString())
    }

    @Test
    fun aClearedPriceFieldLiftsThePriceBound() {
        val main = phones()
        val screen = main.window.decorView
        main.findViewById<View>(R.id.lneFilter).performClick()
        AppServer.waitFor("the filter's properties") { main.findViewById<RecyclerView>(R.id.rclAttribute)?.takeIf { Tap.find(it, "Memory") != null } }.let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        Tap.text(screen, "Price")
        // the user empties the minimum price the field shows
        main.findViewById<EditText>(R.id.edtFromPrice).setText("")
        Tap.text(screen, "Apply filter")
        // The wait needs both titles visible together.
        AppServer.waitFor("both phones") { AppServer.visibleTexts(screen).takeIf { "Phone Lite 64GB" in it && "Phone X 128GB" in it } }
    }
}
