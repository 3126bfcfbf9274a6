/*
 * Opens LoginDialog over a freshly built main activity, fills in mobile and password and taps
 * login, against a stub server started for each test. The right password must leave an access
 * token in the default shared preferences, close the dialog and put the user's name in the
 * navigation drawer's header. A wrong password must raise the validation toast and leave the
 * stored token empty.
 */
package ir.zentevia.presentation.user.auth

import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import ir.zentevia.app.AppServer
import ir.zentevia.core.extensions.getAccessToken
import ir.zentevia.core.extensions.getDefaultSharedPreferences
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.presentation.Tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer

/**
 * The dialog sign-in group has no caller in the app, so the test opens LoginDialog over
 * the main screen as any caller would, and signs in through it against the server replacement.
 */
@RunWith(RobolectricTestRunner::class)
class LoginDialogTest {

    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    private fun openLoginDialog(mobile: String, password: String): Pair<MainActivity, LoginDialog> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = LoginDialog().also { it.show(main) }
        // The dialog's view is null until the fragment has created it; the wait returns the root
        // once it exists.
        val root = AppServer.waitFor("the login dialog") { dialog.view }
        root.findViewById<TextView>(R.id.edtUsername).text = mobile
        root.findViewById<TextView>(R.id.edtPassword).text = password
        Tap.view(root.findViewById(R.id.btnLogin))
        // The activity is returned together with the dialog so tests can read the preferences and
        // the dialog's state.
        return main to dialog
    }

    @Test
    fun theRightPasswordSignsInAndTheDrawerShowsTheUser() {
        val (main, dialog) = openLoginDialog("09120000001", "secret123")
        // The lambda gives null while the stored token is empty, so the wait lasts until the login
        // has saved one.
        AppServer.waitFor("the token") { main.getDefaultSharedPreferences().getAccessToken().takeIf { it.isNotEmpty() } }
        // The value is true once the dialog is no longer added and null before that, so the wait
        // ends only when the dialog is dismissed.
        AppServer.waitFor("the dialog to close") { dialog.isAdded.not().takeIf { it } }
        // The drawer's first header view holds the name field that sign-in fills.
        val header = main.findViewById<NavigationView>(R.id.navigationView).getHeaderView(0)
        AppServer.waitFor("the signed-in drawer") {
            header.findViewById<TextView>(R.id.txtName).text.toString().takeIf { it == "Sara Tehrani" }
        }
        assertEquals(true, main.getDefaultSharedPreferences().getAccessToken().isNotEmpty())
    }

    @Test
    fun aWrongPasswordIsRefusedAndStoresNoToken() {
        val (main, _) = openLoginDialog("09120000001", "wrong-pass")
        val toast = AppServer.waitFor("the error toast") { ShadowToast.getTextOfLatestToast() }
        // The repository reports every failed login with its own validation message.
        assertEquals(main.getString(R.string.msgFailedApiValidation), toast)
        assertEquals("", main.getDefaultSharedPreferences().getAccessToken())
    }
}
