/*
 * Opens the report-problem dialog as a guest from the drawer, waits for its subject spinner to
 * load, and picks a subject before any test types. One test fills the contact and the description,
 * then checks the stored app_suggestions row. The other leaves the contact empty and expects a
 * toast naming that field, with no row on the server. all flattens the fragment tree, so the
 * dialog is found wherever it is attached.
 */
package ir.zentevia.presentation.navigation.reportIssue

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.navigation.NavigationView
import ir.zentevia.app.AppServer
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.presentation.Tap
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.customviews.EsSpinner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** A guest reports a problem from the drawer; the server stores it with the contact given. */
@RunWith(RobolectricTestRunner::class)
class ReportErrorTest {

    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    /**
     * Recursively lists each fragment, followed by the fragments under its child manager.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The guest's drawer → report a problem, with its subjects loaded; returns the main screen and the dialog's view. */
    private fun open(): Pair<MainActivity, View> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(R.id.itemReportIssue, 0)
        // The dialog's view, not the fragment, is awaited, so a null keeps polling until its
        // layout exists.
        val dialog = AppServer.waitFor("the report dialog") { all(main.supportFragmentManager).filterIsInstance<ReportErrorDialog>().firstOrNull()?.view }
        // Polling ends when the spinner holds three entries. Position 1 is then chosen, which the
        // first test expects stored as type 2.
        AppServer.waitFor("the subjects") { dialog.findViewById<EsSpinner>(R.id.spnType).takeIf { it.count == 3 } }.setSelection(1)
        return main to dialog
    }

    @Test
    fun aReportIsStored() {
        val (_, dialog) = open()
        dialog.findViewById<EsEditText>(R.id.edtEmailOrPhone).setText("09121112233")
        dialog.findViewById<EsEditText>(R.id.edtDescription).setText("Search shows no results")
        Tap.view(dialog.findViewById(R.id.btnPositive))
        val report = AppServer.waitFor("the stored report") { server.state().rows("app_suggestions").firstOrNull() }
        assertEquals(2L, report.get("type").asLong)
        assertEquals("09121112233", report.get("contact").asString)
        assertEquals("Search shows no results", report.get("description").asString)
    }

    @Test
    fun aGuestWithoutContactIsRefused() {
        val (main, dialog) = open()
        dialog.findViewById<EsEditText>(R.id.edtDescription).setText("Search shows no results")
        Tap.view(dialog.findViewById(R.id.btnPositive))
        // Only a toast whose text is the empty-contact message ends the wait; any other toast
        // keeps it polling.
        AppServer.waitFor("the refusal") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.takeIf { it == main.getString(R.string.err_empty_email_or_phone_number) } }
        // Checked once the refusal toast shows: at that point no suggestion row exists.
        assertTrue(server.state().rows("app_suggestions").isEmpty())
    }
}
