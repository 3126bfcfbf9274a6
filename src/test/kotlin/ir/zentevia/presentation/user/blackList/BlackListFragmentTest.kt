/*
 * Adds a user to the black list by username and removes them again, against a stub server started
 * for each test whose blacklist table is read back. The test opens Black list from Account setting
 * and adds the name through the add dialog. It checks the row on screen and the single stored
 * entry. It then taps the row, confirms in the AlertDialog and waits until both the screen and the
 * table are empty.
 */
package ir.zentevia.presentation.user.blackList

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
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
import stubs.server.StubServer
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.dialog.AlertDialog

/** A user added by name is black-listed and listed; tapping the row and confirming removes them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class BlackListFragmentTest {
    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** Signed in as [mobile]: the MyEsam tab → Account setting → [row]. */
    private fun open(mobile: String, row: String): MainActivity {
        val main = AppServer.signedIn(server, mobile)
        main.findViewById<View>(R.id.my_esam_nav_graph).performClick()
        Tap.text(main.window.decorView, "Account setting")
        Tap.text(main.window.decorView, row)
        return main
    }

    @Test
    fun anAddedUserIsListedAndCanBeRemoved() {
        val main = open("09120000001", "Black list")
        val screen = main.window.decorView
        // Waiting for the add button ensures the screen is shown before the button is clicked.
        AppServer.waitFor("the black list") { screen.findViewById<View>(R.id.fbBlackList) }.performClick()
        // The dialog is looked up anywhere in the fragment tree, since it may be a child of the
        // screen's fragment.
        val dialog = AppServer.waitFor("the add dialog") { all(main.supportFragmentManager).filterIsInstance<AddToBlackListDialog>().firstOrNull() }
        dialog.requireView().findViewById<EsEditText>(R.id.edtUsername).setText("digishop")
        Tap.view(dialog.requireView().findViewById(R.id.btnPositive))
        AppServer.waitFor("the listed user") { Tap.find(screen, "digishop") }
        // An exact list: after the add, the table must hold only this one blocked username.
        assertEquals(listOf("digishop"), server.state().rows("blacklist").map { it.get("blocked_username").asString })

        // Tapping the row itself, not a menu, asks to remove the user.
        Tap.text(screen, "digishop")
        val confirm = AppServer.waitFor("the confirmation") { all(main.supportFragmentManager).filterIsInstance<AlertDialog>().firstOrNull() }
        Tap.view(confirm.requireView().findViewById(R.id.btnPositive))
        // Both conditions must hold together; takeIf turns false into null, so the wait goes on
        // until both are true.
        AppServer.waitFor("the user to leave the list") { (Tap.find(screen, "digishop") == null && server.state().rows("blacklist").isEmpty()).takeIf { it } }
    }
}
