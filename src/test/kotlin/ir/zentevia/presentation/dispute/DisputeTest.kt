/*
 * Drives the app under Robolectric against a stub server to check the buyer's dispute screens: the
 * correspondence, the complaint details with solving, adding a photo, and the dispute-lock dialog.
 * Each test gets a fresh server in start and stops it in stop, so seeded and written rows stay
 * within one test. complain posts the complaint over HTTP before any screen opens, so the dispute
 * already exists when open signs in and walks to the active disputes. Assertions then read the
 * server's rows to confirm what the screens sent, and all reaches dialogs and sheets hosted in
 * nested fragment managers.
 */
package ir.zentevia.presentation.dispute

import android.view.View
import android.widget.EditText
import ir.zentevia.app.AppServer
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.presentation.Tap
import ir.zentevia.presentation.dialogs.DisputeLockAlertDialog
import ir.zentevia.presentation.home.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import ir.zentevia.views.dialog.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.dispute.file.ImagesSelectionFragment
import ir.zentevia.presentation.image.ImagePickerBottomSheet
import androidx.fragment.app.FragmentManager
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer
import java.net.HttpURLConnection
import java.net.URL

/** The MyEsam tab's disputes list the user's open dispute; its correspondence takes a message. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class DisputeTest {
    /**
     * Assigned in start before every test and stopped in stop after it, so each test sees only its
     * own server state.
     */
    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    /**
     * Flattens the fragment tree depth-first, each parent before its children, so fragments shown
     * from child managers are found too; a manager with no fragments gives an empty list.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The buyer [mobile] complains that purchase 601 (Laptop Pro 14, from digishop) did not arrive, straight to the server. */
    private fun complain(mobile: String) {
        // The complaint is sent straight over HTTP, not through the UI, so the tests can start
        // from a dispute that already exists.
        val c = URL(server.baseUrl() + "dispute/notreceived").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        // The bearer token comes from the stub server's own state for this mobile, so the server
        // files the complaint under that user.
        c.setRequestProperty("Authorization", "Bearer " + server.state().tokenFor(mobile))
        c.outputStream.use { it.write("""{"ItemId": 601, "Desc": "The laptop never came"}""".toByteArray()) }
        // Reading responseCode sends the request, and the assertion fails the test at once if the
        // server refuses the complaint.
        assertEquals(200, c.responseCode)
        // Closing the response stream releases the connection after the body is ignored.
        c.inputStream.close()
    }

    /** The app's start signed in as [mobile], then the MyEsam tab's disputes, the active ones. */
    private fun open(mobile: String): MainActivity {
        // The signed-in user must be the one who complained, or the dispute list would not hold
        // the dispute.
        val main = AppServer.signedIn(server, mobile)
        main.findViewById<View>(R.id.my_esam_nav_graph).performClick()
        // These two taps must follow the tab click in this order: the first opens the dispute
        // section and the second its active list.
        Tap.text(main.window.decorView, "Resolve the opposite")
        Tap.text(main.window.decorView, "See active disputes")
        return main
    }

    @Test
    fun theOpenDisputesCorrespondenceTakesAMessage() {
        complain("09120000001")
        val main = open("09120000001")
        val screen = main.window.decorView
        // The list loads from the server asynchronously, so the dispute row is awaited before its
        // Correspondence action is tapped.
        AppServer.waitFor("the dispute") { Tap.find(screen, "Laptop Pro 14") }
        Tap.text(screen, "Correspondence")
        AppServer.waitFor("the complaint in the correspondence") { Tap.find(screen, "The laptop never came") }

        main.findViewById<EditText>(R.id.edtDesc).setText("Any news?")
        main.findViewById<View>(R.id.btnSend).performClick()
        AppServer.waitFor("the message in the correspondence") { Tap.find(screen, "Any news?") }
        // The newest report row is the last one, and it must hold the exact typed text, which
        // proves the send reached the server and not just the screen.
        assertEquals("Any news?", server.state().rows("dispute_reports").last().get("reportDesc").asString)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun theOpenDisputesDetailOffersTheBuyersActions() {
        complain("09120000001")
        val main = open("09120000001")
        val screen = main.window.decorView
        AppServer.waitFor("the dispute") { Tap.find(screen, "Laptop Pro 14") }
        Tap.text(screen, "Complaint details")
        AppServer.waitFor("the buyer's actions") { Tap.find(screen, "Refer complaint to market") }
        // If the label were missing, toString on the null text would give the string "null" and
        // the assertion would fail.
        assertEquals("Not received", Tap.find(screen, "Not received")?.text.toString())
        assertNotNull(Tap.find(screen, "Complaint reduce the amount"))
        // The buyer's own detail must not show this action, only the buyer's actions awaited
        // above.
        assertNull(Tap.find(screen, "Accept request"))
        Tap.text(screen, "Solve complain")
        // The confirmation is an AlertDialog fragment with a window of its own, so Yes is tapped
        // inside that dialog's decor view, not the activity's.
        Tap.text(AppServer.waitFor("the confirmation") { all(main.supportFragmentManager).filterIsInstance<AlertDialog>().firstOrNull()?.dialog?.window?.decorView }, "Yes")
        // single() also checks that the one complaint made exactly one dispute row; the block
        // yields the row only once its status is 1.
        AppServer.waitFor("the solved dispute") { server.state().rows("disputes").single().takeIf { it.get("status").asLong == 1L } }
        // The block yields true only when the Solve complain button is gone, since waitFor waits
        // on a non-null result.
        AppServer.waitFor("the closed detail") { if (Tap.find(screen, "Solve complain") == null) true else null }
    }

    @Test
    fun anAddedPhotoShowsOnTheDisputesImagesAtOnce() {
        complain("09120000001")
        val main = open("09120000001")
        val screen = main.window.decorView
        AppServer.waitFor("the dispute") { Tap.find(screen, "Laptop Pro 14") }
        Tap.text(screen, "Images")
        Tap.text(screen, "Choose image")
        AppServer.waitFor("the upload page") { all(main.supportFragmentManager).filterIsInstance<ImagesSelectionFragment>().firstOrNull()?.view?.takeIf { it.isShown } }
        // The first Choose image, on the Images tab, opens the upload page; this second one, on
        // that page, opens the picker sheet.
        Tap.text(screen, "Choose image")
        // The gallery option is looked up inside the bottom sheet's own view, since the sheet is
        // not in the activity's layout.
        Tap.view(AppServer.waitFor("the image picker") { all(main.supportFragmentManager).filterIsInstance<ImagePickerBottomSheet>().firstOrNull()?.view?.findViewById<View>(R.id.lneGallery) })
        AppServer.pickFromGallery(main)
        // Back on the images page, the photo is listed without reopening it
        AppServer.waitFor("the photo listed") { main.findViewById<RecyclerView>(R.id.rclDisputeFile)?.takeIf { it.isShown && it.adapter?.itemCount == 1 } }
        assertEquals(1, server.state().rows("dispute_files").size)
    }

    @Test
    fun aDisputeLockedUserCallsSupport() {
        val main = AppServer.signedIn(server, "09120000001")
        // Waiting until isLogin is true makes sure the user info is loaded, so the getUserInfo()!!
        // below does not throw.
        val home = AppServer.waitFor("the home tab") { all(main.supportFragmentManager).filterIsInstance<HomeFragment>().firstOrNull()?.takeIf { it.isLogin() } }
        // Setting the lock flag on a copy of the loaded user info is what makes the home tab show
        // the dispute-lock dialog.
        home.updateUserInfo(home.getUserInfo()!!.copy(isDisputeLock = true))
        val dialog = AppServer.waitFor("the lock dialog") { all(main.supportFragmentManager).filterIsInstance<DisputeLockAlertDialog>().firstOrNull()?.view }
        dialog.findViewById<View>(R.id.btnCallSupport).performClick()
        // Robolectric records the intent the button started, and its data must be the support
        // number as a tel URI.
        assertEquals("tel:02100000000", shadowOf(main).nextStartedActivity?.dataString)
    }
}
