/*
 * Tests two seller shipping settings against the stub server. The first sets the sending time from
 * the Account setting section and checks the stored row and the label of the time in force. The
 * second follows Sell similar product into the product form's shipping step and checks the motor
 * courier switch by calling the server directly. open and tapRow reach the section the way a user
 * does, by scrolling the lists and tapping texts.
 */
package ir.zentevia.presentation.user.shippingpost

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.AppServer
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.presentation.Tap
import ir.zentevia.presentation.delivery.WaysToDeliveryDialog
import ir.zentevia.presentation.myesam.Sells
import ir.zentevia.presentation.myesam.MyEsamSectionFragment
import ir.zentevia.submit.SubmitProductActivity
import ir.zentevia.submit.fragment.shippingMethod.SubmitShippingMethodFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** The seller picks another sending time; the server stores it and the screen shows it as the one in force; the shipping ways switch the motor courier on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ShippingPostTimeTest {

    /**
     * A fresh server comes from AppServer.start before each test and is stopped after it. The rows
     * and calls checked below go to this instance.
     */
    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    /** Signed in as [mobile]: the app's start, the MyEsam tab, then its Account setting section. */
    private fun open(mobile: String): MainActivity {
        val main = AppServer.signedIn(server, mobile)
        Tap.text(main.window.decorView, "My market")
        tapRow(main, R.id.rclMyEsam, 3, "Account setting")
        AppServer.waitFor("the account section") { main.supportFragmentManager.fragments.firstOrNull { it is MyEsamSectionFragment && it.isVisible } }
        return main
    }

    /** Scrolls the list [list] to the row at [position] and taps it by its [text], as the user would. */
    private fun tapRow(main: MainActivity, list: Int, position: Int, text: String) {
        // The list must be shown and hold more than position items. For position 8 that means at
        // least nine rows, otherwise the scroll has no target and the text tap fails.
        val rv = AppServer.waitFor("the list") { main.findViewById<RecyclerView>(list)?.takeIf { it.isShown && (it.adapter?.itemCount ?: 0) > position } }
        rv.scrollToPosition(position)
        Tap.text(main.window.decorView, text)
    }

    @Test
    fun aNewSendingTimeIsStoredAndShown() {
        val main = open("09120000002")
        tapRow(main, R.id.rclMyEsamPage, 8, "Sending time settings")
        // "1 days" becoming visible shows the options have loaded. Selecting before that could
        // point the spinner at an empty adapter.
        AppServer.waitFor("the sending times") { AppServer.visibleTexts(main.window.decorView).takeIf { it.contains("1 days") } }

        // Index 2 is the third option. The assertions below expect it to be 3 days, both in the
        // stored row and in the label.
        main.findViewById<Spinner>(R.id.spnShippingPost).setSelection(2)
        Tap.text(main.window.decorView, "Submit")

        val saved = AppServer.waitFor("the stored sending time") { server.state().rows("post_deadlines").firstOrNull() }
        // The stored days value is read as a long from the first post_deadlines row, which is the
        // one the Submit tap wrote.
        assertEquals(3L, saved.get("days").asLong)
        // The label changes only after the save, so it shows the time now in force, not just the
        // spinner's choice.
        AppServer.waitFor("the time in force") { main.findViewById<TextView>(R.id.txtShippingPostDate).takeIf { it.text.toString() == "3 days" } }
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The shipping ways dialog of the product form's shipping step (here a successful sell's similar copy) switches the motor courier on. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun theMotorCourierIsSwitchedOn() {
        val main = Sells.open(server, "09120000002", "Successful")
        Tap.text(Sells.row(main.window.decorView, "Laptop Pro 14"), "Sell similar product")
        // Robolectric records the intent MainActivity started but does not launch it, so the
        // submit screen is built and set up from that intent by hand.
        val submit = Robolectric.buildActivity(SubmitProductActivity::class.java, AppServer.waitFor("the submit screen") { shadowOf(main).nextStartedActivity }).setup().get()
        Tap.view(AppServer.waitFor("the product form") { submit.findViewById<View>(R.id.flShipping) })
        // The step is taken only once resumed and with a view, so the text tap reaches the
        // shipping fragment that is actually on screen.
        Tap.text(AppServer.waitFor("the shipping step") { all(submit.supportFragmentManager).firstOrNull { it is SubmitShippingMethodFragment && it.isResumed }?.view }, "Shipping ways to send products")
        val ways = AppServer.waitFor("the shipping ways") { all(submit.supportFragmentManager).filterIsInstance<WaysToDeliveryDialog>().firstOrNull { it.isResumed }?.dialog?.window?.decorView }
        AppServer.waitFor("the three ways") { AppServer.visibleTexts(ways).takeIf { it.containsAll(listOf("Registered post", "Courier", "Motor courier")) } }
        Tap.text(ways, "Motor courier")
        // The selection is confirmed by asking the server, not the screen. The substring match
        // needs this exact key order and compact JSON, with posttypeid 3 titled Motor courier and
        // isSelected true.
        AppServer.waitFor("the motor courier on") { Sells.call(server, "09120000002", "POST", "myesam/sell/GetSellerShippingWays").takeIf { it.contains("\"posttypeid\":3,\"title\":\"Motor courier\",\"isSelected\":true") } }
    }
}
