/*
 * Starts the app signed in through AppServer.signedIn against a StubServer begun per test, and
 * opens the announcements from the home toolbar's bell. It checks what taps there change on screen
 * and in the server's notifications rows. open waits for the bell to be shown before clicking it.
 * fragments flattens every fragment manager so the announcements tab and the inbox are found
 * wherever they are hosted. Two tests switch to a fixed phone-sized screen, and one moves a seed
 * row's time before the app loads the list.
 */
package ir.zentevia.presentation.announcement

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ir.zentevia.app.AppServer
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.presentation.Tap
import ir.zentevia.presentation.inbox.InboxFragment
import ir.zentevia.presentation.product.details.ProductDetailsFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer

/**
 * The home toolbar's bell opens the announcements; a tapped one opens its product and is marked read; a removed one
 * leaves the list; the unread-messages to-do opens the inbox.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class AnnouncementTest {
    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    /** The app's start signed in as [mobile], then the bell of the home tab's toolbar. */
    private fun open(mobile: String): MainActivity {
        val main = AppServer.signedIn(server, mobile)
        // The bell view may exist before it is shown, so the wait also requires isShown.
        AppServer.waitFor("the bell") { main.findViewById<View>(R.id.itemNotify)?.takeIf { it.isShown } }.performClick()
        return main
    }

    /**
     * Depth-first over all fragment managers, each parent before its children.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The announcements tab on screen. */
    private fun shownTab(main: MainActivity): View =
        AppServer.waitFor("the shown tab") { fragments(main.supportFragmentManager).firstOrNull { it is AnnouncementFragment && it.isResumed }?.view }

    @Test
    fun aTappedAnnouncementOpensItsProductAndIsMarkedRead() {
        val main = open("09120000001")
        val screen = main.window.decorView
        // The announcement is tapped by its title text.
        Tap.text(screen, "Order sent")
        AppServer.waitFor("the product") {
            // Only top-level fragments are searched, where the product details are expected to
            // appear.
            main.supportFragmentManager.fragments.firstOrNull { it is ProductDetailsFragment && it.isVisible }
        }
        AppServer.waitFor("the announcement marked read") {
            // Polls until the row with id 741 has is_read set, proving the tap reached the server.
            server.state().rows("notifications").firstOrNull { it.get("id").asLong == 741L && it.get("is_read").asBoolean }
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aRemovedAnnouncementLeavesTheList() {
        val main = open("09120000001")
        val page = shownTab(main)
        // Waiting for the row first means Remove is tapped only once the list is drawn.
        AppServer.waitFor("the announcement") { Tap.find(page, "Order sent") }
        Tap.text(page, "Remove")
        // The confirmation is a platform dialog tracked by ShadowDialog, so its own window, not
        // the activity's, holds its buttons.
        val confirm = AppServer.waitFor("the confirmation") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        Tap.text(confirm.window!!.decorView, "Yes")
        AppServer.waitFor("the toast") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Notification removed" } }
        // The block is true only when the title is gone and null otherwise, so waitFor polls until
        // the row leaves.
        AppServer.waitFor("the row to leave") { (Tap.find(page, "Order sent") == null).takeIf { it } }
        // The row with id 741 must be deleted on the server, not just hidden on screen.
        assertTrue(server.state().rows("notifications").none { it.get("id").asLong == 741L })
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun theRowBelowARemovedAnnouncementOpensItsOwn() {
        // The welcome note becomes a new announcement, listed above "Order sent"
        server.state().rows("notifications").first { it.get("id").asLong == 742L }.addProperty("at", System.currentTimeMillis())
        // The time is moved before open, so the list loaded by the app already has the welcome
        // note above "Order sent".
        val main = open("09120000001")
        val page = shownTab(main)
        // The let chains both finds, so the wait ends only when both rows are drawn.
        AppServer.waitFor("the announcements") { Tap.find(page, "Order sent")?.let { Tap.find(page, "Welcome") } }
        // Tap takes the first "Remove" in tree order, which is the welcome note's, since that row
        // is listed first.
        Tap.text(page, "Remove")
        val confirm = AppServer.waitFor("the confirmation") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        Tap.text(confirm.window!!.decorView, "Yes")
        AppServer.waitFor("the welcome note to leave") { (Tap.find(page, "Welcome") == null).takeIf { it } }
        // After the removal, tapping "Order sent" must open and mark row 741; a row still bound to
        // the removed note would fail the wait below.
        Tap.text(page, "Order sent")
        AppServer.waitFor("the announcement marked read") {
            server.state().rows("notifications").firstOrNull { it.get("id").asLong == 741L && it.get("is_read").asBoolean }
        }
    }

    @Test
    fun theUnreadMessagesToDoOpensTheInbox() {
        val main = open("09120000001")
        Tap.text(shownTab(main), "Unread messages")
        // The inbox counts only once resumed, and its view is the root for the thread search.
        val inbox = AppServer.waitFor("the inbox") { fragments(main.supportFragmentManager).firstOrNull { it is InboxFragment && it.isResumed }?.view }
        AppServer.waitFor("the thread") { Tap.find(inbox, "Your laptop order") }
    }
}
