/*
 * Opens product pages for a signed-in buyer and checks what reaches the stub server when the
 * seller is asked something. tapOnProduct pushes the details screen, waits for it to be filled,
 * and taps a button on it. The tests then either type a question on the questions screen, or wait
 * for the inquiry toast and read the newest message row on the server. The sold-product case first
 * buys the item as another user, so the inquiry must link to that purchase.
 */
package ir.zentevia.presentation.product.questions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ir.zentevia.app.AppServer
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.presentation.Tap
import ir.zentevia.presentation.myesam.Sells
import ir.zentevia.presentation.product.details.ProductDetailsFragment
import ir.zentevia.views.customviews.EsEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer

/** A signed-in user asks the seller a question under a product, or asks whether an ended or sold item is in stock. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AskSellerTest {

    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    /**
     * Walks each fragment and then, depth first, its child fragments, so screens nested inside
     * other fragments are found as well. An empty manager yields an empty list.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** Sara's start, then the product's page; returns the main screen after tapping [button] there. */
    private fun tapOnProduct(productId: Long, button: String): MainActivity {
        val main = AppServer.signedIn(server, "09120000001")
        main.push(ProductDetailsFragment.newInstance(productId))
        // The button to tap is only there once the details fragment is resumed and its adapter
        // holds rows.
        val details = AppServer.waitFor("the details") { all(main.supportFragmentManager).filterIsInstance<ProductDetailsFragment>().firstOrNull { it.isResumed && it.adapter.items.isNotEmpty() } }
        Tap.text(details.requireView(), button)
        return main
    }

    @Test
    fun aQuestionIsSentAndListedUnderTheProduct() {
        val main = tapOnProduct(1001, "Ask seller")
        val ask = AppServer.waitFor("the questions screen") { all(main.supportFragmentManager).filterIsInstance<ListQuestionsToSellerFragment>().firstOrNull()?.view }
        ask.findViewById<EsEditText>(R.id.edtQuestion).setText("Does it come with a charger?")
        Tap.view(ask.findViewById<View>(R.id.btnSend))
        // The toast is compared with the app's string resource rather than with literal text.
        AppServer.waitFor("the sent toast") { ShadowToast.getTextOfLatestToast()?.takeIf { it == main.getString(R.string.question_send_successfully) } }
        // The sent question shows up in the list on the same screen, so its text is looked for in
        // that view.
        AppServer.waitFor("the question") { AppServer.visibleTexts(ask).takeIf { "Does it come with a charger?" in it } }
    }

    @Test
    fun aStockInquiryReachesTheSeller() {
        val main = tapOnProduct(1007, "Stock inquiry")
        AppServer.waitFor("the sent toast") { ShadowToast.getTextOfLatestToast()?.takeIf { it == main.getString(R.string.inquery_sent) } }
        // last() is the newest message, which is the one the inquiry has just created.
        val message = server.state().rows("messages").last()
        assertEquals(2L, message.get("receiver_id").asLong)
        assertEquals(1L, message.get("sender_id").asLong)
        assertEquals("Stock inquiry: Old tablet (auction)", message.get("title").asString)
    }

    @Test
    fun aStockInquiryOnASoldProductReachesItsSeller() {
        // homestyle buys the last Laptop Pro 14 of digishop: the product is sold by that purchase.
        Sells.call(server, "09120000003", "POST", "shoppingcart/CreateOnlineShoppingcartFromClient", """{"Items":[{"detailprice_id":10031,"iditem":1003,"itemcount":1}]}""")
        Sells.call(server, "09120000003", "POST", "shoppingcart/GoToPaymentGateWay", """{"bankId":1,"useCredit":false}""")
        server.completePayment(server.state().pendingOrders().last())
        val main = tapOnProduct(1003, "Stock inquiry")
        AppServer.waitFor("the sent toast") { ShadowToast.getTextOfLatestToast()?.takeIf { it == main.getString(R.string.inquery_sent) } }
        val message = server.state().rows("messages").last()
        assertEquals(2L, message.get("receiver_id").asLong)
        assertEquals("Stock inquiry: Laptop Pro 14", message.get("title").asString)
        // The inquiry carries the id of the purchase that sold the item, and that id is taken here
        // from the newest purchase row.
        assertEquals(server.state().rows("purchases").last().get("id").asLong, message.get("id_purpayitem").asLong)
    }
}
