/*
 * Covers the compose form reached from a dispute. complain files a not-received dispute straight
 * over HTTP with the buyer's bearer token, so the disputes list has a row before the app opens.
 * open then signs the same buyer in and taps through MyEsam to the disputes screens and the
 * seller's profile. The test first sends with only a subject and expects a toast with the subject
 * kept, then adds a body and checks the stored messages row. The test runs on a 2000dp-tall
 * screen.
 */
package ir.zentevia.presentation.inbox

import android.view.View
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import java.net.HttpURLConnection
import java.net.URL

/** "Send message" on the profile of the other side of a dispute writes a new message to that user; a refused one leaves the form as typed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class SendMessageTest {
    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    /** The buyer [mobile] complains that purchase 601 (Laptop Pro 14, from digishop) did not arrive, straight to the server. */
    private fun complain(mobile: String) {
        val c = URL(server.baseUrl() + "dispute/notreceived").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        // The caller is named by the bearer token that the server's state holds for this mobile.
        c.setRequestProperty("Authorization", "Bearer " + server.state().tokenFor(mobile))
        c.outputStream.use { it.write("""{"ItemId": 601, "Desc": "The laptop never came"}""".toByteArray()) }
        // Any status other than 200 fails the test here, before the app is opened, so a refused
        // complaint is not mistaken for a screen failure.
        assertEquals(200, c.responseCode)
        // Closing the input stream ends the exchange; the body is never read.
        c.inputStream.close()
    }

    /** The app's start signed in as [mobile], then the MyEsam tab's active disputes and the seller's profile from there. */
    private fun open(mobile: String): MainActivity {
        val main = AppServer.signedIn(server, mobile)
        main.findViewById<View>(R.id.my_esam_nav_graph).performClick()
        Tap.text(main.window.decorView, "Resolve the opposite")
        Tap.text(main.window.decorView, "See active disputes")
        Tap.text(main.window.decorView, "digishop")
        return main
    }

    @Test
    fun aMessageToTheOtherSideOfADisputeIsSent() {
        complain("09120000001")
        val main = open("09120000001")
        AppServer.waitFor("the seller's profile") { main.findViewById<View>(R.id.btnSendMessage)?.takeIf { it.isShown } }.performClick()
        // The form counts as open only once the username field is shown holding the seller's name,
        // so the sends below go to the prefilled receiver.
        AppServer.waitFor("the message form") { main.findViewById<EditText>(R.id.edtUsername)?.takeIf { it.isShown && it.text.toString() == "digishop" } }

        main.findViewById<EditText>(R.id.edtSubject).setText("Delivery date")
        main.findViewById<View>(R.id.btnSend).performClick()
        // An empty message is refused: a toast says why, and the form stays as typed.
        AppServer.waitFor("the refusal") { ShadowToast.getTextOfLatestToast() }
        assertEquals("Delivery date", main.findViewById<EditText>(R.id.edtSubject).takeIf { it.isShown }?.text.toString())
        main.findViewById<EditText>(R.id.edtMessage).setText("When will the laptop arrive?")
        main.findViewById<View>(R.id.btnSend).performClick()
        // lastOrNull picks the newest row with this subject; receiver 2 and the body typed on the
        // second attempt must both match it.
        val sent = AppServer.waitFor("the stored message") { server.state().rows("messages").lastOrNull { it.get("title").asString == "Delivery date" } }
        assertEquals(2L, sent.get("receiver_id").asLong)
        assertEquals("When will the laptop arrive?", sent.get("description").asString)
    }
}
