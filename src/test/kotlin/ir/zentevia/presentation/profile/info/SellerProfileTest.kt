/*
 * Drives a seller's profile, reached from a product page by a signed-in user, against the stub
 * server. open pushes the product details, scrolls to the row holding the seller button, taps it,
 * and waits for the seller's name; texts is the polling helper for visible text. The tests then
 * open the feedback tab or the seller's product list, open a second seller's list over the first,
 * or add the seller to favourites and find it under the MyEsam tab.
 */
package ir.zentevia.presentation.profile.info

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import ir.zentevia.app.AppServer
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.presentation.Tap
import ir.zentevia.presentation.favorite.seller.FavoriteSellerFragment
import ir.zentevia.presentation.product.details.ProductDetailsFragment
import ir.zentevia.presentation.product.details.entity.ProductDetailActionEntity
import ir.zentevia.presentation.product.listSeller.ProductsSellerFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer

/** The seller button of a product opens the seller's profile, feedback and other products; a signed-in user adds the seller to favourites (the favourite sellers list). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SellerProfileTest {

    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    /**
     * Flattens the fragment tree depth first, parents before their children, so nested product
     * lists are found.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /**
     * Ends once any visible text contains text as a substring, and returns all the visible texts
     * at that moment.
     */
    private fun texts(main: MainActivity, what: String, text: String) =
        AppServer.waitFor(what) { AppServer.visibleTexts(main.window.decorView).takeIf { t -> t.any { it.contains(text) } } }

    /** Sara's start, the steel pot set's page, then its seller button: homestyle's profile. */
    private fun open(): MainActivity {
        val main = AppServer.signedIn(server, "09120000001")
        val details = ProductDetailsFragment.newInstance(1005)
        main.push(details)
        val list = AppServer.waitFor("the details") { main.findViewById<RecyclerView>(R.id.rclProductItemDetail)?.takeIf { details.adapter.items.isNotEmpty() } }
        // The seller button sits in the row of the ProductDetailActionEntity item, so the list is
        // scrolled to that item's index to get the row laid out.
        list.scrollToPosition(details.adapter.items.indexOfFirst { it is ProductDetailActionEntity })
        AppServer.waitFor("the seller button") { list.findViewById<View>(R.id.btnSellerProfile)?.takeIf { it.isShown } }.performClick()
        texts(main, "the seller's profile", "homestyle")
        return main
    }

    @Test
    fun theProfileShowsTheSellersFeedback() {
        val main = open()
        Tap.text(main.window.decorView, "As seller")
        texts(main, "the feedback", "Good pots, fast sending")
    }

    @Test
    fun theSellersOtherProductsAreListed() {
        val main = open()
        Tap.text(main.window.decorView, "Other seller products")
        val products = AppServer.waitFor("the seller's products") { all(main.supportFragmentManager).filterIsInstance<ProductsSellerFragment>().firstOrNull()?.view }
        AppServer.waitFor("the seller's items") { AppServer.visibleTexts(products).takeIf { t -> "Vintage camera (auction)" in t && "Steel pot set" in t } }
    }

    @Test
    fun aSellersProductsStayHisAfterAnotherSellersProducts() {
        val main = open()
        Tap.text(main.window.decorView, "Other seller products")
        val first = AppServer.waitFor("homestyle's products") { all(main.supportFragmentManager).filterIsInstance<ProductsSellerFragment>().firstOrNull()?.takeIf { f -> f.view?.let { "Steel pot set" in AppServer.visibleTexts(it) } == true } }
        // digishop's products opened over them from a product of his, then back to homestyle's
        val details = ProductDetailsFragment.newInstance(1001)
        main.push(details)
        // The list is looked up under this details view rather than the whole window, so only the
        // new page's list is used.
        val list = AppServer.waitFor("the details") { details.view?.findViewById<RecyclerView>(R.id.rclProductItemDetail)?.takeIf { details.adapter.items.isNotEmpty() } }
        list.scrollToPosition(details.adapter.items.indexOfFirst { it is ProductDetailActionEntity })
        AppServer.waitFor("the seller button") { list.findViewById<View>(R.id.btnSellerProfile)?.takeIf { it.isShown } }.performClick()
        texts(main, "digishop's profile", "digishop")
        Tap.text(main.window.decorView, "Other seller products")
        // !== compares by identity, so the first products fragment is skipped and the new one is
        // read.
        AppServer.waitFor("digishop's products") { all(main.supportFragmentManager).filterIsInstance<ProductsSellerFragment>().firstOrNull { it !== first }?.view?.takeIf { "Headphones (auction)" in AppServer.visibleTexts(it) } }
        // The three backs undo the three screens opened since: the second seller's products, that
        // seller's profile and the pushed details page. That leaves the first seller's products on
        // top.
        repeat(3) { main.onBackPressed() }
        val shown = AppServer.waitFor("homestyle's products again") { first.view?.takeIf { it.isShown }?.let { AppServer.visibleTexts(it) }?.takeIf { "Steel pot set" in it } }
        // The first list must keep only its own seller's items after the second seller's list was
        // loaded.
        assertFalse("Headphones (auction)" in shown)
    }

    @Test
    fun anAddedSellerIsListedUnderMyEsamFavorites() {
        val main = open()
        Tap.text(main.window.decorView, "Add to favorite sellers")
        // Waits for the success toast before leaving the page, so the favourite is stored before
        // the list is read.
        AppServer.waitFor("the confirmation") { ShadowToast.getTextOfLatestToast()?.takeIf { it == main.getString(R.string.action_was_successful) } }

        // Setting selectedItemId switches tabs just as a tap on the bottom bar item would.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.my_esam_nav_graph
        Tap.text(main.window.decorView, "Favorite")
        Tap.text(main.window.decorView, "Favorite sellers")
        val list = AppServer.waitFor("the favourite sellers") { all(main.supportFragmentManager).filterIsInstance<FavoriteSellerFragment>().firstOrNull()?.view }
        AppServer.waitFor("the seller row") { AppServer.visibleTexts(list).takeIf { "homestyle" in it } }
    }
}
