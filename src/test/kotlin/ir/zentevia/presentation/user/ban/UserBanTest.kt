/*
 * Follows a seller whose selling is locked through paying the penalty, against a stub server
 * started for each test. The test signs in, opens the My market tab, waits for the lock banner,
 * opens the penalty dialog from the banner and pays. The server's penalties table and the user's
 * stored credit are then checked, and both the banner and the dialog must be gone.
 */
package ir.zentevia.presentation.user.ban

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ir.zentevia.app.AppServer
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.presentation.Tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** A seller whose selling is locked sees the banner, pays the penalty from its dialog and the lock is lifted. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class UserBanTest {

    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    /** Signed in as [mobile]: the app's start, then the MyEsam tab. */
    private fun open(mobile: String): MainActivity {
        val main = AppServer.signedIn(server, mobile)
        Tap.text(main.window.decorView, "My market")
        return main
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun theLockedSellerPaysThePenalty() {
        val main = open("09120000003")
        // The banner's text among the visible views marks the seller's data as loaded before the
        // banner's button is tapped.
        AppServer.waitFor("the lock banner") { AppServer.visibleTexts(main.window.decorView).takeIf { it.contains("Your sell is lock") } }
        Tap.text(main.window.decorView, "Pay penalty")

        // The dialog may sit under a child fragment manager, so the whole tree is searched; its
        // view is null until it has been created.
        val dialog = AppServer.waitFor("the penalty dialog") { all(main.supportFragmentManager).filterIsInstance<UserBanDialog>().firstOrNull()?.view }
        // The penalty's reason shows once the dialog has loaded its data; the assertion below uses
        // the full text list as its failure message.
        val texts = AppServer.waitFor("the penalty") { AppServer.visibleTexts(dialog).takeIf { it.contains("An order was sent late") } }
        assertTrue(texts.toString(), texts.containsAll(listOf("Your sell is lock", "Pay the penalty to open selling again")))
        Tap.text(dialog, "Pay")

        // Any stored penalty marked paid ends the wait.
        AppServer.waitFor("the paid penalty") { server.state().rows("penalties").firstOrNull { it.get("paid").asBoolean } }
        // The expected credit is 300000 less 218000, that is 82000, read from the stored user
        // after payment.
        assertEquals(300000L - 218000L, server.state().user("09120000003").credit)
        // The banner view stays in the layout but must no longer be shown.
        AppServer.waitFor("the banner gone") { main.findViewById<View>(R.id.alertLock).takeIf { !it.isShown } }
        // No UserBanDialog may still be added once the payment is done.
        assertFalse(all(main.supportFragmentManager).any { it is UserBanDialog && it.isAdded })
    }
}
