/*
 * Walks the signed-in seed user from My market to the Invoice page and its charge dialog. It
 * checks both sides of a charge: a valid amount starts an external ACTION_VIEW page and leaves one
 * pending order on the server, while an empty amount is refused with a toast and no order. open
 * returns the activity together with the dialog's root view. row scrolls a list so the wanted row
 * is laid out before Tap looks for its text. Payment is then completed on the server directly, and
 * the user's stored credit is read back.
 */
package ir.zentevia.presentation.account

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ir.zentevia.app.AppServer
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.presentation.Tap
import ir.zentevia.views.customviews.EsEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer

/** My market → Invoice → charge the account opens the bank's page; the paid order raises the credit. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class AccountRechargeTest {

    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    /**
     * Collects fragments depth-first, each parent before its children, so dialogs hosted by child
     * fragment managers are found too.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** Scrolls My market's list [list] to [position] and taps the row that shows [text]. */
    private fun row(main: MainActivity, list: Int, position: Int, text: String) {
        // The list counts only once it is shown and has more than position items; for example,
        // position 2 needs at least 3. Scrolling then lays the row out for Tap.
        AppServer.waitFor("the list") { main.findViewById<RecyclerView>(list)?.takeIf { it.isShown && (it.adapter?.itemCount ?: 0) > position } }.scrollToPosition(position)
        Tap.text(main.window.decorView, text)
    }

    /** The seed user's start, on the charge dialog of My market's invoice section. */
    private fun open(): Pair<MainActivity, View> {
        val main = AppServer.signedIn(server, "09120000001")
        Tap.text(main.window.decorView, "My market")
        row(main, R.id.rclMyEsam, 2, "Invoice")
        row(main, R.id.rclMyEsamPage, 1, "Charge market account")
        // The dialog may sit in any fragment manager, hence the search over all of them; its view
        // is null until created, so the wait retries.
        return main to AppServer.waitFor("the charge dialog") { all(main.supportFragmentManager).filterIsInstance<AccountRechargeDialog>().firstOrNull()?.view }
    }

    @Test
    fun aPaidChargeRaisesTheCredit() {
        val (main, dialog) = open()
        dialog.findViewById<EsEditText>(R.id.edtAmount).setText("100000")
        Tap.view(dialog.findViewById(R.id.btnPositive))

        val gateway = AppServer.waitFor("the bank's page") { shadowOf(main).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, gateway.action)
        // single fails unless exactly one order is pending, so a doubled submit would fail here.
        val order = server.state().pendingOrders().single()
        // The page's address must carry the pending order's id as its order parameter.
        assertTrue(gateway.dataString!!.contains("order=$order"))
        assertTrue(server.completePayment(order))
        // After the 100000 charge is paid, the stored credit must read 600000.
        assertEquals(600000L, server.state().user("09120000001").credit)
    }

    @Test
    fun anEmptyAmountIsRefused() {
        val (main, dialog) = open()
        // No amount is typed, so the positive button submits an empty field.
        Tap.view(dialog.findViewById(R.id.btnPositive))
        // The toast must match the err_min_amount_5000 text exactly.
        AppServer.waitFor("the refusal") { ShadowToast.getTextOfLatestToast()?.takeIf { it == main.getString(R.string.err_min_amount_5000) } }
        // The refusal must happen before any order reaches the server.
        assertTrue(server.state().pendingOrders().isEmpty())
    }
}
