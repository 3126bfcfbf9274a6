/*
 * Walks one address through its whole life for a signed-in user, against a stub server created for
 * each test whose addresses table is read back after every step. open reaches the Addresses
 * screen. confirm presses the positive button of the resumed AlertDialog, and action opens a row's
 * bottom-sheet menu and taps one of its actions by position. The single test adds an address
 * through the province and city spinners, makes it the default, edits its text and postal code,
 * then deletes it, checking the list on screen and the stored rows after each step.
 */
package ir.zentevia.presentation.user.address

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ir.zentevia.app.AppServer
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.presentation.Tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.dialog.AlertDialog
import ir.zentevia.views.customviews.EsSpinner
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

/** The user's addresses: add one (province, city, text), make it the default, edit it and delete it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class AddressFragmentTest {
    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    /**
     * Depth-first over the fragment tree, parents before their children, so dialogs and sheets
     * shown from child fragments are found.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** Signed in as [mobile]: the MyEsam tab → Account setting → [row]. */
    private fun open(mobile: String, row: String): MainActivity {
        val main = AppServer.signedIn(server, mobile)
        main.findViewById<View>(R.id.my_esam_nav_graph).performClick()
        Tap.text(main.window.decorView, "Account setting")
        Tap.text(main.window.decorView, row)
        return main
    }

    private fun confirm(main: MainActivity) {
        // Only a resumed AlertDialog counts, so a dialog from an earlier step that is still
        // closing is not tapped again.
        val alert = AppServer.waitFor("the confirmation") { all(main.supportFragmentManager).filterIsInstance<AlertDialog>().firstOrNull { it.isResumed } }
        Tap.view(alert.requireView().findViewById(R.id.btnPositive))
    }

    /** The "more" menu of the row showing [address], then its action at [index] (0 delete, 1 edit). */
    private fun action(main: MainActivity, address: String, index: Int) {
        val rows = main.findViewById<RecyclerView>(R.id.rclAddress)
        // Picks the first laid-out row whose views include the address text; first throws if no
        // shown row has it.
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }.first { Tap.find(it, address) != null }
        row.findViewById<View>(R.id.imgMore).performClick()
        // Only a resumed sheet counts, as in confirm, so a sheet from an earlier action is
        // skipped.
        val sheet = AppServer.waitFor("the address menu") { all(main.supportFragmentManager).filterIsInstance<MyEsamBottomSheetMenu>().firstOrNull { it.isResumed } }
        // Actions are chosen by their child position in the sheet's lneActions layout, not by
        // their label.
        Tap.view(sheet.requireView().findViewById<LinearLayout>(R.id.lneActions).getChildAt(index))
    }

    /**
     * The stored address rows for uid 1, in table order; the list assertion after the edit depends
     * on that order.
     */
    private fun mine() = server.state().rows("addresses").filter { it.get("uid").asLong == 1L }

    @Test
    fun anAddedAddressBecomesDefaultIsEditedAndDeleted() {
        val main = open("09120000001", "Addresses")
        val screen = main.window.decorView
        // The seed address on screen shows the list has loaded before the add button is pressed.
        AppServer.waitFor("the seed address") { Tap.find(screen, "12 Valiasr St, Tehran") }

        main.findViewById<View>(R.id.fbNewAddress).performClick()
        val add = AppServer.waitFor("the new-address dialog") { all(main.supportFragmentManager).filterIsInstance<AddNewAddressDialog>().firstOrNull() }
        val province = add.requireView().findViewById<EsSpinner>(R.id.spnProvince)
        // Waits until the spinner has shown a selection and holds more than one entry, so that
        // position 1 exists when it is selected.
        AppServer.waitFor("the provinces") { province.selectedView?.takeIf { province.adapter.count > 1 } }
        // animate is false, so the selection takes effect at once.
        province.setSelection(1, false)
        val city = add.requireView().findViewById<EsSpinner>(R.id.spnCity)
        // The same wait for the city spinner, so position 2 exists before it is chosen.
        AppServer.waitFor("the cities") { city.selectedView?.takeIf { city.adapter.count > 1 } }
        city.setSelection(2, false)
        add.requireView().findViewById<EsEditText>(R.id.edtAddress).setText("7 Azadi Sq")
        Tap.view(add.requireView().findViewById(R.id.btnPositive))
        AppServer.waitFor("the new address in the list") { Tap.find(screen, "7 Azadi Sq") }
        // single also proves the address was stored exactly once for this user.
        val added = mine().single { it.get("address").asString == "7 Azadi Sq" }
        // The city at position 2 must be stored as city id 12.
        assertEquals(12L, added.get("id_city_list").asLong)

        // Tapping the row itself asks to make it the default; confirm accepts.
        Tap.text(screen, "7 Azadi Sq")
        confirm(main)
        // single requires exactly one billing address among the user's rows, and that row must be
        // the new address.
        AppServer.waitFor("the new default") { mine().takeIf { r -> r.single { it.get("is_billing_address").asBoolean }.get("address").asString == "7 Azadi Sq" } }

        action(main, "7 Azadi Sq", 1)
        val edit = AppServer.waitFor("the edit dialog") { all(main.supportFragmentManager).filterIsInstance<UpdateAddressDialog>().firstOrNull() }
        edit.requireView().findViewById<EsEditText>(R.id.edtAddress).setText("8 Azadi Sq")
        edit.requireView().findViewById<EsEditText>(R.id.edtPostalCode).setText("1111122222")
        Tap.view(edit.requireView().findViewById(R.id.btnPositive))
        AppServer.waitFor("the edited address") { Tap.find(screen, "8 Azadi Sq") }
        // An exact list, with the seed first and then the edited address, so the edit changed the
        // row in place instead of adding one.
        assertEquals(listOf("12 Valiasr St, Tehran", "8 Azadi Sq"), mine().map { it.get("address").asString })

        action(main, "8 Azadi Sq", 0)
        confirm(main)
        // Both the row on screen and the stored row must be gone, leaving only the seed.
        AppServer.waitFor("the address to be deleted") { (Tap.find(screen, "8 Azadi Sq") == null && mine().size == 1).takeIf { it } }
    }
}
