package ir.zentevia.presentation.profile.edit

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ir.zentevia.app.AppServer
import ir.zentevia.app.splash.SplashActivity
import ir.zentevia.core.extensions.getDefaultSharedPreferences
import ir.zentevia.core.extensions.putAccessToken
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.presentation.Tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer
import ir.zentevia.views.customviews.EsEditText

/** Job 39: the profile form opens filled from the server; an edited name is stored. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class EditProfileDialogTest {
    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** Signed in as [mobile]: the MyEsam tab → Account setting → [row]. */
    private fun open(mobile: String, row: String): MainActivity {
        RuntimeEnvironment.getApplication().getDefaultSharedPreferences().putAccessToken(server.state().tokenFor(mobile), "", 3600)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = AppServer.waitFor("the main screen") { shadowOf(splash).nextStartedActivity }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        main.findViewById<View>(R.id.my_esam_nav_graph).performClick()
        Tap.text(main.window.decorView, "Account setting")
        Tap.text(main.window.decorView, row)
        return main
    }

    @Test
    fun anEditedNameIsStored() {
        val main = open("09120000001", "Edit information")
        val dialog = AppServer.waitFor("the profile dialog") { all(main.supportFragmentManager).filterIsInstance<EditProfileDialog>().firstOrNull() }
        val name = AppServer.waitFor("the loaded profile") { dialog.view?.findViewById<EsEditText>(R.id.edtFirstName)?.takeIf { it.text.toString() == "Sara" } }
        assertEquals("sara", dialog.requireView().findViewById<EsEditText>(R.id.edtUsername).text.toString())
        name.setText("Sarah")
        dialog.requireView().findViewById<View>(R.id.btnPositive).performClick()
        AppServer.waitFor("the stored name") { server.state().user("09120000001").name.takeIf { it == "Sarah" } }
        assertEquals("Tehrani", server.state().user("09120000001").family)
        AppServer.waitFor("the dialog to close") { (dialog.dialog?.isShowing != true).takeIf { it } }
    }
}
