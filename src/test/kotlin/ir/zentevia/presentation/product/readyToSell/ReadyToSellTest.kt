/*
 * Checks the seller's ready-to-sell list under MyEsam → Sells: removing a product, a note after a
 * removal, a discount, keeping an edit dialog's product across recreation, making a product
 * unavailable and asking review of a locked product. Every test starts from a fresh stub server
 * and open signs in as the seed seller on that list. Rows are found by product name through
 * Sells.row, dialogs through Sells.dialog, and the server's item, discount and lock-check rows
 * confirm each action.
 */
package ir.zentevia.presentation.product.readyToSell

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.AppServer
import ir.zentevia.domain.product.entity.ProductSellerModel
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.presentation.Tap
import ir.zentevia.presentation.myesam.Sells
import ir.zentevia.presentation.note.NoteDialog
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.dialog.AlertDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** The seller's ready-to-sell list (MyEsam → Sells → Ready to sell); a removed product leaves the list and the sale, a discount lowers the price, a product made unavailable keeps its price, a locked product is sent for review. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1200dp-h2000dp")
class ReadyToSellTest {
    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    /** The seed seller digishop's ready-to-sell list. */
    private fun open(): MainActivity = Sells.open(server, "09120000002", "Ready to sell")

    /** Remove → Yes on Phone Lite 64GB, until its row is gone. */
    private fun removePhoneLite(main: MainActivity) {
        // The same decor view is kept so the wait below can look for the row after the list
        // redraws.
        val screen = main.window.decorView
        Tap.text(Sells.row(screen, "Phone Lite 64GB"), "Remove")
        Tap.text(Sells.dialog(main, AlertDialog::class.java), "Yes")
        // The block yields true only when no Phone Lite text is left, which waitFor takes as done.
        AppServer.waitFor("the row gone") { if (Tap.find(screen, "Phone Lite 64GB") == null) true else null }
    }

    @Test
    fun aRemovedProductLeavesTheListAndTheSale() {
        removePhoneLite(open())
        // Removal is stored by marking item 1002 as sold on the server.
        assertTrue(server.state().item(1002).get("is_sold").asBoolean)
    }

    @Test
    fun aNoteAfterARemovalGoesToItsRow() {
        val main = open()
        val screen = main.window.decorView
        // The removal shifts the rows below it, so the note is added after it to check that it
        // still lands on Laptop Pro 14's row.
        removePhoneLite(main)
        Tap.text(Sells.row(screen, "Laptop Pro 14"), "Add note")
        val dialog = Sells.dialog(main, NoteDialog::class.java)
        dialog.findViewById<EsEditText>(R.id.edtDesc).setText("Check the charger")
        Tap.text(dialog, "Register")
        // The note has been saved on the right row once that same row offers Edit note.
        AppServer.waitFor("the note on its row") { Tap.find(Sells.row(screen, "Laptop Pro 14"), "Edit note") }
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun aDiscountLowersThePrice() {
        val main = open()
        // A product already shown with an old price: the percent comes off the price it sells at.
        Tap.text(Sells.row(main.window.decorView, "Phone X 128GB"), "Discount")
        val dialog = Sells.dialog(main, AddDiscountDialog::class.java)
        // The row's adapter position is read from the dialog's arguments, so the same row can be
        // scrolled to after the list refreshes.
        val position = all(main.supportFragmentManager).filterIsInstance<AddDiscountDialog>().single().requireArguments().getInt("position")
        dialog.findViewById<EsEditText>(R.id.edtPercent).setText("12")
        Tap.text(dialog, "Register")
        val discount = AppServer.waitFor("the discount stored") { server.state().rows("item_discounts").firstOrNull { it.get("id_item").asLong == 1001L } }
        assertEquals(12L, discount.get("discount_percent").asLong)
        // Worked number: 12 percent off the 12500000 selling price is 12500000 × 0.88 = 11000000,
        // the price the server must store.
        assertEquals(11000000L, server.state().item(1001).get("price").asLong)
        // The discounted row, scrolled to, shows the price after the discount that the server holds.
        val list = main.findViewById<RecyclerView>(R.id.rclReadyToSell)
        val shown = AppServer.waitFor("the discounted row") {
            // The row may be off screen, so it is scrolled to on every retry before its view
            // holder is looked up.
            list.scrollToPosition(position)
            list.findViewHolderForAdapterPosition(position)?.let { AppServer.visibleTexts(it.itemView) }?.takeIf { it.contains("Price after discount") }
                ?.let { it[it.indexOf("Price after discount") + 1] }?.takeIf { it != "12500000" }
        }
        assertEquals("11000000", shown)
    }

    @Test
    fun theEditDialogKeepsItsProductWhenTheScreenTurns() {
        val main = open()
        // Waiting for the row makes sure the list fragment is attached before it is looked up with
        // single().
        Sells.row(main.window.decorView, "Phone Lite 64GB")
        val list = all(main.supportFragmentManager).filterIsInstance<ReadyToSellFragment>().single()
        // newInstance stores the product and position in the dialog's arguments.
        val first = UpdateItemDialog.newInstance(ProductSellerModel.ItemReady(itemId = 1002, itemName = "Phone Lite 64GB"), 0)
        // As the system recreates a dialog after a turn: its class built anew, with the saved arguments.
        UpdateItemDialog().apply { arguments = first.arguments }.show(list)
        val dialog = Sells.dialog(main, UpdateItemDialog::class.java)
        assertEquals("Phone Lite 64GB", dialog.findViewById<TextView>(R.id.txtProductName).text.toString())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aProductMadeUnavailableKeepsItsPrice() {
        val main = open()
        Tap.text(Sells.row(main.window.decorView, "Phone Lite 64GB"), "Not available")
        // Making the product unavailable marks item 1002 as sold, and the price must stay at
        // 6900000.
        val item = AppServer.waitFor("the product unavailable") { server.state().item(1002).takeIf { it.get("is_sold").asBoolean } }
        assertEquals(6900000L, item.get("price").asLong)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aLockedProductIsSentForReview() {
        val main = open()
        // On this smaller screen the locked row is not bound at first, so the list is waited on
        // until it has more than 3 items and then scrolled to position 3.
        AppServer.waitFor("the list") { main.findViewById<RecyclerView>(R.id.rclReadyToSell)?.takeIf { (it.adapter?.itemCount ?: 0) > 3 } }.scrollToPosition(3)
        // The wait yields the Gift card row only once it shows the review button, so the tap never
        // hits a row still loading.
        Tap.text(AppServer.waitFor("the locked row") { Sells.row(main.window.decorView, "Gift card 500,000").takeIf { Tap.find(it, "Review product request") != null } }, "Review product request")
        Tap.text(Sells.dialog(main, AlertDialog::class.java), "Yes")
        // The request is stored once a lock_checks row names item 1006.
        AppServer.waitFor("the review request stored") { server.state().rows("lock_checks").firstOrNull { it.get("item_id").asLong == 1006L } }
    }
}
