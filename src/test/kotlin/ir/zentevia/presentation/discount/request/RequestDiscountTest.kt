/*
 * Robolectric tests of the lower-price request flow against a fresh stub server per test. open()
 * signs the seed buyer in, loads item 1001's details and scrolls to the action entry. The tests
 * check the offer row stored on the server, then walk My market → Buys to the request list.
 * Quantity tests type digits into the dialog to check that the count is sent and capped. The last
 * test seeds an offer and a seller counter through Sells.call, then buys at the counter price and
 * checks the basket.
 */
package ir.zentevia.presentation.discount.request

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.AppServer
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.presentation.Tap
import ir.zentevia.presentation.discount.buyer.DiscountBuyerFragment
import ir.zentevia.presentation.discount.buyer.SubmitDiscountToCartDialog
import ir.zentevia.presentation.basket.BasketFragment
import ir.zentevia.presentation.myesam.Sells
import ir.zentevia.presentation.product.details.ProductDetailsFragment
import ir.zentevia.presentation.product.details.entity.ProductDetailActionEntity
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.customviews.quantity.QuantityView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** A buyer asks a lower price from the product's details and finds the request under My market → Buys. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class RequestDiscountTest {

    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    /**
     * Walks every fragment, including nested ones, so the request and answer dialogs can be found
     * wherever they are attached.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** Scrolls My market's list [list] to [position] and taps the row that shows [text]. */
    private fun row(main: MainActivity, list: Int, position: Int, text: String) {
        // Waits until the list is shown and has more than position items, then scrolls so that row
        // is laid out before the tap looks for its text anywhere in the window.
        AppServer.waitFor("the list") { main.findViewById<RecyclerView>(list)?.takeIf { it.isShown && (it.adapter?.itemCount ?: 0) > position } }.scrollToPosition(position)
        Tap.text(main.window.decorView, text)
    }

    /** The seed buyer's start and the details of [productId], scrolled to its actions. */
    private fun open(productId: Long): MainActivity {
        val main = AppServer.signedIn(server, "09120000001")
        val details = ProductDetailsFragment.newInstance(productId)
        main.push(details)
        // The RecyclerView is used only once the adapter holds items.
        val list = AppServer.waitFor("the details") { main.findViewById<RecyclerView>(R.id.rclProductItemDetail)?.takeIf { details.adapter.items.isNotEmpty() } }
        // Scrolls to the first ProductDetailActionEntity so its buttons are bound before they are
        // tapped.
        list.scrollToPosition(details.adapter.items.indexOfFirst { it is ProductDetailActionEntity })
        return main
    }

    @Test
    fun aLowerPriceRequestIsSentAndListed() {
        val main = open(1001)
        Tap.text(main.window.decorView, "Request lower price")
        val dialog = AppServer.waitFor("the request dialog") { all(main.supportFragmentManager).filterIsInstance<RequestDiscountDialog>().firstOrNull()?.view }
        dialog.findViewById<EsEditText>(R.id.edtPrice).setText("10000000")
        dialog.findViewById<EsEditText>(R.id.edtDesc).setText("Would 10 million do?")
        dialog.findViewById<View>(R.id.btnPositive).performClick()

        // Picks the offer by its lower_price, then checks the item and description it was stored
        // with.
        val offer = AppServer.waitFor("the stored offer") { server.state().rows("offers").firstOrNull { it.get("lower_price").asLong == 10000000L } }
        assertEquals(1001L, offer.get("item_id").asLong)
        assertEquals("Would 10 million do?", offer.get("description").asString)

        Tap.text(main.window.decorView, "My market")
        // Position 0 of My market's list holds Buys, and position 3 of its page holds the
        // lower-price requests.
        row(main, R.id.rclMyEsam, 0, "Buys")
        row(main, R.id.rclMyEsamPage, 3, "Request lower price")
        AppServer.waitFor("the request in the list") {
            // Commas are stripped before matching, because the list shows amounts with separators,
            // for example "10,000,000".
            all(main.supportFragmentManager).filterIsInstance<DiscountBuyerFragment>().firstOrNull()?.view
                ?.let { AppServer.visibleTexts(it) }?.takeIf { t -> t.any { it.replace(",", "").contains("10000000") } }
        }
    }

    @Test
    fun aTypedQuantityIsRequested() {
        // The dialog comes back with 12 typed into the quantity, and the test expects 12 in the
        // stored count.
        val dialog = typeQuantity("12")
        dialog.findViewById<EsEditText>(R.id.edtPrice).setText("10000000")
        dialog.findViewById<View>(R.id.btnPositive).performClick()

        val offer = AppServer.waitFor("the stored offer") { server.state().rows("offers").firstOrNull { it.get("lower_price").asLong == 10000000L } }
        assertEquals(12L, offer.get("count").asLong)
    }

    @Test
    fun aTypedQuantityStopsAtTheRemainingCount() {
        val dialog = typeQuantity("25")
        // Typing 2 then 5 would make 25, but the value stops at the 20 remaining.
        assertEquals(20, dialog.findViewById<QuantityView>(R.id.btnBasket).value)
    }

    /** Opens the request dialog on item 1001, which has 20 left, and types the digits one by one into the quantity. */
    private fun typeQuantity(digits: String): View {
        // Set before open(), so the details load with 20 remaining.
        server.state().item(1001).addProperty("number_of_remain", 20)
        val main = open(1001)
        Tap.text(main.window.decorView, "Request lower price")
        val dialog = AppServer.waitFor("the request dialog") { all(main.supportFragmentManager).filterIsInstance<RequestDiscountDialog>().firstOrNull()?.view }
        val quantity = dialog.findViewById<EsEditText>(R.id.edtQuantity)
        // Focuses and clicks the field, clears it and appends each digit separately, so
        // per-keystroke handling sees every intermediate value.
        quantity.requestFocus()
        quantity.performClick()
        quantity.text!!.clear()
        digits.forEach { quantity.text!!.append(it.toString()) }
        return dialog
    }

    @Test
    fun aCounterOfferIsBoughtAtTheSellersPrice() {
        // The seed buyer posts an offer of 11400000 against a price of 12500000, and the new
        // offer's id is read from the last offers row.
        Sells.call(server, "09120000001", "POST", "purchase/lowerpriceoffer",
            """{"amount": 11400000, "price": 12500000, "number_of_want": 1, "id_auction_or_fixprice": 1001, "description": "11.4 million?"}""")
        val offer = server.state().rows("offers").last().get("id").asLong
        // The seller refuses the offer but counters with 11900000. This is the price the buyer
        // later accepts.
        Sells.call(server, "09120000002", "POST", "sell/lowerpriceresponce", """{"id_lower_price_offer": $offer, "is_accepted": false, "seller_price": 11900000}""")
        val main = open(1001)
        Tap.text(main.window.decorView, "My market")
        row(main, R.id.rclMyEsam, 0, "Buys")
        row(main, R.id.rclMyEsamPage, 3, "Request lower price")
        Tap.text(main.window.decorView, "Answer to seller request")

        // Uses the dialog's own window, because its content is not in the activity's view tree.
        val answer = AppServer.waitFor("the answer dialog") { all(main.supportFragmentManager).filterIsInstance<SubmitDiscountToCartDialog>().firstOrNull()?.dialog?.window?.decorView }
        AppServer.waitFor("the seller's price") { Tap.find(answer, "The seller offers you this product for 11,900,000 Toman.") }
        Tap.text(answer, "Buy")
        // The offer's status turns 1 once the counter price is taken.
        AppServer.waitFor("the counter price taken") { server.state().rows("offers").last().takeIf { it.get("status").asLong == 1L } }
        // The answer closes and its row leads on to the basket
        AppServer.waitFor("the answer closed") { all(main.supportFragmentManager).filterIsInstance<SubmitDiscountToCartDialog>().none { it.dialog?.isShowing == true }.takeIf { it } }
        Tap.text(main.window.decorView, "Add to basket")
        // The cart counter's parent is the clickable toolbar item that opens the basket.
        AppServer.waitFor("the toolbar's cart") { main.findViewById<View>(R.id.cart_counter)?.parent as View? }.performClick()
        // The basket must show the seller's 11900000, not the buyer's 11400000.
        AppServer.waitFor("the basket at the seller's price") {
            all(main.supportFragmentManager).filterIsInstance<BasketFragment>().lastOrNull()?.view
                ?.let { AppServer.visibleTexts(it) }?.takeIf { t -> t.any { it.replace(",", "").contains("11900000") } }
        }
    }
}
