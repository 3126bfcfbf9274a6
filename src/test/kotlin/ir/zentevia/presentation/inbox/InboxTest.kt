/*
 * Drives the inbox through the real MainActivity against a StubServer that is started before each
 * test and stopped after it, so every test begins from the server's seed rows. open signs a user
 * in and switches to the inbox tab. messages walks the visible view tree and collects the HTML
 * each WebView was last given, which is how the tests read a thread's text. Each test taps a
 * thread by its title and polls with AppServer.waitFor until the expected message appears. It then
 * acts and checks the rows stored on the server, not only the screen.
 */
package ir.zentevia.presentation.inbox

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import ir.zentevia.app.AppServer
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.presentation.Tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer

/** The inbox tab lists the user's threads; a thread shows its messages and takes a reply. */
@RunWith(RobolectricTestRunner::class)
class InboxTest {
    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    /** The app's start signed in as [mobile], on the inbox tab. */
    private fun open(mobile: String): MainActivity {
        val main = AppServer.signedIn(server, mobile)
        main.findViewById<View>(R.id.message_nav_graph).performClick()
        return main
    }

    /** The messages a thread shows (each message's HTML goes into a WebView). */
    private fun messages(v: View): List<String> = when {
        // A hidden branch is skipped whole, so a thread screen that is still attached but not
        // shown adds no messages.
        !v.isShown -> emptyList()
        // Robolectric records the last loadDataWithBaseURL call; a WebView that was never loaded
        // adds nothing instead of a null entry.
        v is WebView -> listOfNotNull(shadowOf(v).lastLoadDataWithBaseURL?.data)
        v is ViewGroup -> (0 until v.childCount).flatMap { messages(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aThreadOpensFromTheInboxAndTakesAReply() {
        val main = open("09120000001")
        val screen = main.window.decorView
        Tap.text(screen, "Your laptop order")
        AppServer.waitFor("the thread") { messages(screen).find { it.contains("Your laptop is on its way.") } }

        main.findViewById<EditText>(R.id.edtMessage).setText("Thanks, waiting for it")
        main.findViewById<View>(R.id.btnSend).performClick()
        AppServer.waitFor("the reply in the thread") { messages(screen).find { it.contains("Thanks, waiting for it") } }
        // The reply is the newest messages row. Its root_id 731 is the id the trash test finds for
        // the same thread, so the reply joins that thread instead of starting a new one.
        val reply = server.state().rows("messages").last()
        assertEquals(731L, reply.get("root_id").asLong)
        assertEquals(2L, reply.get("receiver_id").asLong)
    }

    @Test
    fun aThreadIsRemovedFromItsToolbar() {
        val main = open("09120000001")
        val screen = main.window.decorView
        Tap.text(screen, "Your laptop order")
        AppServer.waitFor("the thread") { messages(screen).find { it.contains("Your laptop is on its way.") } }
        Tap.view(AppServer.waitFor("the remove action") { main.findViewById<View>(R.id.remove) })
        // The confirmation is a platform dialog, so it is found through ShadowDialog and must be
        // showing before its Yes is tapped.
        Tap.text(AppServer.waitFor("the confirmation") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.window!!.decorView, "Yes")
        // Removal keeps the row: the wait ends only when thread 731's trashed array holds the
        // number 1.
        AppServer.waitFor("the thread in the trash") { server.state().rows("messages").firstOrNull { it.get("id").asLong == 731L }?.takeIf { it.getAsJsonArray("trashed").contains(com.google.gson.JsonPrimitive(1L)) } }
    }
}
