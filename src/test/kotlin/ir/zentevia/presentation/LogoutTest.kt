/*
 * Signs in by storing a server-issued token before MainActivity starts, waits for the signed-in
 * drawer, and then fires its logout item. It checks each effect in turn: the stored token emptied,
 * the logout item gone, the login header visible, and the server no longer accepting the token.
 * Each step waits rather than asserting at once, so sign-out may finish after the menu action
 * returns.
 */
package ir.zentevia.presentation

import android.view.View
import com.google.android.material.navigation.NavigationView
import ir.zentevia.app.AppServer
import ir.zentevia.core.extensions.getAccessToken
import ir.zentevia.core.extensions.getDefaultSharedPreferences
import ir.zentevia.core.extensions.putAccessToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/** The drawer's exit item signs the device out; the app is a guest again. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    @Test
    fun theDrawersExitSignsOutAndTheDrawerOffersLoginAgain() {
        val prefs = RuntimeEnvironment.getApplication().getDefaultSharedPreferences()
        val token = server.state().tokenFor("09120000001")
        prefs.putAccessToken(token, "", 3600)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val drawer = main.findViewById<NavigationView>(R.id.navigationView)
        // The logout item is added only once the drawer shows the signed-in state; firing it
        // earlier would find no item.
        AppServer.waitFor("the signed-in drawer") { drawer.menu.findItem(R.id.itemLogout) }

        drawer.menu.performIdentifierAction(R.id.itemLogout, 0)
        AppServer.waitFor("the token to be cleared") { prefs.getAccessToken().takeIf { it.isEmpty() } }
        // The block returns true when the item is gone and null while it remains, so waitFor polls
        // until the drawer turns back to its guest form.
        AppServer.waitFor("the guest drawer") { (drawer.menu.findItem(R.id.itemLogout) == null).takeIf { it } }
        assertEquals(View.VISIBLE, drawer.getHeaderView(0).findViewById<View>(R.id.lneLogin).visibility)
        // The server side is checked too, so clearing only the local token would not pass.
        assertFalse(server.state().signedIn(token))
    }
}
