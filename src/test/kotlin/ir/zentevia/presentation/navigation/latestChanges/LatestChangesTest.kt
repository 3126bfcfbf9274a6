/*
 * Sets up a signed-in session before the activity is built: an access token for the seed buyer
 * goes into the default shared preferences, and MainActivity starts from them. The test then fires
 * the drawer's latest-changes item and waits until both release numbers appear among the visible
 * texts.
 */
package ir.zentevia.presentation.navigation.latestChanges

import com.google.android.material.navigation.NavigationView
import ir.zentevia.app.AppServer
import ir.zentevia.core.extensions.getDefaultSharedPreferences
import ir.zentevia.core.extensions.putAccessToken
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StubServer

/** The signed-in drawer's latest changes lists the app's releases. */
@RunWith(RobolectricTestRunner::class)
class LatestChangesTest {

    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    @Test
    fun theDrawerListsTheReleases() {
        // This write happens before buildActivity, so the activity's first launch already finds
        // the token.
        RuntimeEnvironment.getApplication().getDefaultSharedPreferences().putAccessToken(server.state().tokenFor("09120000001"), "", 3600)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val drawer = main.findViewById<NavigationView>(R.id.navigationView)
        // waitFor keeps polling while findItem returns null; the item is fired only once the menu
        // holds it.
        AppServer.waitFor("the signed-in drawer") { drawer.menu.findItem(R.id.itemLatestChanges) }
        drawer.menu.performIdentifierAction(R.id.itemLatestChanges, 0)
        AppServer.waitFor("the releases") { AppServer.visibleTexts(main.window.decorView).takeIf { t -> t.any { it.contains("8.8.1") } && t.any { it.contains("8.7.0") } } }
    }
}
