/*
 * Exercises the basket, reached from a product's details page, against a stub server. open() signs
 * the seed buyer in, pushes the product's details and scrolls to the action row so its buttons can
 * be tapped. buyOne and emptiedBasket build on open() to reach a basket with one line or with
 * none. The tests edit the quantity in the dialog and in the basket, reopen the basket from the
 * toolbar, and check the server's basket count after Continue. all() flattens nested fragment
 * managers so the dialogs and the basket fragment are found wherever they sit.
 */
package ir.zentevia.presentation.basket

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.AppServer
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.presentation.Tap
import ir.zentevia.presentation.basket.dialog.BasketDialog
import ir.zentevia.presentation.product.details.ProductDetailsFragment
import ir.zentevia.presentation.product.details.entity.ProductDetailActionEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** A product bought from its details lands in the basket, whose quantity the user edits. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class BasketTest {

    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The seed buyer's start (splash, then the main screen) and the details of [productId], scrolled to its actions. */
    private fun open(productId: Long): MainActivity {
        val main = AppServer.signedIn(server, "09120000001")
        val details = ProductDetailsFragment.newInstance(productId)
        main.push(details)
        // Waits until the adapter holds rows, not just until the list view exists; on an empty
        // adapter the index search below would return -1.
        val list = AppServer.waitFor("the details") { main.findViewById<RecyclerView>(R.id.rclProductItemDetail)?.takeIf { details.adapter.items.isNotEmpty() } }
        // Scrolling the action row into view lets Tap find its texts among the laid-out rows.
        list.scrollToPosition(details.adapter.items.indexOfFirst { it is ProductDetailActionEntity })
        return main
    }

    @Test
    fun buyOpensTheBasketWhereTheQuantityIsEdited() {
        val main = open(1001)
        Tap.text(main.window.decorView, "Buy")

        val dialog = AppServer.waitFor("the quantity dialog") { all(main.supportFragmentManager).filterIsInstance<BasketDialog>().firstOrNull()?.view }
        // One tap takes the starting quantity of 1 (the quantity buyOne sees without tapping) to
        // 2, which is why the basket then shows 2/3.
        Tap.view(dialog.findViewById(R.id.btnIncreaseBasket))
        dialog.findViewById<View>(R.id.btnPositive).performClick()

        val basket = AppServer.waitFor("the basket") {
            all(main.supportFragmentManager).filterIsInstance<BasketFragment>().firstOrNull()?.view
                ?.takeIf { AppServer.visibleTexts(it).contains("Phone X 128GB") }
        }
        assertTrue(AppServer.visibleTexts(basket).contains("2/3"))
        // The text's parent is the line's row, which holds that line's own increase button; one
        // tap turns 2/3 into 3/3.
        Tap.view((Tap.find(basket, "2/3")!!.parent as View).findViewById(R.id.btnIncreaseBasket))
        AppServer.waitFor("the new quantity") { AppServer.visibleTexts(basket).takeIf { it.contains("3/3") } }
        // Continue sends the basket as the local store last gave it
        AppServer.waitFor("the stored quantity") { all(main.supportFragmentManager).filterIsInstance<BasketFragment>().single().items.singleOrNull()?.quantity?.takeIf { it == 3 } }

        Tap.view(basket.findViewById(R.id.btnContinueBuy))
        // A server count of 3 shows that the quantity edited in the basket was sent, not the
        // dialog's 2.
        AppServer.waitFor("the server's basket") { server.state().basketCount("09120000001").takeIf { it == 3 } }
    }

    /** Buy on the open product page, then the basket with its one line. */
    private fun buyOne(main: MainActivity): View {
        Tap.text(main.window.decorView, "Buy")
        AppServer.waitFor("the quantity dialog") { all(main.supportFragmentManager).filterIsInstance<BasketDialog>().firstOrNull()?.view }
            .findViewById<View>(R.id.btnPositive).performClick()
        // Waiting for 1/3 returns the basket only once it shows its single line at quantity 1.
        return AppServer.waitFor("the basket") {
            all(main.supportFragmentManager).filterIsInstance<BasketFragment>().firstOrNull()?.view?.takeIf { AppServer.visibleTexts(it).contains("1/3") }
        }
    }

    /** The basket after its one line is taken down to zero. */
    private fun emptiedBasket(main: MainActivity): View {
        val basket = buyOne(main)
        // The server holds no basket yet, so it refuses the delete; the line leaves all the same
        Tap.view((Tap.find(basket, "1/3")!!.parent as View).findViewById(R.id.btnDecreaseBasket))
        // The placeholder text appears once the list has no lines left.
        AppServer.waitFor("the empty basket") { Tap.find(basket, "No result found") }
        return basket
    }

    @Test
    fun aLineTakenToZeroLeavesTheBasket() {
        val main = open(1001)
        emptiedBasket(main)
        // Back to the home tab, whose toolbar opens the basket afresh from the local store
        repeat(2) { main.onBackPressed() }
        AppServer.waitFor("the toolbar's cart") { main.findViewById<View>(R.id.cart_counter)?.parent as View? }.performClick()
        // lastOrNull takes the newest basket fragment, because the one opened earlier may still be
        // in the tree; the newest must show the empty placeholder.
        val again = AppServer.waitFor("the basket again") { all(main.supportFragmentManager).filterIsInstance<BasketFragment>().lastOrNull()?.view?.takeIf { Tap.find(it, "No result found") != null } }
        assertTrue(Tap.find(again, "Phone X 128GB") == null)
    }

    @Test
    fun continueAfterTheLastLineLeftOrdersNothing() {
        val basket = emptiedBasket(open(1001))
        Tap.view(basket.findViewById(R.id.btnContinueBuy))
        AppServer.settledRows(basket.findViewById(R.id.recyclerBasket))
        // With its only line removed, the basket must reach the server as no units at all.
        assertEquals(0, server.state().basketCount("09120000001"))
    }
}
