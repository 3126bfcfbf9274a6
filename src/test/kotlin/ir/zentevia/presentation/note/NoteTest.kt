/*
 * The seller opens the ready-to-sell list through Sells.open, taps Add note inside one product's
 * row, types into the note dialog and registers it. The test then polls the server's notes rows
 * for one with item 1001 and user 2 and checks its text. The screen is configured as 2000dp on
 * each side.
 */
package ir.zentevia.presentation.note

import ir.zentevia.app.AppServer
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.presentation.Tap
import ir.zentevia.presentation.myesam.Sells
import ir.zentevia.views.customviews.EsEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** The seller adds a private note to a listed product; the server stores it for that item. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w2000dp-h2000dp")
class NoteTest {
    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    /** The seed seller digishop's ready-to-sell list, where each row offers a note. */
    private fun open(): MainActivity = Sells.open(server, "09120000002", "Ready to sell")

    @Test
    fun aNoteIsStoredForTheItem() {
        val main = open()
        val screen = main.window.decorView
        // The tap is limited to the found row, because every row offers its own Add note.
        Tap.text(Sells.row(screen, "Phone X 128GB"), "Add note")
        val dialog = Sells.dialog(main, NoteDialog::class.java)
        dialog.findViewById<EsEditText>(R.id.edtDesc).setText("Ask the buyer for the colour")
        Tap.text(dialog, "Register")
        // A row must match both the item and the user; a note for another item or from another
        // user keeps waitFor polling.
        val note = AppServer.waitFor("the note stored") { server.state().rows("notes").firstOrNull { it.get("item_id").asLong == 1001L && it.get("user_id").asLong == 2L } }
        assertEquals("Ask the buyer for the colour", note.get("description").asString)
    }
}
