/*
 * Checks a seller's invoice: the sale row, its detail dialog and the statistics dialog. open()
 * signs in, goes to My market and taps the Invoice rows in two lists through tapRow. tapRow waits
 * until a list is shown and has enough rows before it scrolls and taps. texts() reads a dialog's
 * visible texts once some of them contain digits. The expected figures come from the server's
 * stored purchase and the commission rule given in the test.
 */
package ir.zentevia.presentation.bill

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.AppServer
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.presentation.Tap
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.text.SimpleDateFormat
import java.util.Date

/** The seller's invoice lists the sale with its date and buyer, its detail dialog and the statistics dialog show the amounts. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class BillTest {

    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    /** Signed in as [mobile]: the app's start, the MyEsam tab, Invoice, then the section's Invoice row. */
    private fun open(mobile: String): MainActivity {
        val main = AppServer.signedIn(server, mobile)
        Tap.text(main.window.decorView, "My market")
        tapRow(main, R.id.rclMyEsam, 2, "Invoice")
        // Only the top-level fragments are searched; a visible section fragment marks the section
        // page as ready for the second tap.
        AppServer.waitFor("the bill section") { main.supportFragmentManager.fragments.firstOrNull { it is ir.zentevia.presentation.myesam.MyEsamSectionFragment && it.isVisible } }
        tapRow(main, R.id.rclMyEsamPage, 0, "Invoice")
        return main
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /**
     * The wait holds until the dialog shows some digits, so amounts that load after it opens are
     * present before the check.
     */
    private fun texts(main: MainActivity, dialog: Class<out Fragment>): List<String> = AppServer.waitFor(dialog.simpleName) {
        all(main.supportFragmentManager).firstOrNull { dialog.isInstance(it) }?.view?.let { AppServer.visibleTexts(it) }?.takeIf { t -> t.any { it.any(Char::isDigit) } }
    }

    /** Scrolls the list [list] to the row at [position] and taps it by its [text], as the user would. */
    private fun tapRow(main: MainActivity, list: Int, position: Int, text: String) {
        // The adapter must hold more rows than position, so that the scroll has a row to bring
        // into view.
        val rv = AppServer.waitFor("the list") { main.findViewById<RecyclerView>(list)?.takeIf { it.isShown && (it.adapter?.itemCount ?: 0) > position } }
        rv.scrollToPosition(position)
        Tap.text(main.window.decorView, text)
    }

    @Test
    fun theInvoiceListsTheSaleWithItsDetailsAndStatistics() {
        val main = open("09120000003")
        // Only rows laid out as children are searched, so the sale row must be on screen.
        val row = AppServer.waitFor("the sale row") { main.findViewById<RecyclerView>(R.id.rclBill)?.let { rv -> (0 until rv.childCount).map(rv::getChildAt).firstOrNull { "Sale 602" in AppServer.visibleTexts(it) } } }
        // The sale's date (as the server writes dates) and its buyer; its wage and tax as the commission answer computes them: 5% of 3,700,000 less the level's 5%, tax 9% of that.
        val sold = server.state().rows("purchases").first { it.get("id").asLong == 602L }.get("at").asLong
        // The expected date is formatted from the server's stored millisecond time with the same
        // pattern, so no fixed date string is needed.
        assertTrue(AppServer.visibleTexts(row).containsAll(listOf(SimpleDateFormat("yyyy/MM/dd HH:mm").format(Date(sold)), "sara")))

        Tap.text(row, "More detail")
        // Worked: 5% of 3,700,000 is 185,000; less 5% of that, 175,750 remains; 9% of 175,750 is
        // 15,817.5, shown as 15817.
        assertTrue(texts(main, BillDetailsSellDialog::class.java).containsAll(listOf("175750", "15817", "5%")))

        // The statistics dialog opens from a toolbar menu item, clicked through the activity's
        // shadow.
        shadowOf(main).clickMenuItem(R.id.itemStatistic)
        assertTrue(texts(main, StatisticOfBillDialog::class.java).containsAll(listOf("3700000", "90000", "175750", "15817", "3598433")))
    }
}
