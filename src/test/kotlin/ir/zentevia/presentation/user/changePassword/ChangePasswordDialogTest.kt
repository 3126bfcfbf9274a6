/*
 * Changes a signed-in user's password through two dialogs, against a stub server started for each
 * test. The test opens Change password from Account setting, types the new password twice in
 * ChangePasswordDialog and confirms. It then waits for ConfirmCodeDialog, reads the code the
 * server last issued for this mobile from the server's state and types it into the pin view. The
 * stored user's password must then equal the new one.
 */
package ir.zentevia.presentation.user.changePassword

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
import com.chaos.view.PinView
import ir.zentevia.views.customviews.EsEditText

/** A new password typed twice, then the code the server sent, changes the password. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ChangePasswordDialogTest {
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
    fun theNewPasswordIsStoredAfterTheSentCode() {
        val main = open("09120000001", "Change password")
        // The dialog is searched for across the whole fragment tree, since it may be shown from a
        // child fragment.
        val dialog = AppServer.waitFor("the password dialog") { all(main.supportFragmentManager).filterIsInstance<ChangePasswordDialog>().firstOrNull() }
        dialog.requireView().findViewById<EsEditText>(R.id.edtNewPassword).setText("newSecret7")
        dialog.requireView().findViewById<EsEditText>(R.id.edtReNewPassword).setText("newSecret7")
        // The two fields match, and the code dialog is expected to follow this tap.
        Tap.view(dialog.requireView().findViewById(R.id.btnPositive))
        val confirm = AppServer.waitFor("the code dialog") { all(main.supportFragmentManager).filterIsInstance<ConfirmCodeDialog>().firstOrNull() }
        // The code is read from the server's state instead of being fixed in the test, so it
        // matches whatever the server issued for this mobile.
        val code = AppServer.waitFor("the sent code") { server.state().lastOtp("09120000001") }
        // Nothing is tapped after typing the code, so filling the pin view by itself must send it.
        confirm.requireView().findViewById<PinView>(R.id.pinView).setText(code)
        // The wait ends only once the stored password equals the new one.
        AppServer.waitFor("the new password") { server.state().user("09120000001").password.takeIf { it == "newSecret7" } }
    }
}
