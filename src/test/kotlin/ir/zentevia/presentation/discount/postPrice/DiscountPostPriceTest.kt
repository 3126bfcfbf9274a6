/*
 * Tests post-price discounts as the seed seller: one saved from the add dialog, and one seeded
 * discount deleted. open() signs in and reaches the account section, and tapRow scrolls a list to
 * a row and taps it. pickDate drives the platform date picker through its NumberPickers, which
 * pickers() collects. Each test checks the post_discounts table first and the visible list after.
 */
package ir.zentevia.presentation.discount.postPrice

import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.AppServer
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.presentation.Tap
import ir.zentevia.presentation.myesam.MyEsamSectionFragment
import ir.zentevia.views.customviews.EsEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer

/** The seller adds a post-price discount with its dates and maximum price; the server stores it and the list shows it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class DiscountPostPriceTest {

    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    /** Signed in as [mobile]: the app's start, the MyEsam tab, then its Account setting section. */
    private fun open(mobile: String): MainActivity {
        val main = AppServer.signedIn(server, mobile)
        Tap.text(main.window.decorView, "My market")
        tapRow(main, R.id.rclMyEsam, 3, "Account setting")
        AppServer.waitFor("the account section") { main.supportFragmentManager.fragments.firstOrNull { it is MyEsamSectionFragment && it.isVisible } }
        return main
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /**
     * Collects NumberPickers depth-first in layout order; pickDate takes the one at index 1 as the
     * month.
     */
    private fun pickers(v: View): List<NumberPicker> = when (v) {
        is NumberPicker -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { pickers(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Opens the date picker of [drop], moves its month on by [months] and confirms. */
    private fun pickDate(drop: View, months: Int) {
        drop.performClick()
        val picker = AppServer.waitFor("the date picker") { ShadowDialog.getLatestDialog() as? AlertDialog }
        val month = pickers(picker.window!!.decorView)[1]
        // The month is capped at the picker's maximum, not wrapped: with a maximum of 12, 12 plus
        // 1 stays 12, and a months value of 0 keeps the current month.
        month.value = (month.value + months).coerceAtMost(month.maxValue)
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    /** Scrolls the list [list] to the row at [position] and taps it by its [text], as the user would. */
    private fun tapRow(main: MainActivity, list: Int, position: Int, text: String) {
        val rv = AppServer.waitFor("the list") { main.findViewById<RecyclerView>(list)?.takeIf { it.isShown && (it.adapter?.itemCount ?: 0) > position } }
        rv.scrollToPosition(position)
        Tap.text(main.window.decorView, text)
    }

    @Test
    fun aPostPriceDiscountIsSavedAndListed() {
        val main = open("09120000002")
        tapRow(main, R.id.rclMyEsamPage, 7, "Post price discount")
        AppServer.waitFor("the discount screen") { all(main.supportFragmentManager).firstOrNull { it is DiscountPostPriceFragment && it.isVisible }?.view }
            .findViewById<View>(R.id.fbAddDiscountPostPrice).performClick()

        val dialog = AppServer.waitFor("the discount dialog") { all(main.supportFragmentManager).firstOrNull { it is DiscountPostPriceDialog }?.view }
        // The start keeps its month and the end moves one on, so the end falls after the start
        // unless the cap holds both in the same month.
        pickDate(dialog.findViewById(R.id.drStartDate), 0)
        pickDate(dialog.findViewById(R.id.drEndDate), 1)
        dialog.findViewById<EsEditText>(R.id.edtPrice).setText("50000")
        Tap.text(dialog, "Register")

        // The row is matched by its price because the test does not know the id the server gives
        // it; a user_id of 2 ties it to the signed-in seller.
        val saved = AppServer.waitFor("the stored discount") { server.state().rows("post_discounts").firstOrNull { it.get("max_price").asLong == 50000L } }
        assertEquals(50000L, saved.get("max_price").asLong)
        assertEquals(2L, saved.get("user_id").asLong)
        // Commas are stripped so that a grouped display such as 50,000 still matches.
        AppServer.waitFor("the listed discount") { AppServer.visibleTexts(main.window.decorView).firstOrNull { it.replace(",", "").startsWith("50000") } }
    }

    @Test
    fun aTappedDiscountIsDeletedOnceConfirmed() {
        val main = open("09120000002")
        tapRow(main, R.id.rclMyEsamPage, 7, "Post price discount")
        // A lambda, so the same lookup first finds the seeded 30000 discount and later shows that
        // it is gone.
        val price = { AppServer.visibleTexts(main.window.decorView).firstOrNull { it.replace(",", "").startsWith("30000") } }
        Tap.text(main.window.decorView, AppServer.waitFor("the seeded discount", price))
        // This is the app's own AlertDialog fragment, not the androidx dialog imported for the
        // date picker, hence the full name.
        AppServer.waitFor("the confirmation") { all(main.supportFragmentManager).firstOrNull { it is ir.zentevia.views.dialog.AlertDialog }?.view }
            .findViewById<View>(R.id.btnPositive).performClick()

        // An empty table shows that the seeded discount was the only one and that it was deleted.
        AppServer.waitFor("the deleted discount") { server.state().rows("post_discounts").takeIf { it.isEmpty() } }
        AppServer.waitFor("the row gone") { (price() == null).takeIf { it } }
    }
}
