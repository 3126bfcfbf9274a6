/*
 * Checks the phone-number change flow against the stub server. The first test moves from the edit
 * dialog to the confirm dialog through the server's OTP. The second reaches the confirm dialog
 * from the prompt shown to a user whose mobile is not active. Both dialogs are found by walking
 * every fragment manager with all, and each step waits on server state, a toast or a view before
 * going on.
 */
package ir.zentevia.presentation.user.phoneNumber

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
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import ir.zentevia.views.customviews.EsEditText
import com.chaos.view.PinView

/** A new mobile number is typed, the code the server sent to it is entered, and the account moves to that number. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ConfirmPhoneNumberDialogTest {
    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    /**
     * Walks the fragment tree depth first, each parent before its children, so dialogs hosted in
     * nested child managers are found too.
     */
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
    fun theAccountMovesToTheConfirmedNumber() {
        val main = open("09120000001", "Change phone number")
        val edit = AppServer.waitFor("the edit-number dialog") { all(main.supportFragmentManager).filterIsInstance<EditPhoneNumberDialog>().firstOrNull() }
        edit.requireView().findViewById<EsEditText>(R.id.edtPhoneNumber).setText("09120000009")
        edit.requireView().findViewById<View>(R.id.btnPositive).performClick()
        // The OTP is read from the server's state for the new number. The wait therefore also
        // proves that the request went to that number rather than the old one.
        val code = AppServer.waitFor("the code sent to the new number") { server.state().lastOtp("09120000009") }
        AppServer.waitFor("the server's message") { ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith("A code was sent to") } }
        // single() throws on zero or several instances, so by the time the toast has appeared
        // exactly one confirm dialog must exist.
        val confirm = all(main.supportFragmentManager).filterIsInstance<ConfirmPhoneNumberDialog>().single()
        AppServer.waitFor("the new number on the dialog") { Tap.find(confirm.requireView(), "09120000009") }
        // No button is tapped after the code is typed: putting the code into the PinView alone
        // must send the confirmation.
        confirm.requireView().findViewById<PinView>(R.id.pinView).setText(code)
        // Finding the user under the new number with mobileActive set shows the change went
        // through on the server.
        AppServer.waitFor("the account on the new number") { server.state().user("09120000009")?.takeIf { it.mobileActive } }
        // The username check shows that the existing account moved to the new number, rather than
        // a new account being created for it.
        assertEquals("sara", server.state().user("09120000009").username)
    }

    @Test
    fun theMobilePromptOpensTheConfirmFormForTheUsersNumber() {
        // Turned off before signing in, so the app starts with an unconfirmed mobile and shows the
        // prompt when a category is picked on the Sell tab.
        server.state().user("09120000001").mobileActive = false
        val main = AppServer.signedIn(server, "09120000001")
        main.findViewById<View>(R.id.submit_product_nav_graph).performClick()
        AppServer.waitFor("the sell tab") { main.findViewById<EsEditText>(R.id.edtPhrase)?.takeIf { it.isShown } }.setText("phone")
        Tap.text(main.window.decorView, "Mobile phones")
        val prompt = AppServer.waitFor("the mobile prompt") { all(main.supportFragmentManager).filterIsInstance<PhoneNumberNoticesDialog>().firstOrNull { it.dialog?.isShowing == true } }
        Tap.text(prompt.dialog!!.window!!.decorView, "Confirm mobile")
        val confirm = AppServer.waitFor("the confirm dialog") { all(main.supportFragmentManager).filterIsInstance<ConfirmPhoneNumberDialog>().firstOrNull()?.view }
        // The confirm form opened from the prompt must show the signed-in user's own number.
        AppServer.waitFor("the user's number on it") { Tap.find(confirm, "09120000001") }
    }
}
