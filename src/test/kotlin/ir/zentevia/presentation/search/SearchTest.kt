/*
 * Drives the app's search under Robolectric against a stub server that is created before each test
 * and stopped after it. A test opens search from the toolbar menu, types into the search field and
 * waits for a suggestion. It then submits the field's own editor action through its input
 * connection, the way a soft keyboard does, and checks the result list and the history shown when
 * search is opened again. An empty field submitted with the search icon must only raise a toast.
 */
package ir.zentevia.presentation.search

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import ir.zentevia.app.AppServer
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.presentation.Tap
import ir.zentevia.presentation.searchResult.SearchResultFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer

/** The toolbar search suggests, keeps its phrases in the history and opens the matching results (submitted with the keyboard's search key; each once, under the server's count). */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    private fun openSearch(main: MainActivity) {
        shadowOf(main).clickMenuItem(R.id.search)
        // The menu click only asks for the search screen; the wait returns once the search field
        // exists, so callers can look it up right after.
        AppServer.waitFor("the search screen") { main.findViewById<EditText>(R.id.edt_search) }
    }

    /** The keyboard's action key, as a keyboard sends it: the field's own action through its input connection (a multi-line field gets a new line instead). */
    private fun pressKeyboardAction(field: EditText) {
        val info = EditorInfo()
        // Creating the connection fills info with the options the field declares; the !! fails the
        // test if the field offers no connection at all.
        val connection = field.onCreateInputConnection(info)!!
        assertEquals("the keyboard's key enters a new line", 0, info.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION)
        // The mask keeps only the action bits of imeOptions, such as the search action without any
        // flags, which is the value a keyboard passes back.
        connection.performEditorAction(info.imeOptions and EditorInfo.IME_MASK_ACTION)
    }

    @Test
    fun aPhraseSuggestsIsKeptAndOpensItsResults() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = main.window.decorView
        openSearch(main)
        val field = main.findViewById<EditText>(R.id.edt_search)
        Tap.view(field)
        field.setText("phone")
        // The suggestion row must show before submitting, which proves the typed text reached the
        // suggestion request.
        AppServer.waitFor("a suggestion") { Tap.find(screen, "phone in Mobile phones") }
        pressKeyboardAction(field)
        // The wait ends only when the visible texts include the phone result; the laptop check
        // that follows shows the list was narrowed to the phrase.
        val results = AppServer.waitFor("the results") { AppServer.visibleTexts(screen).takeIf { "Phone X 128GB" in it } }
        assertFalse("Laptop Pro 14" in results)
        // each match once (the two phones and the headphones), under the count the server gave
        assertEquals(3, AppServer.settledRows(main.findViewById(R.id.rclProductList)))
        assertEquals("3", main.findViewById<TextView>(R.id.txtResultCount).text.toString())

        // Back leaves the results; reopening search must now show the submitted phrase among the
        // history entries.
        main.onBackPressed()
        openSearch(main)
        AppServer.waitFor("the phrase in the history") { Tap.find(screen, "phone") }
    }

    @Test
    fun anEmptyPhraseIsRefused() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        openSearch(main)
        // The field is still empty here, so the search icon's click has nothing to submit.
        main.findViewById<View>(R.id.img_search).performClick()
        // Any toast ends the wait; the next line checks that it is the empty-phrase message.
        AppServer.waitFor("the refusal") { ShadowToast.getTextOfLatestToast() }
        assertEquals(main.getString(R.string.err_enter_search_phrase), ShadowToast.getTextOfLatestToast())
        // No results screen may have been added for the refused phrase.
        assertFalse(main.supportFragmentManager.fragments.any { it is SearchResultFragment })
    }
}
