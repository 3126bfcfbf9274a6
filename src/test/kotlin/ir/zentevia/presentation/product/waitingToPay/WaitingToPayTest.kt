/*
 * Drives a seller's Waiting for pay list on the stub server for an ended auction. The first test
 * makes the winner's pay-later request through the server's endpoint before the list is opened, so
 * the row offers Answer to request. The seller's answer is then read back from the item. The
 * second test fills the message form from the same row and finds the stored message by its
 * subject.
 */
package ir.zentevia.presentation.product.waitingToPay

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

/** The winner of an ended auction asks to pay later; the seller accepts it from Waiting for pay, or writes to the winner. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w600dp-h2000dp")
class WaitingToPayTest {
    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    /** The seed seller digishop's auctions waiting for the winner's payment. */
    private fun open(): MainActivity = Sells.open(server, "09120000002", "Waiting for pay")

    @Test
    fun theSellerAcceptsTheWinnersRequest() {
        Sells.call(server, "09120000001", "GET", "auction/1009/sendpayrequesttoseller")
        val main = open()
        Tap.text(Sells.row(main.window.decorView, "Headphones (auction)"), "Answer to request")
        Tap.text(Sells.dialog(main, ReplyToDelayPayDialog::class.java), "I accept")
        // get yields null until the answer field exists, so the wait ends with the stored answer
        // string.
        val answer = AppServer.waitFor("the answer stored") { server.state().item(1009).get("pay_request_answer")?.asString }
        assertEquals("AcceptReq", answer)
    }

    @Test
    fun theSellerMessagesTheWinner() {
        val main = open()
        Tap.text(Sells.row(main.window.decorView, "Headphones (auction)"), "Send message")
        // The message form appears only after the tap, so the subject field is waited for before
        // both fields are filled.
        AppServer.waitFor("the message screen") { main.findViewById<EsEditText>(R.id.edtSubject)?.takeIf { it.isShown } }.setText("Your headphones")
        main.findViewById<EsEditText>(R.id.edtMessage).setText("Please pay by Friday")
        Tap.view(main.findViewById(R.id.btnSend))
        val message = AppServer.waitFor("the message stored") { server.state().rows("messages").firstOrNull { it.get("title").asString == "Your headphones" } }
        assertEquals(1L, message.get("receiver_id").asLong)
    }
}
