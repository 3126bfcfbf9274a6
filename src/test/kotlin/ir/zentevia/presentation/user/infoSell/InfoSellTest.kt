/*
 * Checks a power seller's sell info page and its levels page against the stub server. open signs
 * in and reaches the MyEsam Invoice section by tapping list rows. The test then opens Sell info,
 * waits for the level texts to appear, checks the sales figure and discounts, and follows More
 * info to the levels fragment.
 */
package ir.zentevia.presentation.user.infoSell

import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.AppServer
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.presentation.Tap
import ir.zentevia.presentation.myesam.MyEsamSectionFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** A power seller's sell info shows the sales of the period, the level's discount and the levels reached; More info opens the levels page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class InfoSellTest {

    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    /** Signed in as [mobile]: the app's start, the MyEsam tab, then its Invoice section. */
    private fun open(mobile: String): MainActivity {
        val main = AppServer.signedIn(server, mobile)
        Tap.text(main.window.decorView, "My market")
        tapRow(main, R.id.rclMyEsam, 2, "Invoice")
        AppServer.waitFor("the bill section") { main.supportFragmentManager.fragments.firstOrNull { it is MyEsamSectionFragment && it.isVisible } }
        return main
    }

    /** Scrolls the list [list] to the row at [position] and taps it by its [text], as the user would. */
    private fun tapRow(main: MainActivity, list: Int, position: Int, text: String) {
        // The list must be shown and hold more than position items before scrolling. Otherwise
        // scrollToPosition has no row to bring into view, and the text tap that follows could not
        // find it.
        val rv = AppServer.waitFor("the list") { main.findViewById<RecyclerView>(list)?.takeIf { it.isShown && (it.adapter?.itemCount ?: 0) > position } }
        rv.scrollToPosition(position)
        // Only rows the RecyclerView has bound have views, so the row is scrolled into place first
        // and then found by its text.
        Tap.text(main.window.decorView, text)
    }

    @Test
    fun thePowerSellerSeesTheirSalesAndLevel() {
        val main = open("09120000002")
        tapRow(main, R.id.rclMyEsamPage, 3, "Sell info")
        // Waiting for the Gold line ensures the partnership data has loaded before the other texts
        // are checked against the same snapshot.
        val texts = AppServer.waitFor("the partnership info") { AppServer.visibleTexts(main.window.decorView).takeIf { it.contains("Gold: Discount 15%") } }
        assertTrue(texts.toString(), texts.containsAll(listOf("48000000", "15%", "Bronze: Discount 5%", "Silver: Discount 10%")))
        // Tap.reachable on the sales figure's view guards against a text that is present but laid
        // out with no size.
        assertTrue("the sales figures have a size", Tap.reachable(Tap.find(main.window.decorView, "48000000")!!))
        Tap.text(main.window.decorView, "More info")
        // The levels page is recognised as a visible InfoSellerLevelsFragment; the wait that
        // follows checks that its three level names have loaded.
        AppServer.waitFor("the levels page") { main.supportFragmentManager.fragments.firstOrNull { it is InfoSellerLevelsFragment && it.isVisible } }
        AppServer.waitFor("the levels") { AppServer.visibleTexts(main.window.decorView).takeIf { it.containsAll(listOf("Bronze", "Silver", "Gold")) } }
    }
}
