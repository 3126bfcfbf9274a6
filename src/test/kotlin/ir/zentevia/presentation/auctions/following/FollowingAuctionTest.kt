/*
 * Tests the followed-auctions list end to end against a stub server. Each test gets a fresh
 * StubServer, and open() signs the seed buyer in and walks the tabs to the list. The test removes
 * the one followed auction through its confirmation dialog. Every step waits on AppServer.waitFor,
 * whose block is retried until it yields a non-null value, and the result is checked both on the
 * server's follows table and on the screen.
 */
package ir.zentevia.presentation.auctions.following

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ir.zentevia.app.AppServer
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.presentation.Tap
import ir.zentevia.views.dialog.AlertDialog
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** The MyEsam tab's favorites list the auctions the buyer follows; one can stop following. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class FollowingAuctionTest {

    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    /** The app's start as the seed buyer, then the MyEsam tab → Favorite → Following auctions. */
    private fun open(): MainActivity {
        val main = AppServer.signedIn(server, "09120000001")
        main.findViewById<View>(R.id.my_esam_nav_graph).performClick()
        Tap.text(main.window.decorView, "Favorite")
        Tap.text(main.window.decorView, "Following auctions")
        return main
    }

    /**
     * Walks the fragment tree depth-first, each fragment before its children, so a dialog shown
     * from a nested child manager is still found.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun theFollowedAuctionIsListedAndCanBeDropped() {
        val main = open()
        AppServer.waitFor("the followed auction") { Tap.find(main.window.decorView, "Vintage camera (auction)") }
        Tap.text(main.window.decorView, "Remove")
        val dialog = AppServer.waitFor("the confirmation") { all(main.supportFragmentManager).filterIsInstance<AlertDialog>().firstOrNull()?.view }
        Tap.text(dialog, "Yes")
        // An empty list is still non-null, so takeIf turns a non-empty table into null and keeps
        // the wait going until the server has dropped the row.
        AppServer.waitFor("the follow to be dropped") { server.state().rows("follows").takeIf { it.isEmpty() } }
        // The block yields true once the row is gone and null while it is still shown.
        AppServer.waitFor("the row to go") { (Tap.find(main.window.decorView, "Vintage camera (auction)") == null).takeIf { it } }
        assertTrue(server.state().rows("follows").isEmpty())
    }
}
