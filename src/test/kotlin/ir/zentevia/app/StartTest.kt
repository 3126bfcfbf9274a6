/*
 * Launches SplashActivity against a fresh stub server for each test. It follows the main-screen
 * intent the splash starts, then checks the home feed, the forced-update stop and the restore or
 * clearing of a stored token. Every test depends on start running before it and stop after it.
 */
package ir.zentevia.app

import ir.zentevia.app.splash.SplashActivity
import ir.zentevia.presentation.dialogs.VersionAlertDialog
import ir.zentevia.core.extensions.getAccessToken
import ir.zentevia.core.extensions.getDefaultSharedPreferences
import ir.zentevia.core.extensions.putAccessToken
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.home.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/**
 * The launcher screen checks the version, restores a stored session, and opens the main
 * screen on its home tab. Run alone, the first test is the start command of the README: it prints
 * what the home screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private lateinit var server: StubServer

    /**
     * AppServer.start also clears the held user, so no test inherits another's sign-in.
     */
    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    /**
     * setup takes the activity through create, start and resume.
     */
    private fun launch(): SplashActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /**
     * Polls until the splash has started another activity and returns that intent.
     */
    private fun nextScreen(splash: SplashActivity) =
        AppServer.waitFor("the main screen") { shadowOf(splash).nextStartedActivity }

    @Test
    fun guestStartOpensTheHomeTab() {
        val next = nextScreen(launch())
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // MainActivity is built from the splash's intent, so whatever the splash passed reaches
        // it.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // Waits until some visible text contains "Phone X", which means the home feed has loaded.
        val texts = AppServer.waitFor("the home feed") {
            AppServer.visibleTexts(main.window.decorView).takeIf { t -> t.any { it.contains("Phone X") } }
        }
        assertTrue(main.supportFragmentManager.fragments.any { it is HomeFragment && it.isVisible })
        // Prints one visible text per line for whoever runs the test alone.
        println("The home screen shows:\n" + texts.joinToString("\n"))
    }

    @Test
    fun aForcedUpdateStopsAtItsDialog() {
        // A version state on the server under which the splash must show VersionAlertDialog.
        server.state().setAppVersion(900, 890)
        val splash = launch()
        AppServer.waitFor("the update dialog") {
            splash.supportFragmentManager.fragments.firstOrNull { it is VersionAlertDialog }
        }
        // The splash must stop at the dialog without starting any screen.
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun aStoredSessionIsRestoredAndAnExpiredOneCleared() {
        val prefs = RuntimeEnvironment.getApplication().getDefaultSharedPreferences()
        val token = server.state().tokenFor("09120000001")
        // The token is stored before launch so that the splash restores it.
        prefs.putAccessToken(token, "", 3600)
        val splash = launch()
        nextScreen(splash)
        assertTrue(splash.isLogin())
        assertEquals("sara", splash.getUsername())

        // The same token is now refused by the server, so the second launch must drop it.
        server.state().expireSession(token)
        val again = launch()
        nextScreen(again)
        // The stored token goes back to the empty string.
        assertEquals("", prefs.getAccessToken())
        assertFalse(again.isLogin())
    }
}
