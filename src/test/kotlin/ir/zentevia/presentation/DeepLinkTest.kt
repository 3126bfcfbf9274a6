/*
 * Starts MainActivity with ACTION_VIEW intents, as Android would for a link to the market's site,
 * against a StubServer begun per test by AppServer.start. It then waits for the linked content to
 * appear among the screen's visible texts. open stores a server token for the seed mobile first so
 * the activity starts signed in, while the guest test builds the activity without it. The shortcut
 * test takes the dynamic shortcut the signed-in app publishes, resolves it to MainActivity and
 * relaunches with it to check the selected bottom tab.
 */
package ir.zentevia.presentation

import android.content.Intent
import android.net.Uri
import androidx.core.content.pm.ShortcutManagerCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import ir.zentevia.app.AppServer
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

/** A link to the market's site opens the app on what it points at; the launcher shortcuts open their tab. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    /** The main screen as Android starts it for [link], with the seed user signed in. */
    private fun open(link: String): MainActivity {
        // The token is stored before buildActivity because setup runs the activity's create, start
        // and resume steps at once, and they must already see the user as signed in.
        RuntimeEnvironment.getApplication().getDefaultSharedPreferences().putAccessToken(server.state().tokenFor("09120000001"), "", 3600)
        return Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
    }

    @Test
    fun anItemLinkOpensTheProduct() {
        val main = open("https://market.example/item/1004")
        // takeIf returns the texts only once one of them holds the product's title, so waitFor
        // keeps retrying until the details are drawn.
        AppServer.waitFor("the product") { AppServer.visibleTexts(main.window.decorView).takeIf { t -> t.any { it.contains("Vintage camera (auction)") } } }
    }

    @Test
    fun aGuestsItemLinkOpensTheProduct() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://market.example/item/1004"))).setup().get()
        AppServer.waitFor("the product") { AppServer.visibleTexts(main.window.decorView).takeIf { t -> t.any { it.contains("Vintage camera (auction)") } } }
        // The product opened without any token stored, and the app is still a guest afterwards.
        assertFalse(main.isLogin())
    }

    @Test
    fun theMyMarketShortcutOpensItsTab() {
        val app = RuntimeEnvironment.getApplication()
        // The site's root link gives a plain signed-in start; only the shortcuts it publishes
        // matter here.
        open("https://market.example/")
        // The lookup by id stays null until the signed-in app has published the MyEsam shortcut.
        val shortcut = AppServer.waitFor("the signed-in shortcuts") { ShortcutManagerCompat.getDynamicShortcuts(app).firstOrNull { it.id == "MyEsam" } }.intent
        // If no activity resolves, the safe calls give null and the assertion fails.
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(shortcut, 0)?.activityInfo?.name)
        val main = Robolectric.buildActivity(MainActivity::class.java, shortcut).setup().get()
        // Relaunching with the shortcut's own intent must leave the MyEsam tab selected in the
        // bottom bar.
        assertEquals(R.id.my_esam_nav_graph, main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId)
    }
}
