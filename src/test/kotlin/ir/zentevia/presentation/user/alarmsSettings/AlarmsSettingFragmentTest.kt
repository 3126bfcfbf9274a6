/*
 * Checks one switch of the alarm central screen against a stub server created for each test. The
 * test signs in and opens Alarm central from Account setting. It waits until the seller-sold item
 * shows its SMS switch on, turns that switch off and presses update. It then reads the stored
 * alarms row: SMS must be false while that item's email and notify choices stay true. The fixed
 * phone-sized qualifier gives the screen a set width, height and density.
 */
package ir.zentevia.presentation.user.alarmsSettings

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
import android.widget.CompoundButton
import ir.zentevia.views.customviews.alarmCentralItem.AlarmCentralItemView

/** Switching one channel off in the alarm central and updating stores just that choice. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AlarmsSettingFragmentTest {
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
    fun aSwitchedOffChannelIsStored() {
        val main = open("09120000001", "Alarm central")
        // Waiting for the switch to read on makes the tap below a change from on to off; the ?.
        // covers the view not being inflated yet.
        val item = AppServer.waitFor("the alarm settings") { main.findViewById<AlarmCentralItemView>(R.id.acSellerSold)?.takeIf { it.isSmsChecked } }
        Tap.view(item.findViewById<CompoundButton>(R.id.swhSMS))
        Tap.view(main.findViewById(R.id.btnUpdate))
        // The first stored alarms row is read, and the wait ends once its seller-sold SMS flag is
        // false.
        val stored = AppServer.waitFor("the stored settings") { server.state().rows("alarms").firstOrNull()?.takeIf { !it.get("seller_was_sold_sms").asBoolean } }
        // The other two channels of the same item must be untouched by the update.
        assertTrue(stored.get("seller_was_sold_email").asBoolean)
        assertTrue(stored.get("seller_was_sold_notify").asBoolean)
    }
}
