/*
 * Checks that a seller can confirm an auction that ended under its reserve. The Sells helper opens
 * the seed seller's unaccepted-auctions tab, the test taps Confirm on the row and submits the
 * dialog, and it then waits for the row to leave the list. The server's item 1008 must end with
 * reserve_confirmed set to true.
 */
package ir.zentevia.presentation.auctions.reject

import ir.zentevia.app.AppServer
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.Tap
import ir.zentevia.presentation.myesam.Sells
import ir.zentevia.views.dialog.AlertDialog
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** An auction that ended below its reserve; the seller sells it to the highest bidder anyway and it leaves the list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w600dp-h2000dp")
class RejectAuctionTest {
    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    /** The seed seller homestyle's unaccepted auctions. */
    private fun open(): MainActivity = Sells.open(server, "09120000003", "Un accepted auctions")

    @Test
    fun theSellerConfirmsTheBidBelowTheReserve() {
        val main = open()
        val screen = main.window.decorView
        Tap.text(Sells.row(screen, "Antique clock (auction)"), "Confirm")
        Tap.text(Sells.dialog(main, AlertDialog::class.java), "Submit")
        // The block gives true when the row is gone and null while it is still shown, so the wait
        // ends only after the list has refreshed.
        AppServer.waitFor("the row gone") { if (Tap.find(screen, "Antique clock (auction)") == null) true else null }
        assertTrue(server.state().item(1008).get("reserve_confirmed").asBoolean)
    }
}
