/*
 * open builds MainActivity as a guest, pushes a details page for item 1001 directly onto it, and
 * waits until the page's adapter has items, skipping the home feed. One test taps the share action
 * in the page's toolbar, the other taps the guarantee row in its body. Robolectric's activity
 * shadow records each activity started, and the tests check for a chooser wrapping a send of the
 * product link and for a view intent aimed at the guarantee page.
 */
package ir.zentevia.presentation.product.details

import android.content.Intent
import android.net.Uri
import androidx.appcompat.widget.Toolbar
import ir.zentevia.app.AppServer
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.presentation.Tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** The product page shares the product's link and opens the money-back guarantee page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ProductShareTest {

    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    private fun open(): Pair<MainActivity, ProductDetailsFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val details = ProductDetailsFragment.newInstance(1001)
        main.push(details)
        // An empty items list means the details have not arrived; the page is returned only once
        // they have.
        AppServer.waitFor("the product") { details.adapter.items.takeIf { it.isNotEmpty() } }
        return main to details
    }

    @Test
    fun shareSendsTheProductsLink() {
        val (main, details) = open()
        // Share is looked up only inside the page's own toolbar.
        Tap.text(details.requireView().findViewById<Toolbar>(R.id.toolbar), "Share")

        // The shadow hands back the next activity the main screen started, and a tap that started
        // nothing leaves it null.
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the actual send intent in EXTRA_INTENT; !! fails the test if it is
        // missing.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("www.marketplace.example/item/1001", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theGuaranteeRowOpensTheMoneyBackPage() {
        val (main, details) = open()
        Tap.text(details.requireView(), "Money-back guarantee")

        val page = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(Uri.parse("https://shop.example/service/money-back-guarantee"), page.data)
    }
}
