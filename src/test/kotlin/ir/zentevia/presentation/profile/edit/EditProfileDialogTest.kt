/*
 * Drives the profile and address forms reached from a signed-in account, against the stub server.
 * open walks the MyEsam tab to Account setting and then to one of its rows. The tests wait until
 * the profile dialog has loaded the stored values, edit a field, press the positive button and
 * check what the server holds. sell walks the Sell tab to a category, where the app first prompts
 * for what the account lacks. The dialog helper finds a showing dialog of a given type in its own
 * window.
 */
package ir.zentevia.presentation.profile.edit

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
import androidx.fragment.app.DialogFragment
import ir.zentevia.presentation.profile.notice.ProfileInfoNoticesDialog
import ir.zentevia.presentation.user.address.AddNewAddressDialog
import ir.zentevia.presentation.user.address.AddressNoticesDialog

/** The profile form opens filled from the server; an edited name is stored. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class EditProfileDialogTest {
    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** Signed in as [mobile]: the MyEsam tab → Account setting → [row]. */
    private fun open(mobile: String, row: String): MainActivity {
        val main = AppServer.signedIn(server, mobile)
        main.findViewById<View>(R.id.my_esam_nav_graph).performClick()
        Tap.text(main.window.decorView, "Account setting")
        Tap.text(main.window.decorView, row)
        return main
    }

    @Test
    fun anEditedNameIsStored() {
        val main = open("09120000001", "Edit information")
        val dialog = AppServer.waitFor("the profile dialog") { all(main.supportFragmentManager).filterIsInstance<EditProfileDialog>().firstOrNull() }
        // Edits wait until the stored first name appears, so they are made on the loaded form.
        val name = AppServer.waitFor("the loaded profile") { dialog.view?.findViewById<EsEditText>(R.id.edtFirstName)?.takeIf { it.text.toString() == "Sara" } }
        assertEquals("sara", dialog.requireView().findViewById<EsEditText>(R.id.edtUsername).text.toString())
        name.setText("Sarah")
        dialog.requireView().findViewById<View>(R.id.btnPositive).performClick()
        AppServer.waitFor("the stored name") { server.state().user("09120000001").name.takeIf { it == "Sarah" } }
        // Only the name was changed, so the family name must come back unchanged.
        assertEquals("Tehrani", server.state().user("09120000001").family)
        AppServer.waitFor("the dialog to close") { (dialog.dialog?.isShowing != true).takeIf { it } }
    }

    @Test
    fun aNationalCodeWithLeadingZerosShowsWhole() {
        val main = open("09120000001", "Edit information")
        val dialog = AppServer.waitFor("the profile dialog") { all(main.supportFragmentManager).filterIsInstance<EditProfileDialog>().firstOrNull() }
        AppServer.waitFor("the loaded profile") { dialog.view?.findViewById<EsEditText>(R.id.edtFirstName)?.takeIf { it.text.toString() == "Sara" } }
        // With leading zeros the code has to stay text: read as a number, 0012345678 would come
        // back as 12345678.
        dialog.requireView().findViewById<EsEditText>(R.id.edtNationalCode).setText("0012345678")
        dialog.requireView().findViewById<View>(R.id.btnPositive).performClick()
        AppServer.waitFor("the dialog to close") { (dialog.dialog?.isShowing != true).takeIf { it } }
        Tap.text(main.window.decorView, "Edit information")
        // it != dialog skips the closed dialog, so the value is read from the form that was opened
        // again.
        AppServer.waitFor("the whole national code") { all(main.supportFragmentManager).filterIsInstance<EditProfileDialog>().firstOrNull { it != dialog }?.view
            ?.findViewById<EsEditText>(R.id.edtNationalCode)?.takeIf { it.text.toString() == "0012345678" } }
    }

    /** Signed in as [mobile]: the Sell tab, where picking a category first asks for what the account lacks. */
    private fun sell(mobile: String): MainActivity {
        val main = AppServer.signedIn(server, mobile)
        main.findViewById<View>(R.id.submit_product_nav_graph).performClick()
        AppServer.waitFor("the sell tab") { main.findViewById<EsEditText>(R.id.edtPhrase)?.takeIf { it.isShown } }.setText("phone")
        Tap.text(main.window.decorView, "Mobile phones")
        return main
    }

    private inline fun <reified T : DialogFragment> dialog(main: MainActivity): View =
        AppServer.waitFor(T::class.java.simpleName) { all(main.supportFragmentManager).filterIsInstance<T>().firstOrNull { it.dialog?.isShowing == true }?.dialog?.window?.decorView }

    @Test
    fun theProfilePromptOpensTheProfileForm() {
        // A blank family name is what makes the Sell tab ask for the profile to be completed
        // first.
        server.state().user("09120000001").family = ""
        val main = sell("09120000001")
        Tap.view(dialog<ProfileInfoNoticesDialog>(main).findViewById(R.id.btnStartToCompleteProfile))
        dialog<EditProfileDialog>(main)
        // After the tap the prompt must be closed, not left showing under the profile form.
        assertTrue(all(main.supportFragmentManager).none { it is ProfileInfoNoticesDialog && it.dialog?.isShowing == true })
    }

    @Test
    fun theAddressPromptOpensTheAddressForm() {
        // No state is changed here: this seed account on its own leads to the address prompt.
        val main = sell("09120000002")
        Tap.view(dialog<AddressNoticesDialog>(main).findViewById(R.id.btnStartToAddAddress))
        dialog<AddNewAddressDialog>(main)
    }
}
