/*
 * Drives the seller's side of a lower-price request against a stub server that is started fresh
 * for each test. Each test opens the seller's request list, taps "Answer to request" on the
 * phone's row, and then either accepts or declines in the answer dialog. Declining leads to a
 * second dialog where a new price is entered. The result is then read back from the server's
 * single "offers" row by polling until the stored field changes from 0.
 */
package ir.zentevia.presentation.discount.seller

import ir.zentevia.app.AppServer
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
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

/** The seller accepts a buyer's request for a lower price, or answers it with a price of their own. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w600dp-h2000dp")
class DiscountSellerTest {
    /**
     * Set in start and stopped in stop, so no test sees another test's offers.
     */
    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    /** The seed seller digishop's lower-price requests. */
    private fun open(): MainActivity = Sells.open(server, "09120000002", "Request lower price")

    @Test
    fun theSellerAcceptsALowerPrice() {
        val main = open()
        Tap.text(Sells.row(main.window.decorView, "Phone Lite 64GB"), "Answer to request")
        Tap.text(Sells.dialog(main, AnswerSellerToDiscountRequestDialog::class.java), "Yes")
        // The lambda gives null while status is still 0, so the wait lasts until the acceptance is
        // stored; single() fails if the server holds more than one offer.
        val offer = AppServer.waitFor("the answer stored") { server.state().rows("offers").single().takeIf { it.get("status").asLong != 0L } }
        assertEquals(1L, offer.get("status").asLong)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun theSellerOffersANewPrice() {
        val main = open()
        Tap.text(Sells.row(main.window.decorView, "Phone Lite 64GB"), "Answer to request")
        Tap.text(Sells.dialog(main, AnswerSellerToDiscountRequestDialog::class.java), "No")
        val dialog = Sells.dialog(main, ChangeDiscountPriceDialog::class.java)
        dialog.findViewById<EsEditText>(R.id.edtPrice).setText("6700000")
        Tap.view(dialog.findViewById(R.id.btnChangePrice))
        // A counter-price is recognised by seller_price leaving 0, because the status does not
        // change in this case.
        val offer = AppServer.waitFor("the new price stored") { server.state().rows("offers").single().takeIf { it.get("seller_price").asLong != 0L } }
        assertEquals(6700000L, offer.get("seller_price").asLong)
        // Proposing a price leaves the offer undecided, so status stays 0, unlike the 1 that an
        // acceptance stores.
        assertEquals(0L, offer.get("status").asLong)
    }
}
