/*
 * Runs the vacation dialog against a stub server under Robolectric and checks what the server
 * stores. open signs in and walks the MyEsam tab to the dialog. pick sets one date through the
 * Persian date picker. The tests then read the saved row from the server's state and compare it
 * with gregorian, which converts the same Persian month and day to the month/day/year text the
 * stored value must begin with. Every step that waits for the app to react goes through
 * AppServer.waitFor, so each test runs as a fixed sequence: open, start date, end date, confirm,
 * check.
 */
package ir.zentevia.presentation.user.holiday

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ir.hamsaa.persiandatepicker.util.PersianCalendar
import ir.zentevia.app.AppServer
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.presentation.Tap
import ir.zentevia.views.dialog.AlertDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import java.util.Calendar
import java.util.Locale

/** A seller picks a vacation's dates in the Persian date picker and saves it; deleting it clears it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class HolidayDialogTest {

    /**
     * A fresh server comes from AppServer.start before each test and is stopped after it. Every
     * row check in the tests reads this instance.
     */
    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    /**
     * Walks the fragment tree depth first, each parent before its children. This finds dialogs
     * hosted in child fragment managers at any depth, not only in the activity's own manager.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** Signed in as [mobile]: the MyEsam tab → Account setting → Vacation. */
    private fun open(mobile: String): Pair<MainActivity, HolidayDialog> {
        val main = AppServer.signedIn(server, mobile)
        main.findViewById<View>(R.id.my_esam_nav_graph).performClick()
        Tap.text(main.window.decorView, "Account setting")
        Tap.text(main.window.decorView, "Vacation")
        // The block yields null until a HolidayDialog exists, so the wait lasts until the last tap
        // has taken effect.
        return main to AppServer.waitFor("the vacation dialog") { all(main.supportFragmentManager).filterIsInstance<HolidayDialog>().firstOrNull() }
    }

    /**
     * Collects NumberPickers in layout order, depth first. pick depends on this order when it
     * splits the result into the picker's columns.
     */
    private fun pickers(v: View): List<NumberPicker> = when (v) {
        is NumberPicker -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { pickers(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps [field], turns the picker's month and day to [month]/[day] and confirms. */
    private fun pick(field: View, month: Int, day: Int) {
        Tap.view(field)
        val picker = AppServer.waitFor("the date picker") { ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog }
        // Destructuring takes the first three pickers and leaves the first one untouched. Fewer
        // than three pickers would throw here, before any value is set.
        val (_, m, d) = pickers(picker.window!!.decorView)
        m.value = month
        d.value = day
        // The date is only handed back to the form field when the positive button is pressed,
        // after both pickers are set.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // takeIf turns false into null, so the block only yields once the picker is no longer
        // showing. The next pick cannot then find this dialog as the latest one.
        AppServer.waitFor("the picker to close") { (!picker.isShowing).takeIf { it } }
    }

    private fun gregorian(month: Int, day: Int): String {
        // The year is the calendar's own current Persian year, so the expected date moves with the
        // day the test runs, just as the picker's does.
        val c = PersianCalendar().apply { setPersianDate(persianYear, month, day) }
        // Calendar.MONTH is zero-based, hence the +1. A MONTH of 2 prints as "03", so the result
        // has the form MM/dd/yyyy.
        return String.format("%02d/%02d/%d", c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.YEAR))
    }

    @Test
    fun aPickedVacationIsStoredAndDeleteClearsIt() {
        val (main, dialog) = open("09120000001")
        val root = dialog.requireView()
        pick(root.findViewById(R.id.drStartDate), 1, 2)
        pick(root.findViewById(R.id.drEndDate), 1, 12)
        Tap.view(root.findViewById(R.id.btnPositive))
        val v = AppServer.waitFor("the stored vacation") { server.state().rows("vacations").firstOrNull() }
        // The trailing space in the prefix requires a time part after the date and stops a longer
        // day or year from matching. The stored string is the failure message.
        assertTrue(v.get("start_date").asString, v.get("start_date").asString.startsWith(gregorian(1, 2) + " "))
        assertTrue(v.get("end_date").asString, v.get("end_date").asString.startsWith(gregorian(1, 12) + " "))

        // The wait lasts until the saved dialog has gone, so that the next "Vacation" tap opens a
        // new one.
        AppServer.waitFor("the dialog to close") { (dialog.dialog?.isShowing != true).takeIf { it } }
        Tap.text(main.window.decorView, "Vacation")
        // `!== dialog` skips the closed instance in case it is still held by a fragment manager,
        // so the checks below read the reopened dialog.
        val again = AppServer.waitFor("the vacation dialog") { all(main.supportFragmentManager).filterIsInstance<HolidayDialog>().firstOrNull { it !== dialog } }
        // The reopened dialog must show the server's start_date string exactly as stored.
        val shown = AppServer.waitFor("the saved dates") { again.view?.let { Tap.find(it, v.get("start_date").asString) } }
        // The found text's parent must be visible, so the saved vacation's row is actually
        // displayed and not only filled in.
        assertEquals(View.VISIBLE, (shown.parent as View).visibility)
        Tap.view(again.requireView().findViewById(R.id.imgRemove))
        // AlertDialog here is the app's own dialog fragment, not the platform dialog that pick
        // waits for.
        val confirm = AppServer.waitFor("the confirmation") { all(main.supportFragmentManager).filterIsInstance<AlertDialog>().firstOrNull() }
        Tap.view(confirm.requireView().findViewById(R.id.btnPositive))
        // The vacations table becoming empty is the only check that the confirmed removal reached
        // the server.
        AppServer.waitFor("the vacation to be deleted") { server.state().rows("vacations").isEmpty().takeIf { it } }
    }

    @Test
    fun aVacationPickedUnderAPersianLocaleIsStoredInAsciiDigits() {
        // Computed before the default locale changes, so String.format writes the expected date in
        // ASCII digits rather than the Persian locale's digits.
        val start = gregorian(1, 2)
        val default = Locale.getDefault()
        Locale.setDefault(Locale("fa"))
        try {
            val root = open("09120000001").second.requireView()
            pick(root.findViewById(R.id.drStartDate), 1, 2)
            pick(root.findViewById(R.id.drEndDate), 1, 12)
            Tap.view(root.findViewById(R.id.btnPositive))
            val v = AppServer.waitFor("the stored vacation") { server.state().rows("vacations").firstOrNull() }
            // With the default locale still Persian at this point, the stored start_date must
            // still begin with the ASCII-digit date.
            assertTrue(v.get("start_date").asString, v.get("start_date").asString.startsWith("$start "))
        } finally { Locale.setDefault(default) }
    }
}

