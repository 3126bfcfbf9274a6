/*
 * Checks the seller's side of a paid order: sending it with a typed post receipt, calling a motor
 * courier, or refusing it so that the buyer is refunded. open first buys and pays for a Phone Lite
 * as the seed buyer through Sells.call and completePayment, then signs in as the seller and opens
 * Paid → More. order finds that product's row, whose buttons start each flow. Each test waits on
 * the newest purchase row until its status changes, then checks the stored fields.
 */
package ir.zentevia.presentation.product.paid

import android.view.View
import ir.zentevia.app.AppServer
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.presentation.Tap
import ir.zentevia.presentation.myesam.Sells
import ir.zentevia.presentation.product.paid.paidDetail.MotorCourierRequestDialog
import ir.zentevia.presentation.product.paid.paidDetail.ReasonsToNotPostDialog
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.dialog.AlertDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** A buyer pays for a product; the seller opens the paid order and sends it with a typed post receipt or a motor courier, or refuses and refunds it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w600dp-h2000dp")
class ProductPaidTest {
    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    /** The buyer sara pays for one Phone Lite; then the seller digishop opens Paid → More (the buyer's orders). */
    private fun open(): MainActivity {
        Sells.call(server, "09120000001", "POST", "shoppingcart/CreateOnlineShoppingcartFromClient",
            """{"Items":[{"detailprice_id":10021,"iditem":1002,"itemcount":1}]}""")
        Sells.call(server, "09120000001", "POST", "shoppingcart/GoToPaymentGateWay", """{"bankId":1,"useCredit":false}""")
        // The newest pending order is completed, which is the one just made by the two calls
        // above.
        server.completePayment(server.state().pendingOrders().last())
        val main = Sells.open(server, "09120000002", "Paid")
        Tap.text(main.window.decorView, "More")
        return main
    }

    /**
     * The row is found by product name, so the flows act on the order made in open, not on other
     * seeded rows.
     */
    private fun order(main: MainActivity): View = Sells.row(main.window.decorView, "Phone Lite 64GB")

    @Test
    fun theSellerSendsAPaidOrderWithAReceipt() {
        val main = open()
        val screen = main.window.decorView
        Tap.text(order(main), "Send")
        AppServer.waitFor("the receipt screen") { Tap.find(screen, "Register") }
        screen.findViewById<EsEditText>(R.id.edtReceipt).setText("PR-7788")
        Tap.text(screen, "Register")
        // The block yields the newest purchase only once its status is 2, the state this test
        // waits on as sent.
        val sent = AppServer.waitFor("the order sent") { server.state().rows("purchases").last().takeIf { it.get("status").asLong == 2L } }
        assertEquals("PR-7788", sent.get("post_receipt_number").asString)
    }

    @Test
    fun theSellerRefusesToSendAndTheBuyerGetsTheMoneyBack() {
        val main = open()
        // Read before refusing, so the refund can be checked as a difference.
        val credit = server.state().user("09120000001").credit
        Tap.text(order(main), "Not sending")
        Tap.text(Sells.dialog(main, ReasonsToNotPostDialog::class.java), "Submit")
        val refunded = AppServer.waitFor("the order refunded") { server.state().rows("purchases").last().takeIf { it.get("status").asLong == 4L } }
        // Worked number: the buyer gets back the 6900000 item price plus the purchase's post
        // price, e.g. a credit of 0 and a post price of 300000 must end at 7200000.
        assertEquals(credit + 6900000 + refunded.get("post_price").asLong, server.state().user("09120000001").credit)
        // The block yields true only once the refused row has left the list.
        AppServer.waitFor("the row gone") { if (Tap.find(main.window.decorView, "Phone Lite 64GB") == null) true else null }
    }

    @Test
    fun theRefusalCarriesThePickedReason() {
        val main = open()
        Tap.text(order(main), "Not sending")
        val dialog = Sells.dialog(main, ReasonsToNotPostDialog::class.java)
        // Tapping the reason before Submit is what must make the refund carry it as refund_reason.
        Tap.text(dialog, "Damaged in store")
        Tap.text(dialog, "Submit")
        val refunded = AppServer.waitFor("the order refunded") { server.state().rows("purchases").last().takeIf { it.get("status").asLong == 4L } }
        assertEquals("Damaged in store", refunded.get("refund_reason").asString)
    }

    @Test
    fun theSellerCallsAMotorCourier() {
        // The seller has the motor courier among their shipping ways.
        Sells.call(server, "09120000002", "POST", "sell/UpdateSellerShippingType/3/true")
        val main = open()
        // The button text is used as it stands; the button only appears once the courier shipping
        // way is enabled above.
        Tap.text(order(main), "درخواست Motor courier")
        Tap.text(Sells.dialog(main, MotorCourierRequestDialog::class.java), "Apply for")
        // Applying in the courier dialog leads to a confirmation AlertDialog that must be accepted
        // before the request is sent.
        Tap.text(Sells.dialog(main, AlertDialog::class.java), "Yes")
        val sent = AppServer.waitFor("the courier called") { server.state().rows("purchases").last().takeIf { it.get("status").asLong == 2L } }
        assertEquals("Motor courier", sent.get("post_name").asString)
    }
}
