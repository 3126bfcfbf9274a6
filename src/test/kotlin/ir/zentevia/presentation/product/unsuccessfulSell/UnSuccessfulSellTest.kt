/*
 * Drives a seller's list of ended auctions that got no bids, against the stub server. One test
 * relists an auction. It checks the relist fee shown and that the selling-type dialog opens on
 * Auction, then checks that the server counts one relist and that the row leaves the list. The
 * other test removes the item and waits for the list's reload to finish without it.
 */
package ir.zentevia.presentation.product.unsuccessfulSell

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.AppServer
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.presentation.Tap
import ir.zentevia.presentation.myesam.Sells
import ir.zentevia.presentation.product.resell.UpdateResellProductDialog
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.dialog.AlertDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** An auction that ended without bids is listed as unsuccessful; relisted from the relist screen (it is listed there with its fee and opens as an auction), it goes on sale again and leaves the list; a removed item leaves it too. */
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
        // The fee of 10000 shows once Re list is tapped. Waiting for it makes sure the relist
        // screen has loaded before the next taps.
        AppServer.waitFor("the relist fee") { Tap.find(screen, "10000") }
        // Its selling type opens as the auction it is.
        Tap.text(Sells.row(screen, "Old tablet (auction)"), "Change selling type")
        val type = Sells.dialog(main, UpdateResellProductDialog::class.java)
        assertTrue(AppServer.visibleTexts(type).contains("Auction"))
        Tap.text(type, "Cancel")
        Sells.row(screen, "Old tablet (auction)")
        screen.findViewById<View>(R.id.btnDoReList).performClick()
        // Waits for the relist_count field to appear on the item, then expects exactly one relist
        // after a single tap.
        val item = AppServer.waitFor("the auction relisted") { server.state().item(1007).takeIf { it.has("relist_count") } }
        assertEquals(1L, item.get("relist_count").asLong)
        AppServer.waitFor("the auction gone from the list") { if (Tap.find(screen, "Old tablet (auction)") == null) true else null }
    }

    @Test
    fun aRemovedItemLeavesTheList() {
        val main = open()
        val screen = main.window.decorView
        Tap.text(Sells.row(screen, "Old tablet (auction)"), "Remove")
        Tap.text(Sells.dialog(main, AlertDialog::class.java), "Yes")
        AppServer.waitFor("the item removed") { server.state().item(1007).takeIf { it.get("is_sold").asBoolean } }
        // The list reloads without it.
        val adapter = screen.findViewById<RecyclerView>(R.id.rclUnsuccessfulSell).adapter as PagingAdapter<*>
        // Both conditions must hold. The paging adapter's state must be LOADED or FINISHED, so the
        // reload has ended, and the name must be absent. A null state keeps the wait going.
        AppServer.waitFor("the item gone from the reloaded list") { (adapter.getNetworkState()?.status.let { it == PagingAdapter.PagingNetworkState.Status.LOADED || it == PagingAdapter.PagingNetworkState.Status.FINISHED } && Tap.find(screen, "Old tablet (auction)") == null).takeIf { it } }
    }
}
