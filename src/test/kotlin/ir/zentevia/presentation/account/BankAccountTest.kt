/*
 * Signs in as a seller, opens My market's Invoice section, and follows three flows, each checked
 * against the server's stored rows. The flows are adding a bank account through its dialog, making
 * it primary through a confirmation, and requesting a withdrawal. open and tapRow scroll lists so
 * rows are laid out before Tap looks for their text. shown finds the latest added fragment of a
 * type across all fragment managers and waits for its view. The test ends by checking the stored
 * withdrawal and the seller's remaining credit.
 */
package ir.zentevia.presentation.account

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.AppServer
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.presentation.Tap
import ir.zentevia.presentation.myesam.MyEsamSectionFragment
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.customviews.EsSpinner
import ir.zentevia.views.dialog.AlertDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** The seller adds a bank account, makes it primary and requests a withdrawal; the server stores each. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class BankAccountTest {

    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    /** Signed in as [mobile]: the app's start, the MyEsam tab, then its Invoice section. */
    private fun open(mobile: String): MainActivity {
        val main = AppServer.signedIn(server, mobile)
        Tap.text(main.window.decorView, "My market")
        tapRow(main, R.id.rclMyEsam, 2, "Invoice")
        // The Invoice section must be visible before its own list is scrolled and tapped.
        AppServer.waitFor("the bill section") { main.supportFragmentManager.fragments.firstOrNull { it is MyEsamSectionFragment && it.isVisible } }
        return main
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /**
     * lastOrNull picks the most recently added fragment of type T, such as a dialog opened over an
     * earlier one; its view is null until created, so the wait retries.
     */
    private inline fun <reified T : Fragment> shown(main: MainActivity): View =
        AppServer.waitFor(T::class.java.simpleName) { all(main.supportFragmentManager).lastOrNull { it is T && it.isAdded }?.view }

    /** Scrolls the list [list] to the row at [position] and taps it by its [text], as the user would. */
    private fun tapRow(main: MainActivity, list: Int, position: Int, text: String) {
        // The list counts only once it is shown and holds more than position items; position 4
        // needs at least 5.
        val rv = AppServer.waitFor("the list") { main.findViewById<RecyclerView>(list)?.takeIf { it.isShown && (it.adapter?.itemCount ?: 0) > position } }
        rv.scrollToPosition(position)
        Tap.text(main.window.decorView, text)
    }

    @Test
    fun anAccountIsAddedMadePrimaryAndAWithdrawalRequested() {
        val main = open("09120000002")
        tapRow(main, R.id.rclMyEsamPage, 4, "Bank info")
        shown<BankAccountFragment>(main).findViewById<View>(R.id.fbAddBankAccount).performClick()

        val add = shown<AddBankAccountDialog>(main)
        // Registering before the spinner holds its 2 bank names would submit with no bank chosen.
        AppServer.waitFor("the bank names") { add.findViewById<EsSpinner>(R.id.spnBank).adapter?.takeIf { it.count == 2 } }
        add.findViewById<EsEditText>(R.id.edtShabaNumber).setText("120000000000000000000002")
        Tap.text(add, "Register")
        // The lambda queries again on every call, keeping only bank_accounts rows whose uid is 2.
        val mine = { server.state().rows("bank_accounts").filter { it.get("uid").asLong == 2L } }
        // The wait ends only when uid 2 has exactly two stored accounts after the add.
        AppServer.waitFor("the stored account") { mine().takeIf { it.size == 2 } }

        // The new account's number in the list is tapped to bring up the primary confirmation.
        Tap.text(main.window.decorView, "120000000000000000000002")
        Tap.view(shown<AlertDialog>(main).findViewById(R.id.btnPositive))
        // Polls until the primary row's shaba ends with 0002, the last digits of the number just
        // entered.
        AppServer.waitFor("the new primary account") { mine().firstOrNull { it.get("primary_bank").asBoolean }?.takeIf { it.get("shaba").asString.endsWith("0002") } }

        // Back leaves the bank list and returns to the Invoice section's list.
        main.onBackPressed()
        tapRow(main, R.id.rclMyEsamPage, 2, "Withdraw from account")
        shown<WithdrawFragment>(main).findViewById<EsEditText>(R.id.edtAmount).setText("150000")
        Tap.text(main.window.decorView, "Send request")
        val w = AppServer.waitFor("the stored withdrawal") { server.state().rows("withdrawals").firstOrNull() }
        assertEquals(150000L, w.get("amount").asLong)
        // The seller's stored credit must end at 50000 after the 150000 withdrawal.
        assertEquals(50000L, server.state().user("09120000002").credit)
    }
}
