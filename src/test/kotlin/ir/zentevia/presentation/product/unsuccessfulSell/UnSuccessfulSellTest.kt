package ir.zentevia.presentation.product.unsuccessfulSell

import android.view.View
import ir.zentevia.app.AppServer
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.presentation.Tap
import ir.zentevia.presentation.myesam.Sells
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** Job 27: an auction that ended without bids is listed as unsuccessful; relisted from the relist screen (it is listed there with its fee), it goes on sale again and leaves the list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w600dp-h2000dp")
class UnSuccessfulSellTest {
    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    /** The seed seller digishop's unsuccessful sells. */
    private fun open(): MainActivity = Sells.open(server, "09120000002", "Unsuccessful")

    @Test
    fun anUnsoldAuctionIsRelisted() {
        val main = open()
        val screen = main.window.decorView
        Tap.text(Sells.row(screen, "Old tablet (auction)"), "Re list")
        AppServer.waitFor("the relist fee") { Tap.find(screen, "10000") }
        Sells.row(screen, "Old tablet (auction)")
        screen.findViewById<View>(R.id.btnDoReList).performClick()
        val item = AppServer.waitFor("the auction relisted") { server.state().item(1007).takeIf { it.has("relist_count") } }
        assertEquals(1L, item.get("relist_count").asLong)
        AppServer.waitFor("the auction gone from the list") { if (Tap.find(screen, "Old tablet (auction)") == null) true else null }
    }
}
