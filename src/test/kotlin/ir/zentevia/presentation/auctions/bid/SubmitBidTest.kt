/*
 * Robolectric tests that drive the bid screens against a stub server. Each test gets a fresh
 * server from @Before and stops it in @After. open() signs a user in, opens the auction's details
 * and taps a button, then each test polls the UI or the server's stored rows with
 * AppServer.waitFor. The flows covered are the minimum bid, a refused bid that goes on after the
 * agreement dialog, and the seller offering the item to a lower bidder.
 */
package ir.zentevia.presentation.auctions.bid

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.AppServer
import ir.zentevia.core.model.ResultError
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.presentation.Tap
import ir.zentevia.presentation.product.details.ProductDetailsFragment
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.dialog.AlertDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer

/** A signed-in buyer bids the minimum on an auction from its details; the seller offers the item to a lower bidder from the bid table. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SubmitBidTest {

    /**
     * Replaced before every test, so stored rows never leak between tests.
     */
    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    /** The app's start as the user [mobile] (the seed buyer by default), then the details of the auction [id] and a tap on [button] there. */
    private fun open(id: Long, button: String, mobile: String = "09120000001"): MainActivity {
        val main = AppServer.signedIn(server, mobile)
        val details = ProductDetailsFragment.newInstance(id)
        main.push(details)
        AppServer.waitFor("the details") { details.adapter.items.takeIf { it.isNotEmpty() } }
        Tap.text(details.requireView(), button)
        return main
    }

    /**
     * Flattens the whole fragment tree depth-first, including child managers, so dialogs shown by
     * nested fragments can be found.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun theMinimumBidIsStored() {
        val main = open(1004, "Add bid")
        // Waits until the minimum bid text has shown, so the button is tapped only after the bid
        // info has arrived.
        AppServer.waitFor("the minimum bid") { main.findViewById<View>(R.id.txtMinBidPrice)?.takeIf { AppServer.visibleTexts(main.window.decorView).any { it == "2121000 Toman" } } }
        main.findViewById<View>(R.id.btnAddMinBid).performClick()

        // Matches only a row for this item and user priced above 2100000, so an older lower bid is
        // not picked up before the exact amount is asserted.
        val bid = AppServer.waitFor("the stored bid") { server.state().rows("bids").lastOrNull()?.takeIf { it.get("item_id").asLong == 1004L && it.get("user_id").asLong == 1L && it.get("price").asLong > 2100000 } }
        assertEquals(2121000L, bid.get("price").asLong)
        AppServer.waitFor("the confirmation") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Add bid successfully" } }
    }

    /**
     * The server replacement has no rule that answers 2003 (the real server's "accept the auction agreement first"), so
     * the typed bid goes out while it is off the line (it stores nothing) and the screen gets 2003 as the view model hands answers on.
     */
    @Test
    fun aBidRefusedUntilTheAgreementIsAcceptedGoesOnWithTheTypedAmount() {
        val main = open(1004, "Add bid")
        AppServer.waitFor("the minimum bid") { main.findViewById<View>(R.id.txtMinBidPrice)?.takeIf { AppServer.visibleTexts(main.window.decorView).any { it == "2121000 Toman" } } }
        main.findViewById<EsEditText>(R.id.edtAddBid).setText("2200000")
        // ViewModelProvider on the activity returns the same instance the screen uses. The cast
        // lets the test push an error into it.
        val bids = ViewModelProvider(main)[AuctionBidViewModel::class.java].addBidToAuction as ResultMutableLiveData<Int>
        // With the server off, the bid request fails and nothing is stored, and the test waits for
        // that error to arrive.
        server.stop()
        Tap.view(main.findViewById(R.id.btnAddBid))
        AppServer.waitFor("the refusal") { bids.value?.error }
        server.start()
        // Restarts the server first, so the retry after the agreement reaches it. The injected
        // 2003 error then makes the screen show the agreement prompt.
        bids.error(ResultError(ResultError.API, 2003, "Accept the auction agreement first"))
        Tap.text(main.window.decorView, "Accept the bidding rules to bid")
        // Waits for the dialog's view, since the dialog is attached asynchronously.
        val dialog = AppServer.waitFor("the agreement") { all(main.supportFragmentManager).filterIsInstance<AddBidConfirmDialog>().firstOrNull()?.view }
        Tap.text(dialog, "I accept the auction agreement")
        Tap.text(dialog, "Accept")

        val bid = AppServer.waitFor("the stored bid") { server.state().rows("bids").lastOrNull()?.takeIf { it.get("item_id").asLong == 1004L && it.get("user_id").asLong == 1L && it.get("price").asLong > 2100000 } }
        // The stored price is the typed 2200000, not the minimum, which shows that the typed
        // amount was carried through the dialog.
        assertEquals(2200000L, bid.get("price").asLong)
    }

    @Test
    fun theSellerOffersTheItemToALowerBidder() {
        // Opened as the seller's account, which sees the bid table for the same auction.
        val main = open(1004, "Bid table", mobile = "09120000003")
        // Waits for at least three bid rows so that the lower bidder's row is present.
        val list = AppServer.waitFor("the bid table") { main.findViewById<RecyclerView>(R.id.rclBidList)?.takeIf { it.childCount >= 3 } }
        // Finds the row by its shown price, whatever its position in the list.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { AppServer.visibleTexts(it).contains("1800000 Toman") }
        Tap.text(row, "Offer to bidder")
        val dialog = AppServer.waitFor("the confirmation") { all(main.supportFragmentManager).filterIsInstance<AlertDialog>().firstOrNull()?.view }
        Tap.text(dialog, "Yes")

        // The first private_items row is the offer, expected for the seed buyer at 1800000.
        val offer = AppServer.waitFor("the offer") { server.state().rows("private_items").firstOrNull() }
        assertEquals(1L, offer.get("user_id").asLong)
        assertEquals(1800000L, offer.get("price").asLong)
    }
}
