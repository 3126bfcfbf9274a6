/*
 * Checks category browsing in a MainActivity built directly, with no sign-in. The categories tab
 * shows Digital, whose children include Mobile phones and Laptops. The leaf Laptops must then list
 * Laptop Pro 14 exactly once, with the result counter reading 1.
 */
package ir.zentevia.presentation.category

import android.view.View
import android.widget.TextView
import ir.zentevia.app.AppServer
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.presentation.Tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** The categories tab lists the top categories; a parent opens its children, a leaf its items (each once, under the server's count). */
@RunWith(RobolectricTestRunner::class)
class CategoryTest {
    private lateinit var server: StubServer

    @Before
    fun start() { server = AppServer.start() }

    @After
    fun stop() { server.stop() }

    @Test
    fun aParentListsItsChildrenAndALeafItsItems() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = main.window.decorView
        main.findViewById<View>(R.id.category_nav_graph).performClick()
        Tap.text(screen, "Digital")
        AppServer.waitFor("the children of Digital") { Tap.find(screen, "Mobile phones") }
        Tap.text(screen, "Laptops")
        AppServer.waitFor("the items of Laptops") { Tap.find(screen, "Laptop Pro 14") }
        // One settled row and a counter of 1 together show that the leaf's item is neither missing
        // nor repeated.
        assertEquals(1, AppServer.settledRows(main.findViewById(R.id.rclProductList)))
        assertEquals("1", main.findViewById<TextView>(R.id.txtResultCount).text.toString())
    }
}
