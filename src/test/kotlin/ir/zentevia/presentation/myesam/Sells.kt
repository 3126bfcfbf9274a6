/*
 * Shared steps for tests of the seller's side. open signs in and taps through MyEsam, Sells and a
 * named section. row climbs from a matched text to the RecyclerView's direct child, so a button
 * inside that one row can be tapped. dialog searches every fragment, nested ones included, for a
 * resumed DialogFragment of a given type. call sends an HTTP request as another user and returns
 * the body, so a test can set up the other side of a sale.
 */
package ir.zentevia.presentation.myesam

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.AppServer
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.presentation.Tap
import stubs.server.StubServer
import java.net.HttpURLConnection
import java.net.URL

/** The seller's side of the MyEsam tab, as the tests reach it. */
object Sells {
    /** Signed in as [mobile], through the splash to the main screen, then the MyEsam tab → Sells → [section]. */
    fun open(server: StubServer, mobile: String, section: String): MainActivity {
        val main = AppServer.signedIn(server, mobile)
        main.findViewById<View>(R.id.my_esam_nav_graph).performClick()
        Tap.text(main.window.decorView, "Sells")
        Tap.text(main.window.decorView, section)
        return main
    }

    /** The list row that shows [title]. */
    fun row(screen: View, title: String): View {
        var v: View = AppServer.waitFor("'$title' listed") { Tap.find(screen, title) }
        // Each step moves up to the parent until the parent is the RecyclerView, so the result is
        // the whole item view. A text outside any list ends in a failed cast at the window root.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /**
     * Depth first: each fragment comes before the fragments of its own child manager, so dialogs
     * shown from nested fragments are found too.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The window of the dialog of type [type] once it shows. */
    fun <T : DialogFragment> dialog(main: MainActivity, type: Class<T>): View = AppServer.waitFor("the ${type.simpleName}") {
        // Only a resumed fragment counts, and the last one wins. A null before the window exists
        // keeps waitFor polling.
        all(main.supportFragmentManager).filterIsInstance(type).lastOrNull { it.isResumed }?.dialog?.window?.decorView
    }

    /** What another user's app asks the server (the buyer's side of a sale). */
    fun call(server: StubServer, mobile: String, method: String, path: String, json: String? = null): String {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Authorization", "Bearer " + server.state().tokenFor(mobile))
        // A body and content type are sent only when json is given.
        if (json != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(json.toByteArray()) }
        }
        // Reading the input stream sends the request and returns the whole reply body as one
        // string.
        return c.inputStream.bufferedReader().use { it.readText() }
    }
}
