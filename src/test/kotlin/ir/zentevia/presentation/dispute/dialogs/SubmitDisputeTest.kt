/*
 * Checks that a buyer's "not as described" complaint becomes a dispute on the server. The buyer
 * walks the MyEsam tab to the tracked order and taps "Register dispute" on the laptop. The
 * complaint dialog is then found among all nested fragments. The test types a description,
 * confirms the follow-up agreement dialog, and polls the server until a dispute row exists. It
 * finally checks that row's purchase and title.
 */
package ir.zentevia.presentation.dispute.dialogs

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ir.zentevia.app.AppServer
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.presentation.Tap
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.dialog.AlertDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** The buyer registers a "not as described" complaint on a tracked order; the server opens a dispute on that purchase. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class SubmitDisputeTest {

    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    /**
     * Includes fragments held by child managers, since the complaint and agreement dialogs may be
     * nested.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The app's start as the seed buyer, then the MyEsam tab → Buys → Follow the order → the laptop's "Register dispute". */
    private fun open(): Pair<MainActivity, View> {
        val main = AppServer.signedIn(server, "09120000001")
        main.findViewById<View>(R.id.my_esam_nav_graph).performClick()
        Tap.text(main.window.decorView, "Buys")
        Tap.text(main.window.decorView, "Follow the order")
        AppServer.waitFor("the sent order") { Tap.find(main.window.decorView, "Laptop Pro 14") }
        Tap.text(main.window.decorView, "Register dispute")
        // Returns the activity together with the dialog's root view, so the test can reach the
        // dialog's fields without searching the whole screen.
        return main to AppServer.waitFor("the complaint dialog") { all(main.supportFragmentManager).filterIsInstance<SubmitDisputeDialog>().firstOrNull()?.view }
    }

    @Test
    fun theComplaintOpensADispute() {
        val (main, dialog) = open()
        dialog.findViewById<EsEditText>(R.id.edtDesc).setText("The laptop is another model")
        Tap.view(dialog.findViewById(R.id.btnPositive))
        // Submitting the complaint opens a second, agreement dialog; the dispute is created only
        // after its "Submit".
        val agreement = AppServer.waitFor("the agreement") { all(main.supportFragmentManager).filterIsInstance<AlertDialog>().firstOrNull()?.view }
        Tap.text(agreement, "Submit")
        // The first dispute row is taken, because the stub server starts with none.
        val d = AppServer.waitFor("the dispute") { server.state().rows("disputes").firstOrNull() }
        // 601 is the laptop purchase whose row opened the dialog.
        assertEquals(601L, d.get("purchase_id").asLong)
        // The title comes from the dialog's complaint type, not from the typed description.
        assertEquals("Not as described", d.get("title").asString)
    }
}
