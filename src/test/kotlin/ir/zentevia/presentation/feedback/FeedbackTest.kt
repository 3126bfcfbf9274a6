/*
 * Checks the buyer's acceptance of the sent laptop order and the seller rating that follows.
 * Tapping "Accept" on the tracking row leads to the feedback questions. After the form is
 * submitted, the test polls purchase 601 on the stub server for the stored score and text. The
 * server's reply message must appear as a toast. After that a vote dialog must ask for an app
 * rating, whose OK opens the store page, and the feedback page must close.
 */
package ir.zentevia.presentation.feedback

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ir.zentevia.app.AppServer
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.presentation.Tap
import ir.zentevia.presentation.dialogs.VoteDialog
import ir.zentevia.views.customviews.EsEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.server.StubServer
import java.time.Duration

/** The buyer accepts a sent order from its tracking row and rates the seller; the server stores the rating; a satisfied buyer is asked to rate the app. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class FeedbackTest {

    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    /** The app's start as the seed buyer, then the MyEsam tab → Buys → Follow the order → the laptop's "Accept". */
    private fun open(): MainActivity {
        val main = AppServer.signedIn(server, "09120000001")
        main.findViewById<View>(R.id.my_esam_nav_graph).performClick()
        Tap.text(main.window.decorView, "Buys")
        Tap.text(main.window.decorView, "Follow the order")
        AppServer.waitFor("the sent order") { Tap.find(main.window.decorView, "Laptop Pro 14") }
        Tap.text(main.window.decorView, "Accept")
        // Advances the main looper's clock by a second so that delayed work after "Accept" runs
        // before the test continues.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return main
    }

    /**
     * Flattens all nested fragment managers, so the vote dialog is found even as a child fragment.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun theRatingIsStoredAndASatisfiedBuyerIsAskedToRateTheApp() {
        val main = open()
        AppServer.waitFor("the questions") { Tap.find(main.window.decorView, "Sending speed") }
        main.findViewById<EsEditText>(R.id.edtDesc).setText("Arrived well packed")
        Tap.text(main.window.decorView, "Submit")
        // Purchase 601 is the laptop order; the wait ends when the row gains a feedback_score
        // field.
        val p = AppServer.waitFor("the stored rating") { server.state().rows("purchases").first { it.get("id").asLong == 601L }.takeIf { it.has("feedback_score") } }
        // 1 is the score stored for a submission with no answer changed, and the test counts it as
        // a satisfied rating.
        assertEquals(1L, p.get("feedback_score").asLong)
        assertEquals("Arrived well packed", p.get("feedback_desc").asString)
        // the server's answer carries no data: its message is shown
        AppServer.waitFor("the server's message") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Thank you, your feedback was saved" } }
        // The dialog must be both present and showing; its window is what the OK tap goes to.
        val vote = AppServer.waitFor("the vote dialog") { fragments(main.supportFragmentManager).firstNotNullOfOrNull { it as? VoteDialog }?.dialog?.takeIf { it.isShowing } }
        Tap.text(vote.window!!.decorView, "OK")
        // OK launches a view intent on the market URI for the app's own package.
        assertEquals("market://details?id=ir.zentevia.app", shadowOf(main).nextStartedActivity.dataString)
        // none gives true once no FeedbackFragment is left; takeIf turns false into null so the
        // wait goes on.
        AppServer.waitFor("the feedback page to close") { fragments(main.supportFragmentManager).none { it is FeedbackFragment }.takeIf { it } }
    }
}
