/*
 * Signs the seed buyer in, pushes a details page for item 1001 directly, and taps the report
 * action once the page's adapter has items. The report dialog is found by searching the whole
 * fragment tree, given a description and confirmed. The test then polls the server's item reports
 * and checks the stored item, text and sender name, which come from the signed-in user.
 */
package ir.zentevia.presentation.product.details

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ir.zentevia.app.AppServer
import ir.zentevia.presentation.R
import ir.zentevia.presentation.Tap
import ir.zentevia.views.customviews.EsEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** A signed-in user reports a product from its details; the server stores the report. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ReportViolationTest {

    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    /**
     * Recursively lists each fragment, followed by those under its child manager.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun aReportIsStoredByTheServer() {
        val main = AppServer.signedIn(server, "09120000001")
        val details = ProductDetailsFragment.newInstance(1001)
        main.push(details)

        // The report row is tapped by its text, so the details must have loaded first.
        AppServer.waitFor("the details") { details.adapter.items.takeIf { it.isNotEmpty() } }
        Tap.text(details.requireView(), "Report product")

        // Awaiting the dialog's view means its fields exist before text is typed into them.
        val dialog = AppServer.waitFor("the report dialog") { all(main.supportFragmentManager).filterIsInstance<ReportViolationProductDialog>().firstOrNull()?.view }
        dialog.findViewById<EsEditText>(R.id.edtDescription).setText("Sold as new but it is used")
        dialog.findViewById<View>(R.id.btnPositive).performClick()

        // The first stored report is awaited, since the send goes through the app and ends on the
        // server later.
        val report = AppServer.waitFor("the stored report") { server.state().itemReports().firstOrNull() }
        assertEquals(1001L, report.get("item_id").asLong)
        assertEquals("Sold as new but it is used", report.get("description").asString)
        assertEquals("sara", report.get("sender_name").asString)
    }
}
