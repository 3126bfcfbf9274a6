/*
 * Covers the Support screen under the MyEsam tab for a signed-in user, against a stub server
 * created for each test whose stored rows the tests both change and read. open signs in and walks
 * to the ticket list. closedTicketRating edits ticket 761's row before the app starts, so that
 * ticket's conversation shows the rating form instead of the comment box. The tests post a
 * comment, submit a rating through a confirmation dialog, check that a rating with no stars chosen
 * is refused, and file a new request about a bought product, checking both the screen and the
 * stored rows each time.
 */
package ir.zentevia.presentation.support

import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ir.zentevia.presentation.dialogs.ConfirmDialog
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer

/** The MyEsam tab's Support lists the user's tickets; a ticket's conversation takes a comment. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class SupportTest {
    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    /** The app's start signed in as [mobile], then the MyEsam tab's Support row: the ticket list. */
    private fun open(mobile: String): MainActivity {
        val main = AppServer.signedIn(server, mobile)
        // Clicking the bottom navigation item by its id switches to the MyEsam tab, which must
        // happen before the Support row can be found.
        main.findViewById<View>(R.id.my_esam_nav_graph).performClick()
        Tap.text(main.window.decorView, "Support")
        return main
    }

    @Test
    fun aTicketsConversationTakesAComment() {
        val main = open("09120000001")
        val screen = main.window.decorView
        // The ticket's title shows once the list has loaded, and only then is the conversation
        // button tapped.
        AppServer.waitFor("the ticket") { Tap.find(screen, "I can't see my invoice") }
        Tap.text(screen, "Conversation")
        // The support answer on screen shows that the conversation loaded its history before any
        // comment is typed.
        AppServer.waitFor("the support's answer") { Tap.find(screen, "Your invoice is under My account > Bills.") }

        main.findViewById<EditText>(R.id.edtComment).setText("Found it, thanks")
        main.findViewById<View>(R.id.btnSend).performClick()
        AppServer.waitFor("the comment in the conversation") { Tap.find(screen, "Found it, thanks") }
        // The screen alone could show the comment before it is saved, so the wait also needs a
        // stored row for ticket 761 with the same text.
        AppServer.waitFor("the stored comment") {
            server.state().rows("ticket_comments").firstOrNull { it.get("ticket_id").asLong == 761L && it.get("comment").asString == "Found it, thanks" }
        }
    }

    /**
     * Flattens the fragment tree depth-first, each fragment before its children, so dialogs shown
     * from nested fragments are found too.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** Ticket 761 closed, its conversation showing the rating. */
    private fun closedTicketRating(): MainActivity {
        // The stored row is edited before the app starts, so the first load of the ticket already
        // carries status 3.
        server.state().rows("tickets").first { it.get("id").asLong == 761L }.addProperty("status_id", 3)
        val main = open("09120000001")
        Tap.text(main.window.decorView, "Conversation")
        // findViewById can return null before the conversation is inflated; the ?. keeps the wait
        // going until the rating container exists and is shown.
        AppServer.waitFor("the rating") { main.findViewById<View>(R.id.containerRating)?.takeIf { it.isShown } }
        return main
    }

    @Test
    fun aClosedTicketTakesARatingInsteadOfComments() {
        val main = closedTicketRating()
        val screen = main.window.decorView
        // A closed ticket removes the comment card from the layout (GONE), not just hides it.
        assertEquals(View.GONE, main.findViewById<View>(R.id.crdComment).visibility)

        main.findViewById<RatingBar>(R.id.rtRate).rating = 4f
        Tap.text(screen, "Submit rate")
        // The confirmation may be added under a child fragment manager, so the whole tree returned
        // by all is searched.
        val confirm = AppServer.waitFor("the confirmation") { all(main.supportFragmentManager).filterIsInstance<ConfirmDialog>().firstOrNull()?.view }
        Tap.text(confirm, "Accept")
        // The rate is read back from the stored ticket row, so the wait ends only after the server
        // has stored 4.
        AppServer.waitFor("the stored rate") { server.state().rows("tickets").first { it.get("id").asLong == 761L }.takeIf { it.get("rate").asLong == 4L } }
        // The rating container stays in the layout but is no longer shown once the rate is stored.
        AppServer.waitFor("the rating gone") { main.findViewById<View>(R.id.containerRating).takeIf { !it.isShown } }
    }

    @Test
    fun aRateIsNotSentBeforeOneIsChosen() {
        val main = closedTicketRating()
        val screen = main.window.decorView
        Tap.text(screen, "Submit rate")
        // With no stars set, the tap must raise the rating prompt as a toast, and the next line
        // checks that no confirmation dialog appeared anywhere in the tree.
        AppServer.waitFor("the request to choose a rate") { ShadowToast.getTextOfLatestToast()?.takeIf { it == main.getString(R.string.rating) } }
        assertTrue(all(main.supportFragmentManager).none { it is ConfirmDialog })
    }

    @Test
    fun aNewRequestAboutABoughtProductIsListed() {
        val main = open("09120000001")
        val screen = main.window.decorView
        // The request form is opened, a bought product is picked from "My buys", and the message
        // is sent.
        Tap.text(screen, "Send request")
        Tap.text(screen, "My buys")
        Tap.text(screen, "Laptop Pro 14")
        main.findViewById<EditText>(R.id.edtMessage).setText("The invoice of my laptop is wrong")
        main.findViewById<View>(R.id.btnSend).performClick()

        AppServer.waitFor("the new request in the list") { Tap.find(screen, "The invoice of my laptop is wrong") }
        // The new request is taken to be the last stored ticket row.
        val ticket = server.state().rows("tickets").last()
        assertEquals("The invoice of my laptop is wrong", ticket.get("description").asString)
        // The stored form fields must mention 601; the failure message is the whole field, so a
        // mismatch shows what was actually stored.
        assertTrue(ticket.get("form_fields").asString, ticket.get("form_fields").asString.contains("601"))
    }
}
