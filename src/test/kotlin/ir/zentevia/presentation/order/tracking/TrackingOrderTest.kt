/*
 * Checks the buyer's purchase lists under MyEsam → Buys: orders on their way with their receipt,
 * giving the seller more days to send, and the successful and unsuccessful lists. A fresh stub
 * server per test holds seeded orders, and buyAndPay adds a paid Phone Lite order through the same
 * API calls the basket makes. open signs in as the seed buyer and taps into one Buys row, and
 * assertions read the server's purchase rows to confirm what the screens sent. all walks nested
 * fragment managers to find dialogs.
 */
package ir.zentevia.presentation.order.tracking

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ir.zentevia.app.AppServer
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.presentation.Tap
import ir.zentevia.presentation.dialogs.ReceiptDialog
import ir.zentevia.views.customviews.EsSpinner
import ir.zentevia.views.extensions.createDayAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.StubServer
import java.net.HttpURLConnection
import java.net.URL

/** The MyEsam tab's Buys track the orders on their way (receipt, more days to send) and list the successful and unsuccessful purchases. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class TrackingOrderTest {

    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    /** The app's start as the seed buyer, then the MyEsam tab → Buys → the row [row]. */
    private fun open(row: String): MainActivity {
        val main = AppServer.signedIn(server, "09120000001")
        main.findViewById<View>(R.id.my_esam_nav_graph).performClick()
        Tap.text(main.window.decorView, "Buys")
        Tap.text(main.window.decorView, row)
        return main
    }

    /**
     * Flattens the fragment tree depth-first, parents before children, so dialog fragments shown
     * from child managers are found.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun theSentOrderShowsItsReceipt() {
        val main = open("Follow the order")
        AppServer.waitFor("the sent order") { Tap.find(main.window.decorView, "Laptop Pro 14") }
        // The seeded pot set is a received order, listed under Successful, so it must be absent
        // from the orders being followed.
        assertNull(Tap.find(main.window.decorView, "Steel pot set"))
        Tap.text(main.window.decorView, "Show receipt number")
        val dialog = AppServer.waitFor("the receipt") { all(main.supportFragmentManager).filterIsInstance<ReceiptDialog>().firstOrNull()?.view }
        // visibleTexts collects the dialog's shown texts, which must include the seeded receipt
        // number.
        assertTrue(AppServer.visibleTexts(dialog).contains("PR-5521"))
    }

    /** A call of the app's API as the user [mobile] (what the basket and the seller's panel send). */
    private fun post(mobile: String, path: String, body: String) {
        // Each call opens its own connection, authorised with the token the stub server keeps for
        // this mobile.
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("Authorization", "Bearer " + server.state().tokenFor(mobile))
        c.outputStream.use { it.write(body.toByteArray()) }
        // Reading the body sends the request, and check throws IllegalStateException, failing the
        // test, unless the reply carries statusCode 0.
        check(c.inputStream.reader().readText().contains("\"statusCode\":0"))
    }

    /** The seed buyer buys the Phone Lite through the basket and pays: an order waiting to be sent. */
    private fun buyAndPay() {
        // Item 1002 with price detail 10021 is the Phone Lite that the later tests look for by its
        // name.
        post("09120000001", "shoppingcart/CreateOnlineShoppingcartFromClient", """{"Items":[{"detailprice_id":10021,"iditem":1002,"itemcount":1}]}""")
        post("09120000001", "shoppingcart/GoToPaymentGateWay", """{"bankId":1,"useCredit":false}""")
        // Payment is completed on the server side for the first pending order, and check fails the
        // test if the server does not complete it.
        check(server.completePayment(server.state().pendingOrders().first()))
    }

    @Test
    fun theBuyerGivesTheSellerMoreDaysToSend() {
        buyAndPay()
        val main = open("Follow the order")
        AppServer.waitFor("the paid order") { Tap.find(main.window.decorView, "Phone Lite 64GB") }
        Tap.text(main.window.decorView, "Extend post time")
        val dialog = AppServer.waitFor("the days dialog") { all(main.supportFragmentManager).filterIsInstance<IncreasePostTimeDialog>().firstOrNull()?.view }
        // Spinner position 2 must store 3 extend days, as the assertion below shows.
        dialog.findViewById<EsSpinner>(R.id.spnDay).setSelection(2)
        Tap.view(dialog.findViewById(R.id.btnPositive))
        // The block yields the newest purchase only once it carries extend_days, so the wait ends
        // when the dialog's request has been stored.
        val p = AppServer.waitFor("the extension") { server.state().rows("purchases").last().takeIf { it.has("extend_days") } }
        assertEquals(1002L, p.get("item_id").asLong)
        assertEquals(3L, p.get("extend_days").asLong)
    }

    @Test
    fun theDaysListHoldsTheAskedRange() {
        val app = RuntimeEnvironment.getApplication()
        // The day adapter built for the range 3 to 5 must hold one item per day with both ends
        // included: ids 3, 4 and 5.
        assertEquals(listOf(3L, 4L, 5L), EsSpinner(app).createDayAdapter(app, 3, 5).items.map { it.id })
    }

    @Test
    fun successfulPurchasesListTheReceivedOrder() {
        val main = open("Successful")
        AppServer.waitFor("the received order") { Tap.find(main.window.decorView, "Steel pot set") }
    }

    @Test
    fun unsuccessfulPurchasesListTheRefundedOrder() {
        buyAndPay()
        // The refund is sent as the seed seller (the ...02 mobile), on the id of the newest
        // purchase, the one buyAndPay just made.
        post("09120000002", "purchase/fullrefundtopurchasercreadit", """{"id_purpayitem":${server.state().rows("purchases").last().get("id").asLong},"reason_id":1}""")
        val main = open("Unsuccessful")
        // The refunded Phone Lite must show in the Unsuccessful list after the screen loads.
        AppServer.waitFor("the refunded order") { Tap.find(main.window.decorView, "Phone Lite 64GB") }
    }
}
