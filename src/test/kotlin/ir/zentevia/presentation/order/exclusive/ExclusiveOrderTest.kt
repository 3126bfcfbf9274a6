/*
 * offer calls the create-private-item endpoint as the auction's seller with bid 702 and requires
 * statusCode 0 in the reply. open then signs the buyer in and taps through MyEsam to Buys and
 * Private product. Both tests call offer before open, so the item exists on the server when the
 * list loads. One test adds the offer to the basket and waits for the confirming toast. The other
 * removes it, confirms in the app's AlertDialog, and waits until the server marks the private item
 * hidden and the dialog is gone.
 */
package ir.zentevia.presentation.order.exclusive

import android.view.View
import ir.zentevia.app.AppServer
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.presentation.Tap
import ir.zentevia.views.dialog.AlertDialog
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import java.net.HttpURLConnection
import java.net.URL

/** An auction's seller offers the item to a lower bidder; the buyer finds it under Buys → Private product. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ExclusiveOrderTest {

    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    /** The seller of the camera auction (homestyle) offers it to the seed buyer at her bid 702, as the seller's bid table does. */
    private fun offer() {
        val c = URL(server.baseUrl() + "auction/CreatePrivateItemForBidder").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("Authorization", "Bearer " + server.state().tokenFor("09120000003"))
        c.outputStream.use { it.write("""{"id_bid":702}""".toByteArray()) }
        // check throws IllegalStateException unless the reply contains statusCode 0, so a refused
        // offer fails here, before the app opens.
        check(c.inputStream.reader().readText().contains("\"statusCode\":0"))
    }

    /** The app's start as the seed buyer, then the MyEsam tab → Buys → Private product. */
    private fun open(): MainActivity {
        val main = AppServer.signedIn(server, "09120000001")
        main.findViewById<View>(R.id.my_esam_nav_graph).performClick()
        Tap.text(main.window.decorView, "Buys")
        Tap.text(main.window.decorView, "Private product")
        return main
    }

    @Test
    fun theOfferIsListedAndGoesIntoTheBasket() {
        offer()
        val main = open()
        // Waiting for the title first ensures the list has loaded before its buttons are tapped.
        AppServer.waitFor("the offer") { Tap.find(main.window.decorView, "Vintage camera (auction)") }
        Tap.text(main.window.decorView, "Add to basket")
        AppServer.waitFor("the confirmation") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Product added to basket" } }
    }

    @Test
    fun aRemovedOfferClosesItsConfirmation() {
        offer()
        val main = open()
        AppServer.waitFor("the offer") { Tap.find(main.window.decorView, "Vintage camera (auction)") }
        Tap.text(main.window.decorView, "Remove")
        // Searches only the top-level fragments and their direct children for the app's own
        // AlertDialog fragment.
        val confirm = AppServer.waitFor("the confirmation") { main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<AlertDialog>().firstOrNull() }
        Tap.text(confirm.dialog!!.window!!.decorView, "Yes")
        // singleOrNull demands exactly one private item. The wait ends once that row has a hidden
        // field at all, whatever its value.
        AppServer.waitFor("the offer hidden") { server.state().rows("private_items").singleOrNull()?.takeIf { it.has("hidden") } }
        // Returns true once the dialog is gone or no longer showing, and null otherwise, because
        // waitFor stops only on a non-null value.
        AppServer.waitFor("the confirmation closed") { if (confirm.dialog?.isShowing != true) true else null }
    }
}
