/*
 * Walks sign-in through real screens against a fresh stub server per test. enterMobile opens
 * AuthenticationActivity from the drawer of a guest MainActivity and submits a mobile. The helpers
 * then wait for the password, code or new-password screen, fill it from the server's state and
 * press continue. Success is read from the stored token, the server's recorded password and the
 * screens closing or signing in.
 */
package ir.zentevia.authentication

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import ir.zentevia.app.AppServer
import ir.zentevia.authentication.fragments.ConfirmMobileNumberFragment
import ir.zentevia.authentication.fragments.PasswordFragment
import ir.zentevia.core.extensions.getAccessToken
import ir.zentevia.core.extensions.getDefaultSharedPreferences
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.Tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import java.time.Duration

/**
 * The drawer's Login opens AuthenticationActivity; a mobile with a password signs
 * in with it or by a code, a new one by a code and a first password, and "forgot" replaces a password by a code.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    /**
     * Every test calls enterMobile first, which sets main and auth.
     */
    private lateinit var server: StubServer
    private lateinit var main: MainActivity
    private lateinit var auth: AuthenticationActivity

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    /**
     * Empty string while no one is signed in, as the refused-password test expects.
     */
    private fun token() = RuntimeEnvironment.getApplication().getDefaultSharedPreferences().getAccessToken()

    /** From the main screen's drawer Login to the entered mobile's next screen. */
    private fun enterMobile(mobile: String) {
        // Built with no intent, so this is a guest start with nothing stored.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val header = main.findViewById<NavigationView>(R.id.navigationView).getHeaderView(0)
        // The click sits inside the poll, so it is repeated each round until an activity start is
        // recorded.
        val intent = AppServer.waitFor("the sign-in screen") {
            header.findViewById<View>(R.id.btnLogin).performClick()
            shadowOf(main).nextStartedActivity
        }
        auth = Robolectric.buildActivity(AuthenticationActivity::class.java, intent).setup().get()
        auth.findViewById<EditText>(R.id.phoneNumberEditText).setText(mobile)
        // The server's answer picks the next screen: a known mobile gets the password field, a new
        // one gets the code screen.
        auth.findViewById<View>(R.id.continueButton).performClick()
    }

    /**
     * Waits until a view with the id both exists and is shown.
     */
    private fun <T : View> waitView(id: Int): T = AppServer.waitFor("view $id") { auth.findViewById<T>(id)?.takeIf { it.isShown } }

    /**
     * The auth screens live in the nav host's child fragment manager, so the search goes through
     * primaryNavigationFragment.
     */
    private fun codeScreen() = AppServer.waitFor("the code screen") { auth.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull { it is ConfirmMobileNumberFragment } }

    private fun typeCode(mobile: String) {
        codeScreen()
        // The server keeps the last code it sent to each mobile, and the test types exactly that
        // code.
        waitView<EditText>(R.id.pinView).setText(server.state().lastOtp(mobile))
        auth.findViewById<View>(R.id.continueButton).performClick()
    }

    private fun setPassword(password: String) {
        // The new-password screen is found the same way as the code screen.
        AppServer.waitFor("the password screen") { auth.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull { it is PasswordFragment } }
        waitView<TextInputLayout>(R.id.passwordTextInput).editText!!.setText(password)
        auth.findViewById<View>(R.id.continueButton).performClick()
    }

    @Test
    fun passwordSignInStoresTheTokenAndSignsTheUserIn() {
        // The seed mobile's password on the stub server is secret123, which this test relies on.
        enterMobile("09120000001")
        waitView<EditText>(R.id.passwordInput).setText("secret123")
        auth.findViewById<View>(R.id.continueButton).performClick()
        // takeIf turns false into null, so waitFor keeps polling until the activity finishes.
        AppServer.waitFor("the sign-in to close") { auth.isFinishing.takeIf { it } }
        assertTrue(token().isNotEmpty())
        AppServer.waitFor("the main screen to sign in") { main.isLogin().takeIf { it } }
        assertEquals("sara", main.getUsername())
    }

    @Test
    fun aWrongPasswordIsRefused() {
        enterMobile("09120000001")
        waitView<EditText>(R.id.passwordInput).setText("wrong-one")
        auth.findViewById<View>(R.id.continueButton).performClick()
        // The as? cast skips dialogs of other types, so only an AlertDialog ends the wait.
        val dialog = AppServer.waitFor("the error") { ShadowDialog.getLatestDialog() as? AlertDialog }
        assertEquals(auth.getString(R.string.msgFailedApiValidation), dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        // A refused password must leave no token stored.
        assertEquals("", token())
    }

    @Test
    fun aMistypedPasswordCanBeTypedAgainAndSignsIn() {
        enterMobile("09120000001")
        waitView<EditText>(R.id.passwordInput).setText("wrong-one")
        auth.findViewById<View>(R.id.continueButton).performClick()
        // The error dialog must be dismissed before the screen can be used again.
        AppServer.waitFor("the error") { ShadowDialog.getLatestDialog() as? AlertDialog }.dismiss()
        assertTrue(auth.findViewById<View>(R.id.forgetPasswordText).isEnabled)
        auth.findViewById<EditText>(R.id.passwordInput).setText("secret123")
        // Taps the button by its visible label rather than its id.
        Tap.text(auth.window.decorView, "Sign in")
        AppServer.waitFor("the sign-in to close") { auth.isFinishing.takeIf { it } }
        assertTrue(token().isNotEmpty())
    }

    @Test
    fun aNewMobileRegistersByCodeAndSetsAPassword() {
        // An unknown mobile goes straight to the code screen, and no password is asked for.
        enterMobile("09125550000")
        typeCode("09125550000")
        setPassword("newpass1")
        AppServer.waitFor("the sign-in to close") { auth.isFinishing.takeIf { it } }
        // The password the user set is the one the server now holds.
        assertEquals("newpass1", server.state().user("09125550000").password)
        assertTrue(token().isNotEmpty())
    }

    @Test
    fun aSignUpCodeComesByVoiceCallOnceAskedFor() {
        enterMobile("09125550000")
        codeScreen()
        val screen = auth.window.decorView
        // The first timer (2 minutes) runs out: the code can be sent again; after the second (3 minutes) also by a voice call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121))
        Tap.text(screen, "Send the code again")
        // Waits for the exact toast that confirms the SMS was sent again.
        AppServer.waitFor("the SMS") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "A recovery code was sent to 09125550000" } }
        // 181 seconds is one second past the second three-minute timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(181))
        Tap.text(screen, "Send the code by voice call")
        AppServer.waitFor("the voice call") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "A voice call tells the code to 09125550000" } }
    }

    @Test
    fun signInWithACodeSendsTheCodeThatSignsIn() {
        enterMobile("09120000001")
        Tap.view(waitView(R.id.loginWithOtpText))
        // lastOtp stays null until a code is sent, so this waits for the request to reach the
        // server.
        AppServer.waitFor("the code sent") { server.state().lastOtp("09120000001") }
        typeCode("09120000001")
        AppServer.waitFor("the sign-in to close") { auth.isFinishing.takeIf { it } }
        assertTrue(token().isNotEmpty())
    }

    @Test
    fun forgotPasswordSetsANewOneThatSignsIn() {
        enterMobile("09120000001")
        waitView<View>(R.id.forgetPasswordText).performClick()
        // The code-sent notice is an AlertDialog that must be dismissed before the code is typed.
        AppServer.waitFor("the code was sent") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }.dismiss()
        typeCode("09120000001")
        setPassword("another9")
        AppServer.waitFor("the sign-in to close") { auth.isFinishing.takeIf { it } }
        assertEquals("another9", server.state().user("09120000001").password)
        assertTrue(token().isNotEmpty())
    }

    @Test
    fun aMobileThatIsNotElevenDigitsLeavesContinueOff() {
        // Ten digits leave continue disabled; typing eleven enables it.
        enterMobile("0912000000")
        assertFalse(auth.findViewById<View>(R.id.continueButton).isEnabled)
        auth.findViewById<EditText>(R.id.phoneNumberEditText).setText("09120000001")
        assertTrue(auth.findViewById<View>(R.id.continueButton).isEnabled)
    }
}
