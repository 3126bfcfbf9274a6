/*
 * Runs a full purchase: the shipping address is chosen, the order goes through checkout, and the
 * bank's gateway is opened. open() writes the seed buyer's token before the splash starts, replays
 * the splash's intent into a MainActivity, and adds one product to the basket. open() returns the
 * ActivityController so the test can pause the activity and feed it the gateway's return link. The
 * server must then hold the order as paid and the basket as empty, and the app must load the order
 * and hide the cart counter.
 */
package ir.zentevia.presentation.basket.checkout

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.AppServer
import ir.zentevia.app.splash.SplashActivity
import ir.zentevia.core.extensions.getDefaultSharedPreferences
import ir.zentevia.core.extensions.putAccessToken
import ir.zentevia.core.model.ResultStatus
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.presentation.Tap
import ir.zentevia.presentation.basket.BasketFragment
import ir.zentevia.presentation.basket.dialog.BasketDialog
import ir.zentevia.presentation.basket.payment.CheckoutPaymentFragment
import ir.zentevia.presentation.product.details.ProductDetailsFragment
import ir.zentevia.presentation.product.details.entity.ProductDetailActionEntity
import ir.zentevia.presentation.user.address.AddressFragment
import ir.zentevia.views.customviews.EsCounter
import ir.zentevia.views.dialog.AlertDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import stubs.server.StubServer

/** The basket goes through the shipping address, checkout and the bank's gateway; the paid order is the server's. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class CheckoutTest {

    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /**
     * Takes the last matching fragment that is on screen, so an older instance of the same screen
     * still held in the tree is skipped.
     */
    private inline fun <reified T : Fragment> MainActivity.shown(what: String): View =
        AppServer.waitFor(what) { all(supportFragmentManager).filterIsInstance<T>().lastOrNull()?.view?.takeIf { it.isShown } }

    /** The seed buyer's start with one product added to the basket from its details; back on the home tab. */
    private fun open(): ActivityController<MainActivity> {
        // The token is stored before the splash runs, so the app starts already signed in as the
        // seed buyer.
        RuntimeEnvironment.getApplication().getDefaultSharedPreferences().putAccessToken(server.state().tokenFor("09120000001"), "", 3600)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash hands off by starting an activity. Its intent is read from the shadow and
        // used to build a MainActivity whose controller the test keeps.
        val next = AppServer.waitFor("the main screen") { shadowOf(splash).nextStartedActivity }
        val app = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        val main = app.get()
        val details = ProductDetailsFragment.newInstance(1001)
        main.push(details)
        val list = AppServer.waitFor("the details") { main.findViewById<RecyclerView>(R.id.rclProductItemDetail)?.takeIf { details.adapter.items.isNotEmpty() } }
        list.scrollToPosition(details.adapter.items.indexOfFirst { it is ProductDetailActionEntity })
        Tap.text(main.window.decorView, "Add to basket")
        AppServer.waitFor("the quantity dialog") { all(main.supportFragmentManager).filterIsInstance<BasketDialog>().firstOrNull()?.view }
            .findViewById<View>(R.id.btnPositive).performClick()
        // After the dialog confirms, one back press leaves the details page for the home tab that
        // the test continues from.
        main.onBackPressed()
        return app
    }

    @Test
    fun theBasketIsPaidThroughTheGateway() {
        val app = open()
        val main = app.get()
        // A count of 1 on the shown counter confirms the added line reached the basket before the
        // cart is opened.
        AppServer.waitFor("the basket's count on the cart") { main.findViewById<EsCounter>(R.id.cart_counter)?.takeIf { it.isShown && it.value == 1 } }
        // The counter sits inside the cart button, so its parent is what gets clicked.
        AppServer.waitFor("the toolbar's cart") { main.findViewById<View>(R.id.cart_counter)?.parent as View? }.performClick()
        Tap.view(main.shown<BasketFragment>("the basket").findViewById(R.id.btnContinueBuy))

        Tap.text(main.shown<AddressFragment>("the shipping addresses"), "12 Valiasr St, Tehran")
        // Choosing an address asks for confirmation before the checkout opens.
        AppServer.waitFor("the confirmation") { all(main.supportFragmentManager).filterIsInstance<AlertDialog>().firstOrNull()?.view }
            .findViewById<View>(R.id.btnPositive).performClick()
        val checkout = main.shown<CheckoutFragment>("the checkout")
        AppServer.waitFor("the checkout's address") { AppServer.visibleTexts(checkout).takeIf { it.contains("12 Valiasr St, Tehran") } }
        Tap.view(checkout.findViewById(R.id.btnContinueBuy))

        Tap.text(main.shown<CheckoutPaymentFragment>("the payment page"), "Bank One")
        Tap.view(main.findViewById(R.id.btnPayment))
        // The gateway opens as a VIEW intent; its data must name the single order the server holds
        // as pending.
        val gateway = AppServer.waitFor("the gateway") { shadowOf(main).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, gateway.action)
        val order = server.state().pendingOrders().single()
        assertTrue(gateway.dataString!!.contains("order=$order"))

        // The server marks the order paid first, so the app finds it settled when it handles the
        // return link.
        assertTrue(server.completePayment(order))
        // the app comes back from the bank's page through the return link
        app.pause()
        app.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://market.example/onlinepay?oid=$order")))
        app.resume()
        // After resume the order is paid, the server's basket count is 0, the main view model
        // loads the order's details, and the cart counter hides.
        assertTrue(server.state().order(order).paid)
        assertEquals(0, server.state().basketCount("09120000001"))
        AppServer.waitFor("the paid order's details") { main.mainViewModel.orderDetail.value?.takeIf { it.status == ResultStatus.SUCCESS } }
        AppServer.waitFor("the emptied cart") { main.findViewById<EsCounter>(R.id.cart_counter)?.takeIf { !it.isShown } }
    }
}
