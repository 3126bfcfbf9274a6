package ir.zentevia.presentation.announcement

import android.view.View
import ir.zentevia.app.AppServer
import ir.zentevia.app.splash.SplashActivity
import ir.zentevia.core.extensions.getDefaultSharedPreferences
import ir.zentevia.core.extensions.putAccessToken
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.presentation.Tap
import ir.zentevia.presentation.product.details.ProductDetailsFragment
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** Job 32: the home toolbar's bell opens the announcements; a tapped one opens its product and is marked read. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class AnnouncementTest {
    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    /** The app's start signed in as [mobile], then the bell of the home tab's toolbar. */
    private fun open(mobile: String): MainActivity {
        RuntimeEnvironment.getApplication().getDefaultSharedPreferences()
            .putAccessToken(server.state().tokenFor(mobile), "", 3600)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = AppServer.waitFor("the main screen") { shadowOf(splash).nextStartedActivity }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        AppServer.waitFor("the bell") { main.findViewById<View>(R.id.itemNotify)?.takeIf { it.isShown } }.performClick()
        return main
    }

    @Test
    fun aTappedAnnouncementOpensItsProductAndIsMarkedRead() {
        val main = open("09120000001")
        val screen = main.window.decorView
        Tap.text(screen, "Order sent")
        AppServer.waitFor("the product") {
            main.supportFragmentManager.fragments.firstOrNull { it is ProductDetailsFragment && it.isVisible }
        }
        AppServer.waitFor("the announcement marked read") {
            server.state().rows("notifications").firstOrNull { it.get("id").asLong == 741L && it.get("is_read").asBoolean }
        }
    }
}
