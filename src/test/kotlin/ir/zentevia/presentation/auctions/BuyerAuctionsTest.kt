/*
 * Signs in as the seed buyer and opens the MyEsam tab's Buys section, then one of its auction
 * lists. It checks which auctions each list shows and which server rows its actions create. open
 * clicks the tab's bottom-bar item and then taps two texts in order. all flattens every fragment
 * manager, because the action and confirmation dialogs are fragments with their own windows. Each
 * test first waits for a known title before counting rows or tapping.
 */
package ir.zentevia.presentation.auctions

import android.view.View
import ir.zentevia.app.AppServer
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.presentation.Tap
import ir.zentevia.presentation.myesam.myEsamMoreActionDialog.MyEsamMoreActionsDialog
import ir.zentevia.views.dialog.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** The MyEsam tab's Buys show the buyer's running auctions and the won ones to pay for, each once. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class BuyerAuctionsTest {

    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The app's start as the seed buyer, then the MyEsam tab → Buys → the row [row]. */
    private fun open(row: String): MainActivity {
        val main = AppServer.signedIn(server, "09120000001")
        // The bottom-bar item view shares its id with the MyEsam navigation graph, so it is found
        // and clicked directly.
        main.findViewById<View>(R.id.my_esam_nav_graph).performClick()
        Tap.text(main.window.decorView, "Buys")
        Tap.text(main.window.decorView, row)
        return main
    }

    @Test
    fun activeAuctionsListTheRunningAuctionBidOn() {
        val main = open("My market active auctions")
        AppServer.waitFor("the running auction") { Tap.find(main.window.decorView, "Vintage camera (auction)") }
        // the running auction and the lost one (which the user may remove), each once; the won one is payable
        assertEquals(2, AppServer.settledRows(main.findViewById(R.id.rclActiveAuction)))
        // The won auction must not appear among the active ones.
        assertNull(Tap.find(main.window.decorView, "Headphones (auction)"))
    }

    @Test
    fun payableAuctionsListTheWonAuctionAndAskTheSellerToPay() {
        val main = open("Payable auctions")
        AppServer.waitFor("the won auction") { Tap.find(main.window.decorView, "Headphones (auction)") }
        assertEquals(1, AppServer.settledRows(main.findViewById(R.id.rclPayableAuction)))
        // The ended auction must not appear among the payable ones.
        assertNull(Tap.find(main.window.decorView, "Antique clock (auction)"))
        Tap.text(main.window.decorView, "Request pay")
        // Polls until the newest notification is titled "Payment request".
        AppServer.waitFor("the seller's notice") { server.state().rows("notifications").lastOrNull()?.takeIf { it.get("title").asString == "Payment request" } }
        // The request must be addressed to user 2, the seller the check expects.
        assertTrue(server.state().rows("notifications").last().get("user_id").asLong == 2L)
    }

    @Test
    fun theMoreActionHidesAnEndedAuction() {
        val main = open("My market active auctions")
        var row: View = AppServer.waitFor("the ended auction") { Tap.find(main.window.decorView, "Antique clock (auction)") }
        // Climbs from the title to the row's root, the direct child of the RecyclerView, so the
        // More button found next is that row's own.
        while (row.parent !is RecyclerView) row = row.parent as View
        Tap.view(row.findViewById(R.id.imgMore))
        // The actions dialog draws in its own window, so its decor view is searched for the item's
        // text.
        Tap.text(AppServer.waitFor("the actions") { all(main.supportFragmentManager).filterIsInstance<MyEsamMoreActionsDialog>().firstOrNull()?.dialog?.window?.decorView }, "Remove product from list")
        Tap.text(AppServer.waitFor("the confirmation") { all(main.supportFragmentManager).filterIsInstance<AlertDialog>().firstOrNull()?.dialog?.window?.decorView }, "Yes")
        // singleOrNull requires exactly one hidden row, and it must be item 1008.
        AppServer.waitFor("the hidden auction") { server.state().rows("hidden_auctions").singleOrNull()?.takeIf { it.get("item_id").asLong == 1008L } }
        // The block returns true once the title is gone and null before, so waitFor polls until
        // the row leaves.
        AppServer.waitFor("the row gone") { if (Tap.find(main.window.decorView, "Antique clock (auction)") == null) true else null }
    }
}
