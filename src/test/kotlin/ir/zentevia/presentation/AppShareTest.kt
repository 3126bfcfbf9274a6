/*
 * Drives MainActivity under Robolectric against a StubServer that AppServer.start begins before
 * each test and stop ends after it. It checks which intents the navigation drawer and the MyEsam
 * tab's sells section start. tapInDrawer sets up a fresh activity and fires one drawer item
 * through the menu's performIdentifierAction. It then waits for Robolectric's record of the next
 * started activity, and the tests read that intent's action, data or wrapped extra.
 */
package ir.zentevia.presentation

import android.content.Intent
import android.net.Uri
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import ir.zentevia.app.AppServer
import ir.zentevia.core.extensions.getDefaultSharedPreferences
import ir.zentevia.core.extensions.putAccessToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** The drawer shares the app's store page and opens the help page; MyEsam's sells section opens the wage page. */
@RunWith(RobolectricTestRunner::class)
class AppShareTest {

    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    /**
     * Each call builds and sets up a new MainActivity, so one test's taps never share a screen
     * with another's.
     */
    private fun tapInDrawer(item: Int): Intent {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(item, 0)
        // The block yields null until the activity has started a screen; once it has, waitFor
        // returns that intent.
        return AppServer.waitFor("the started screen") { shadowOf(main).nextStartedActivity }
    }

    @Test
    fun shareTheAppSendsItsStoreLink() {
        // The started intent wraps the send in EXTRA_INTENT, as a chooser does; the !! makes the
        // test fail at once if nothing is wrapped.
        val send = tapInDrawer(R.id.itemShareApp).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("https://cafebazaar.ir/app/ir.zentevia.app", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun helpOpensTheFaqPage() {
        val page = tapInDrawer(R.id.itemFAQ)
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(Uri.parse("https://market.example/Service/help.aspx"), page.data)
    }

    /**
     * The 2000dp-high screen keeps more of the list on screen, so Tap's reachability check can
     * pass without scrolling.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    fun showWageOpensTheWagePage() {
        // Sign-in happens before the activity is built: a token the server issued for the seed
        // mobile is stored with an empty refresh token and a 3600 expiry.
        RuntimeEnvironment.getApplication().getDefaultSharedPreferences().putAccessToken(server.state().tokenFor("09120000001"), "", 3600)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The logout item exists only in the signed-in drawer, so finding it shows the app
        // accepted the stored token.
        AppServer.waitFor("the signed-in drawer") { main.findViewById<NavigationView>(R.id.navigationView).menu.findItem(R.id.itemLogout) }
        // The tab is chosen by setting selectedItemId rather than tapping, which runs the same
        // navigation without needing the item on screen.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.my_esam_nav_graph
        Tap.text(main.window.decorView, "Sells")
        Tap.text(main.window.decorView, "Show wage")
        val page = AppServer.waitFor("the wage page") { shadowOf(main).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(Uri.parse("https://market.example/sell/wage"), page.data)
    }
}
