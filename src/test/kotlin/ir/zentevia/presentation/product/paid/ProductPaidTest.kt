package ir.zentevia.presentation.product.paid

import ir.zentevia.app.AppServer
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.Tap
import ir.zentevia.presentation.myesam.Sells
import ir.zentevia.views.customviews.EsEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** Job 26: a buyer pays for a product; the seller opens the paid order and sends it with a typed post receipt. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w600dp-h2000dp")
class ProductPaidTest {
    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    /** The seed seller digishop's paid orders. */
    private fun open(): MainActivity = Sells.open(server, "09120000002", "Paid")

    @Test
    fun theSellerSendsAPaidOrderWithAReceipt() {
        Sells.call(server, "09120000001", "POST", "shoppingcart/CreateOnlineShoppingcartFromClient",
            """{"Items":[{"detailprice_id":10021,"iditem":1002,"itemcount":1}]}""")
        Sells.call(server, "09120000001", "POST", "shoppingcart/GoToPaymentGateWay", """{"bankId":1,"useCredit":false}""")
        server.completePayment(server.state().pendingOrders().last())
        val main = open()
        val screen = main.window.decorView
        AppServer.waitFor("the paid orders") { Tap.find(screen, "More") }
        Tap.text(screen, "More")
        Tap.text(Sells.row(screen, "Phone Lite 64GB"), "Send")
        AppServer.waitFor("the receipt screen") { Tap.find(screen, "Register") }
        screen.findViewById<EsEditText>(ir.zentevia.presentation.R.id.edtReceipt).setText("PR-7788")
        Tap.text(screen, "Register")
        val sent = AppServer.waitFor("the order sent") { server.state().rows("purchases").last().takeIf { it.get("status").asLong == 2L } }
        assertEquals("PR-7788", sent.get("post_receipt_number").asString)
    }
}
